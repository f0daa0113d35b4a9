/*
 * Runs a fixed bitsliced boolean circuit over the numbered word fields of one shared CipherState,
 * reading and overwriting them in place. A BitslicedRound is bound to a single CipherState when it
 * is built. apply then evaluates a straight-line sequence of AND, OR, XOR and AND-NOT assignments
 * with no branches, loops, shifts or arithmetic, so each bit position of every word is computed
 * independently and no carry or overflow can occur. The same fields serve as inputs, temporaries
 * and outputs, and many are overwritten and reused several times, so the order of the statements
 * is the data flow and cannot be changed.
 */
package crypto.bitslice;

/**
 * Implements BlockTransform by changing the state object it was given, not the byte arrays passed
 * to apply, so two instances built on the same CipherState work on the same words.
 */
final class BitslicedRound implements BlockTransform {

    /**
     * Stores the reference without copying it, so the changes apply makes are visible to every
     * other holder of this CipherState. A null argument is not rejected here; it surfaces as a
     * NullPointerException at the first field access in apply.
     */
    BitslicedRound(CipherState state){
        this.state = state;
    }

    /**
     * Only the constructor assigns this field in this class, and every statement in apply reads
     * and writes through it.
     */
    private CipherState state;

    // Evaluates one bitsliced boolean network over the shared state words; the byte arrays are not read.
    @Override
    public final void transform(byte[] message, byte[] key) {
        // Per bit, n1 becomes n0^n1 and the next statement folds it into n2, leaving n2 as
        // n0^n1^n2 of the entry values. For n0=1, n1=0, n2=1 this gives n1=1 and then n2=0. The
        // XOR survives only through n2, because n1 is overwritten by the AND that follows.
        state.n1 = state.n0 ^ state.n1;
        state.n2 = state.n1 ^ state.n2;
        // n1 and n4 get the same n2&n3, and n5 and n6 get the same n2&~n3. Each copy is later
        // combined with a different word before it is read again (n1 with n98, n4 with n138, n5
        // with n135, n6 with n158), so the four act as separate accumulators.
        state.n1 = state.n2 & state.n3;
        state.n4 = state.n2 & state.n3;
        state.n5 = state.n2 & ~state.n3;
        state.n6 = state.n2 & ~state.n3;
        // n7 = n8&n9 feeds the n10 chain and the n25 accumulation. Both reads must stay ahead of
        // the point where n7 is masked with n28 and XORed with n29.
        state.n7 = state.n8 & state.n9;
        // The next six assignments form one chain in which each step consumes the previous n10, so
        // they cannot be reordered. The entry value of n10 is never read. With n7&n11=1, n12=0,
        // n13=0, n14=1, n15=0 and n0=0, the chain gives 1, 1, 1, 0, 0, 0.
        state.n10 = state.n7 & state.n11;
        state.n10 = state.n12 ^ state.n10;
        state.n10 = state.n10 & ~state.n13;
        state.n10 = state.n14 ^ state.n10;
        state.n10 = state.n15 | state.n10;
        // This statement and the first one are the only reads of n0's entry value. n0 is
        // overwritten with n16^n17 two statements later, so any new use of the original n0 must
        // come before that.
        state.n10 = state.n0 ^ state.n10;
        state.n16 = state.n10 ^ state.n16;
        // With a=n16 and b=n17, these two give a&b and a^b, the carry and sum of a one-bit half
        // adder in every lane. a=1, b=1 yields n10=1 and n0=0; a=1, b=0 yields 0 and 1.
        state.n10 = state.n16 & state.n17;
        state.n0 = state.n16 ^ state.n17;
        state.n14 = state.n18 | state.n0;
        state.n12 = state.n17 | state.n16;
        state.n19 = state.n16 & ~state.n17;
        // Because n19 is n16&~n17, n17|n19 equals n16|n17, the same bits as n12. For n16=1, n17=0
        // both are 1.
        state.n20 = state.n17 | state.n19;
        state.n21 = state.n17 & ~state.n16;
        state.n22 = state.n18 | state.n21;
        // n21 is n17&~n16, so n17&~n21 reduces to n16&n17, the same bits as n10. This step still
        // has to follow the assignment of n21, because it reads it.
        state.n23 = state.n17 & ~state.n21;
        state.n24 = state.n18 | state.n23;
        // The three XORs chain through n25, n26 and n27. Afterwards n27 holds n7 XOR the entry
        // values of n25, n26 and n27, while n25 and n26 keep the shorter prefixes of that sum.
        state.n25 = state.n7 ^ state.n25;
        state.n26 = state.n25 ^ state.n26;
        state.n27 = state.n26 ^ state.n27;
        // n7 is masked with n28's entry value, which is replaced only much later from n21. It is
        // then XORed with n29's entry value before n29 is reused for the next chain.
        state.n7 = state.n7 & ~state.n28;
        state.n7 = state.n29 ^ state.n7;
        // n33 ends as n30 ^ (n11&~n7) ^ the entry values of n31, n32 and n33. It is later used as
        // a mask over the terms driven by n44.
        state.n29 = state.n11 & ~state.n7;
        state.n29 = state.n30 ^ state.n29;
        state.n31 = state.n29 ^ state.n31;
        state.n32 = state.n31 ^ state.n32;
        state.n33 = state.n32 ^ state.n33;
        state.n34 = state.n7 ^ state.n34;
        state.n34 = state.n15 | state.n34;
        state.n34 = state.n27 ^ state.n34;
        state.n35 = state.n34 ^ state.n35;
        // n34 and n27 receive the same n36&n35, and n7 and n32 the same n36&~n35. The previous
        // values of n27 and n32 were already consumed by the statements just above. Each copy is
        // later folded into a different expression in the n85/n87 group.
        state.n34 = state.n36 & state.n35;
        state.n27 = state.n36 & state.n35;
        state.n7 = state.n36 & ~state.n35;
        state.n32 = state.n36 & ~state.n35;
        state.n37 = state.n38 ^ state.n37;
        state.n39 = state.n37 ^ state.n39;
        // (a|b)^b equals a&~b, so these two steps leave n40 as its entry value with n41's bits
        // cleared. a=1, b=1 gives 1^1=0; a=1, b=0 gives 1; a=0 gives 0 either way.
        state.n40 = state.n40 | state.n41;
        state.n40 = state.n41 ^ state.n40;
        state.n42 = state.n40 ^ state.n42;
        state.n43 = state.n42 ^ state.n43;
        // This reads n44's entry value. n44 is reassigned far below from n111, and every later n44
        // term sees that new value.
        state.n43 = state.n43 & ~state.n44;
        state.n43 = state.n39 ^ state.n43;
        state.n45 = state.n43 ^ state.n45;
        // n45 has just been finalised, and from here it selects between pairs of words per bit:
        // n43 becomes n47 where n45 is 0 and n47^n46 where n45 is 1. All the n45&X and X&~n45
        // terms that follow depend on n45 being computed first.
        state.n43 = state.n45 & state.n46;
        state.n43 = state.n47 ^ state.n43;
        // b ^ (a&b) equals b&~a, so this pair yields n48&~n45. The same reduction makes the n37
        // pair a few steps on yield n53&~n45.
        state.n39 = state.n45 & state.n48;
        state.n39 = state.n48 ^ state.n39;
        state.n39 = state.n39 & ~state.n49;
        state.n39 = state.n50 ^ state.n39;
        state.n39 = state.n51 | state.n39;
        state.n42 = state.n45 & state.n50;
        state.n42 = state.n52 ^ state.n42;
        state.n37 = state.n45 & state.n53;
        state.n37 = state.n53 ^ state.n37;
        state.n37 = state.n37 ^ state.n49;
        state.n39 = state.n37 ^ state.n39;
        state.n37 = state.n45 & ~state.n50;
        state.n37 = state.n54 ^ state.n37;
        state.n37 = state.n37 ^ state.n49;
        state.n55 = state.n37 ^ state.n55;
        state.n37 = state.n45 & ~state.n47;
        state.n37 = state.n50 ^ state.n37;
        state.n38 = state.n45 & ~state.n48;
        state.n38 = state.n52 ^ state.n38;
        state.n31 = state.n45 & ~state.n54;
        state.n31 = state.n56 ^ state.n31;
        state.n31 = state.n49 & state.n31;
        state.n31 = state.n46 ^ state.n31;
        state.n57 = state.n31 ^ state.n57;
        // n58 is read here with its entry value. It is replaced from n140 in the n134 group, so
        // the n58 terms before that point and those after it see different words.
        state.n57 = state.n57 | state.n58;
        state.n31 = state.n45 & state.n48;
        state.n31 = state.n54 ^ state.n31;
        state.n31 = state.n31 & ~state.n49;
        state.n31 = state.n42 ^ state.n31;
        state.n59 = state.n31 ^ state.n59;
        state.n59 = state.n59 & ~state.n58;
        state.n59 = state.n55 ^ state.n59;
        state.n60 = state.n59 ^ state.n60;
        // The run up to n75 derives a family of terms from n60, n61, n62, n63 and n65, with n64
        // absorbing one of them. n60 has to be final before this run starts.
        state.n59 = state.n61 & ~state.n60;
        state.n55 = state.n62 & ~state.n60;
        // n55 was set one step earlier to n62&~n60, so n31 and n42 both become n61&n62&~n60. They
        // diverge afterwards, when n42 absorbs n29 and n31 absorbs n68.
        state.n31 = state.n61 & state.n55;
        state.n42 = state.n61 & state.n55;
        state.n54 = state.n63 & ~state.n60;
        state.n46 = state.n60 & ~state.n62;
        state.n64 = state.n46 ^ state.n64;
        state.n46 = state.n61 & state.n46;
        state.n46 = state.n62 ^ state.n46;
        state.n56 = state.n60 & state.n65;
        // n29 is reused here as n60^n62 for the rest of this group. Its earlier chain value was
        // already consumed into n31.
        state.n29 = state.n60 ^ state.n62;
        state.n30 = state.n29 ^ state.n61;
        state.n26 = state.n61 & state.n29;
        state.n26 = state.n60 ^ state.n26;
        state.n42 = state.n29 ^ state.n42;
        // n61&n29 followed by XOR with n29 reduces to n29&~n61. For n60=1, n62=0, n61=0 it gives
        // 1.
        state.n25 = state.n61 & state.n29;
        state.n25 = state.n29 ^ state.n25;
        state.n66 = state.n61 & ~state.n29;
        state.n67 = state.n61 & state.n60;
        state.n67 = state.n55 ^ state.n67;
        state.n55 = state.n61 & state.n60;
        state.n55 = state.n29 ^ state.n55;
        state.n68 = state.n62 | state.n60;
        state.n66 = state.n68 ^ state.n66;
        state.n31 = state.n68 ^ state.n31;
        // n68 is n62|n60, so n68&~n62 equals n60&~n62. The next step takes n61&~n69 before n29 is
        // XORed in.
        state.n69 = state.n68 & ~state.n62;
        state.n69 = state.n61 & ~state.n69;
        state.n69 = state.n29 ^ state.n69;
        state.n29 = state.n60 & state.n63;
        state.n70 = state.n61 & state.n60;
        state.n71 = state.n60 & state.n62;
        state.n72 = state.n61 & ~state.n71;
        state.n72 = state.n71 ^ state.n72;
        state.n73 = state.n62 & ~state.n71;
        state.n59 = state.n73 ^ state.n59;
        state.n74 = state.n61 & state.n71;
        state.n75 = state.n61 & state.n71;
        state.n75 = state.n60 ^ state.n75;
        state.n76 = state.n45 & ~state.n53;
        state.n76 = state.n50 ^ state.n76;
        // This is the last read of n52's entry value, after the two selector terms above. From
        // here n52 holds n52^n45 and is rebuilt into a composite that is XORed into n43.
        state.n52 = state.n52 ^ state.n45;
        state.n77 = state.n52 | state.n49;
        state.n77 = state.n43 ^ state.n77;
        state.n43 = state.n52 | state.n49;
        state.n43 = state.n76 ^ state.n43;
        state.n43 = state.n51 | state.n43;
        state.n52 = state.n52 & ~state.n49;
        state.n52 = state.n38 ^ state.n52;
        state.n52 = state.n51 | state.n52;
        state.n52 = state.n77 ^ state.n52;
        state.n77 = state.n45 & ~state.n50;
        state.n77 = state.n53 ^ state.n77;
        state.n77 = state.n77 & ~state.n49;
        state.n77 = state.n37 ^ state.n77;
        state.n43 = state.n77 ^ state.n43;
        state.n43 = state.n43 & ~state.n58;
        state.n43 = state.n52 ^ state.n43;
        state.n78 = state.n43 ^ state.n78;
        // n78 has just been accumulated. n43 and n52 are reused as n78|n2 and n78&~n3, where n2 is
        // the XOR chain from the first statements and n3 is only ever read in this method.
        state.n43 = state.n78 | state.n2;
        state.n52 = state.n78 & ~state.n3;
        state.n77 = state.n45 & ~state.n50;
        state.n77 = state.n77 & ~state.n49;
        state.n77 = state.n38 ^ state.n77;
        state.n79 = state.n77 ^ state.n79;
        state.n57 = state.n79 ^ state.n57;
        state.n80 = state.n57 ^ state.n80;
        state.n57 = state.n80 | state.n16;
        state.n57 = state.n20 ^ state.n57;
        // n79 must be taken before the next statement masks n57. n79 keeps the bits where n18 is
        // set and n57 is clear; n57 then keeps the bits where n57 is set and n18 is clear. For
        // n18=1, n57=0 this gives n79=1 and n57=0.
        state.n79 = state.n18 & ~state.n57;
        state.n57 = state.n57 & ~state.n18;
        state.n77 = state.n19 & ~state.n80;
        state.n77 = state.n10 ^ state.n77;
        state.n77 = state.n77 & ~state.n18;
        state.n77 = state.n80 ^ state.n77;
        state.n38 = state.n80 | state.n12;
        state.n38 = state.n23 ^ state.n38;
        state.n38 = state.n18 & state.n38;
        // a ^ (a&~b) equals a&b, so n37 becomes n17&n80 before it is folded into n14. The
        // following pair rebuilds n37 from n17&~n80 and n0.
        state.n37 = state.n17 & ~state.n80;
        state.n37 = state.n17 ^ state.n37;
        state.n14 = state.n37 ^ state.n14;
        state.n37 = state.n17 & ~state.n80;
        state.n37 = state.n0 ^ state.n37;
        state.n24 = state.n37 ^ state.n24;
        state.n38 = state.n37 ^ state.n38;
        state.n37 = state.n80 | state.n0;
        state.n37 = state.n12 ^ state.n37;
        state.n37 = state.n37 & ~state.n18;
        state.n53 = state.n80 | state.n23;
        state.n53 = state.n0 ^ state.n53;
        state.n76 = state.n80 | state.n19;
        state.n76 = state.n0 ^ state.n76;
        state.n81 = state.n19 & ~state.n80;
        state.n81 = state.n16 ^ state.n81;
        state.n81 = state.n81 & state.n18;
        state.n82 = state.n20 & ~state.n80;
        state.n82 = state.n10 ^ state.n82;
        state.n82 = state.n82 & ~state.n18;
        state.n23 = state.n80 | state.n23;
        state.n23 = state.n16 ^ state.n23;
        state.n79 = state.n23 ^ state.n79;
        state.n23 = state.n23 & ~state.n18;
        state.n23 = state.n80 ^ state.n23;
        state.n10 = state.n80 | state.n19;
        state.n10 = state.n16 ^ state.n10;
        // n83 takes n18&n10 before n10 is widened to n18|n10, so the order of these two statements
        // matters.
        state.n83 = state.n18 & state.n10;
        state.n10 = state.n18 | state.n10;
        state.n10 = state.n53 ^ state.n10;
        state.n12 = state.n80 | state.n12;
        state.n12 = state.n19 ^ state.n12;
        state.n37 = state.n12 ^ state.n37;
        state.n83 = state.n12 ^ state.n83;
        state.n19 = state.n19 & ~state.n80;
        state.n82 = state.n19 ^ state.n82;
        state.n22 = state.n19 ^ state.n22;
        // These four steps turn n0 from n16^n17 into ((n0&~n80)^n20)&~n18 ^ n21. It keeps that
        // value until n154 is ORed into it.
        state.n0 = state.n0 & ~state.n80;
        state.n0 = state.n20 ^ state.n0;
        state.n0 = state.n0 & ~state.n18;
        state.n0 = state.n21 ^ state.n0;
        state.n21 = state.n21 & ~state.n80;
        state.n57 = state.n21 ^ state.n57;
        state.n50 = state.n45 & state.n50;
        state.n50 = state.n50 & ~state.n49;
        state.n84 = state.n50 ^ state.n84;
        state.n84 = state.n58 | state.n84;
        state.n84 = state.n39 ^ state.n84;
        state.n85 = state.n84 ^ state.n85;
        // n84 and n85 have just been accumulated, and n84 is reused as n86&n85. The statements
        // that follow derive from n85, n35, n36, n86, n87 and n88 the selector terms that n164
        // masks later.
        state.n84 = state.n86 & state.n85;
        state.n39 = state.n85 & ~state.n35;
        state.n50 = state.n36 & state.n39;
        state.n34 = state.n39 ^ state.n34;
        state.n21 = state.n87 & state.n34;
        state.n20 = state.n87 & state.n34;
        // n34 ^ (n87&~n34) equals n87|n34: where n34=1 the result is 1, and where n34=0 it is n87.
        state.n19 = state.n87 & ~state.n34;
        state.n19 = state.n34 ^ state.n19;
        state.n39 = state.n36 & state.n39;
        state.n12 = state.n86 & ~state.n85;
        state.n12 = state.n12 & state.n88;
        state.n53 = state.n85 | state.n35;
        state.n7 = state.n53 ^ state.n7;
        state.n89 = state.n87 & state.n7;
        state.n90 = state.n87 & ~state.n7;
        state.n90 = state.n34 ^ state.n90;
        state.n7 = state.n7 & ~state.n87;
        state.n34 = state.n87 & ~state.n53;
        state.n91 = state.n36 & state.n53;
        state.n34 = state.n91 ^ state.n34;
        state.n91 = state.n53 ^ state.n36;
        state.n91 = state.n91 & ~state.n87;
        state.n92 = state.n36 & ~state.n53;
        state.n92 = state.n35 ^ state.n92;
        state.n20 = state.n92 ^ state.n20;
        state.n92 = state.n53 & ~state.n35;
        state.n93 = state.n92 ^ state.n36;
        state.n94 = state.n87 & ~state.n93;
        state.n93 = state.n87 & state.n93;
        state.n50 = state.n92 ^ state.n50;
        state.n7 = state.n50 ^ state.n7;
        state.n95 = state.n50 ^ state.n95;
        // n85 ^ (n86&~n85) equals n85|n86, so n92 ends as n88&~(n85|n86). For n85=0, n86=0, n88=1
        // that is 1.
        state.n92 = state.n86 & ~state.n85;
        state.n92 = state.n85 ^ state.n92;
        state.n92 = state.n88 & ~state.n92;
        state.n96 = state.n86 & state.n85;
        state.n97 = state.n35 & state.n85;
        state.n97 = state.n36 & state.n97;
        state.n98 = state.n85 ^ state.n35;
        state.n99 = state.n36 & ~state.n98;
        state.n32 = state.n98 ^ state.n32;
        state.n32 = state.n32 ^ state.n87;
        state.n27 = state.n98 ^ state.n27;
        state.n21 = state.n27 ^ state.n21;
        state.n27 = state.n36 & ~state.n98;
        state.n27 = state.n53 ^ state.n27;
        state.n27 = state.n87 & state.n27;
        // b ^ (a&~b) equals a|b, so this pair leaves n53 as n98|n36, with n98 = n85^n35. That
        // value is then XORed into n94.
        state.n53 = state.n36 & ~state.n98;
        state.n53 = state.n98 ^ state.n53;
        state.n94 = state.n53 ^ state.n94;
        state.n53 = state.n35 & ~state.n85;
        state.n99 = state.n53 ^ state.n99;
        state.n27 = state.n99 ^ state.n27;
        state.n39 = state.n53 ^ state.n39;
        state.n91 = state.n39 ^ state.n91;
        state.n93 = state.n39 ^ state.n93;
        state.n89 = state.n39 ^ state.n89;
        state.n39 = state.n36 & ~state.n85;
        state.n39 = state.n87 & ~state.n39;
        state.n39 = state.n97 ^ state.n39;
        state.n97 = state.n88 & ~state.n85;
        // n100 and n101 are read with their entry values before this group overwrites them. At
        // this point n40 still holds the entry n40&~n41.
        state.n53 = state.n100 & ~state.n40;
        state.n53 = state.n101 & ~state.n53;
        state.n100 = state.n40 & state.n100;
        state.n100 = state.n102 ^ state.n100;
        state.n53 = state.n100 ^ state.n53;
        state.n103 = state.n53 ^ state.n103;
        state.n104 = state.n103 ^ state.n104;
        // n105's entry value is read once, masked by the freshly accumulated n104. The result is
        // carried until n150 is XORed in and it is ORed with n147.
        state.n105 = state.n105 & ~state.n104;
        state.n105 = state.n106 ^ state.n105;
        state.n105 = state.n107 & ~state.n105;
        state.n106 = state.n108 & ~state.n104;
        state.n106 = state.n109 ^ state.n106;
        state.n106 = state.n106 & state.n107;
        state.n103 = state.n110 & state.n104;
        state.n103 = state.n103 & ~state.n8;
        // n100 and the narrowed n53 both come out as n110&n11&n104, with n100 also cleared where
        // n8 is set. n100 has to read n53 before the narrowing.
        state.n53 = state.n11 & state.n104;
        state.n100 = state.n110 & state.n53;
        state.n100 = state.n100 & ~state.n8;
        state.n53 = state.n110 & state.n53;
        state.n111 = state.n104 | state.n111;
        state.n111 = state.n112 ^ state.n111;
        state.n113 = state.n104 | state.n113;
        state.n113 = state.n114 ^ state.n113;
        state.n115 = state.n115 & ~state.n104;
        state.n115 = state.n116 ^ state.n115;
        state.n115 = state.n107 & ~state.n115;
        state.n115 = state.n111 ^ state.n115;
        state.n111 = state.n11 & ~state.n104;
        state.n116 = state.n110 & state.n111;
        state.n114 = state.n110 & state.n111;
        state.n53 = state.n111 ^ state.n53;
        state.n53 = state.n53 & ~state.n8;
        // n111 is widened to n104|n111. Then n112 and n111 both take n110 ANDed with that, and
        // n111 gets n104 XORed in, while n112 keeps the value from before the XOR.
        state.n111 = state.n104 | state.n111;
        state.n112 = state.n110 & state.n111;
        state.n111 = state.n110 & state.n111;
        state.n111 = state.n104 ^ state.n111;
        state.n103 = state.n111 ^ state.n103;
        state.n111 = state.n104 & ~state.n11;
        state.n116 = state.n111 ^ state.n116;
        state.n116 = state.n8 & state.n116;
        state.n116 = state.n104 ^ state.n116;
        state.n116 = state.n117 & state.n116;
        state.n102 = state.n110 & ~state.n111;
        state.n40 = state.n111 & ~state.n8;
        state.n101 = state.n104 & ~state.n111;
        state.n99 = state.n110 & ~state.n101;
        state.n98 = state.n110 & ~state.n111;
        // b ^ (a&~b) equals a|b, so n98 becomes n111|n110. The next pair, by the same reduction,
        // makes n118 equal to n98|n8.
        state.n98 = state.n111 ^ state.n98;
        state.n118 = state.n8 & ~state.n98;
        state.n118 = state.n98 ^ state.n118;
        state.n118 = state.n117 & state.n118;
        state.n40 = state.n98 ^ state.n40;
        state.n119 = state.n111 ^ state.n119;
        state.n119 = state.n117 & ~state.n119;
        state.n119 = state.n40 ^ state.n119;
        state.n119 = state.n120 & ~state.n119;
        // n40 is reused as n11|n104. n111 reads it as n40|n8 before n40 is narrowed to n110&~n40
        // and XORed with n11, so that read must come first.
        state.n40 = state.n11 | state.n104;
        state.n111 = state.n40 | state.n8;
        state.n40 = state.n110 & ~state.n40;
        state.n40 = state.n11 ^ state.n40;
        state.n98 = state.n40 & ~state.n8;
        state.n98 = state.n11 ^ state.n98;
        state.n98 = state.n117 & ~state.n98;
        state.n121 = state.n110 & state.n104;
        state.n121 = state.n101 ^ state.n121;
        state.n101 = state.n121 ^ state.n8;
        state.n121 = state.n121 | state.n8;
        state.n122 = state.n110 & state.n104;
        state.n122 = state.n11 ^ state.n122;
        state.n111 = state.n122 ^ state.n111;
        state.n111 = state.n117 & ~state.n111;
        state.n123 = state.n123 & ~state.n104;
        state.n123 = state.n124 ^ state.n123;
        state.n124 = state.n11 ^ state.n104;
        state.n122 = state.n110 & ~state.n124;
        state.n122 = state.n8 & state.n122;
        state.n122 = state.n104 ^ state.n122;
        state.n122 = state.n117 & ~state.n122;
        state.n122 = state.n101 ^ state.n122;
        state.n101 = state.n124 & ~state.n8;
        state.n101 = state.n40 ^ state.n101;
        state.n101 = state.n117 & state.n101;
        state.n101 = state.n100 ^ state.n101;
        state.n101 = state.n120 & ~state.n101;
        state.n99 = state.n124 ^ state.n99;
        state.n121 = state.n99 ^ state.n121;
        state.n116 = state.n121 ^ state.n116;
        state.n102 = state.n124 ^ state.n102;
        state.n111 = state.n102 ^ state.n111;
        state.n111 = state.n111 & state.n120;
        state.n111 = state.n122 ^ state.n111;
        // n44 is rewritten here, so every read of n44 above saw its entry value and every read
        // below sees this one. The run that follows combines it with n125, n33, n60 and n131 as
        // masks.
        state.n44 = state.n111 ^ state.n44;
        state.n46 = state.n44 | state.n46;
        state.n46 = state.n64 ^ state.n46;
        state.n46 = state.n125 & state.n46;
        state.n74 = state.n44 | state.n74;
        state.n74 = state.n42 ^ state.n74;
        state.n42 = state.n44 | state.n30;
        state.n42 = state.n75 ^ state.n42;
        state.n42 = state.n125 & ~state.n42;
        state.n73 = state.n44 | state.n73;
        state.n73 = state.n59 ^ state.n73;
        state.n68 = state.n44 | state.n68;
        state.n68 = state.n64 ^ state.n68;
        state.n68 = state.n125 & ~state.n68;
        state.n68 = state.n73 ^ state.n68;
        state.n73 = state.n55 & ~state.n44;
        state.n73 = state.n69 ^ state.n73;
        state.n42 = state.n73 ^ state.n42;
        state.n126 = state.n126 & ~state.n44;
        state.n126 = state.n63 ^ state.n126;
        state.n126 = state.n60 | state.n126;
        state.n73 = state.n44 | state.n63;
        state.n73 = state.n65 ^ state.n73;
        state.n73 = state.n60 & state.n73;
        state.n59 = state.n44 | state.n59;
        state.n59 = state.n72 ^ state.n59;
        state.n59 = state.n125 & state.n59;
        state.n72 = state.n127 & ~state.n44;
        state.n72 = state.n63 ^ state.n72;
        state.n25 = state.n44 | state.n25;
        state.n25 = state.n30 ^ state.n25;
        state.n128 = state.n44 | state.n128;
        state.n128 = state.n65 ^ state.n128;
        state.n29 = state.n128 ^ state.n29;
        state.n29 = state.n33 & ~state.n29;
        state.n30 = state.n44 | state.n129;
        state.n30 = state.n130 ^ state.n30;
        state.n54 = state.n30 ^ state.n54;
        state.n54 = state.n33 & ~state.n54;
        state.n56 = state.n30 ^ state.n56;
        state.n30 = state.n31 ^ state.n44;
        state.n30 = state.n125 & ~state.n30;
        state.n30 = state.n31 ^ state.n30;
        state.n31 = state.n44 | state.n63;
        state.n31 = state.n17 ^ state.n31;
        state.n130 = state.n31 & ~state.n60;
        state.n130 = state.n17 ^ state.n130;
        state.n130 = state.n33 & state.n130;
        state.n126 = state.n31 ^ state.n126;
        state.n54 = state.n126 ^ state.n54;
        // n126 takes n54&n131 before n54 is widened to n131|n54. A few steps below, the pair for
        // n127 and n29 takes the OR first and then overwrites n29 with the AND.
        state.n126 = state.n54 & state.n131;
        state.n54 = state.n131 | state.n54;
        state.n70 = state.n70 & state.n44;
        state.n70 = state.n125 & ~state.n70;
        state.n70 = state.n74 ^ state.n70;
        state.n127 = state.n127 & ~state.n44;
        state.n127 = state.n129 ^ state.n127;
        state.n127 = state.n60 | state.n127;
        state.n127 = state.n72 ^ state.n127;
        state.n29 = state.n127 ^ state.n29;
        state.n127 = state.n131 | state.n29;
        state.n29 = state.n29 & state.n131;
        // (a|b)^b equals a&~b, so n72 is n44&~n63. n44=1, n63=0 gives 1; n63=1 gives 0.
        state.n72 = state.n44 | state.n63;
        state.n72 = state.n63 ^ state.n72;
        state.n63 = state.n72 | state.n60;
        state.n63 = state.n128 ^ state.n63;
        state.n130 = state.n63 ^ state.n130;
        state.n126 = state.n130 ^ state.n126;
        state.n132 = state.n126 ^ state.n132;
        state.n54 = state.n130 ^ state.n54;
        state.n15 = state.n54 ^ state.n15;
        state.n73 = state.n72 ^ state.n73;
        state.n73 = state.n33 & ~state.n73;
        state.n73 = state.n56 ^ state.n73;
        state.n127 = state.n73 ^ state.n127;
        state.n133 = state.n127 ^ state.n133;
        state.n29 = state.n73 ^ state.n29;
        // n110 still holds its entry value here. It is rebuilt from n124 and n8 in the n134 group.
        state.n29 = state.n29 ^ state.n110;
        state.n71 = state.n44 & ~state.n71;
        state.n71 = state.n55 ^ state.n71;
        state.n46 = state.n71 ^ state.n46;
        state.n67 = state.n67 & ~state.n44;
        state.n67 = state.n66 ^ state.n67;
        state.n67 = state.n125 & ~state.n67;
        state.n55 = state.n44 | state.n55;
        state.n55 = state.n61 ^ state.n55;
        state.n59 = state.n55 ^ state.n59;
        state.n26 = state.n26 & ~state.n44;
        state.n26 = state.n125 & ~state.n26;
        state.n26 = state.n25 ^ state.n26;
        state.n112 = state.n124 ^ state.n112;
        state.n53 = state.n112 ^ state.n53;
        state.n98 = state.n53 ^ state.n98;
        state.n101 = state.n98 ^ state.n101;
        // n134 receives this group's result. n135 to n140 are then derived from n134, n136, n137,
        // n18 and n16, masked by n36, and accumulated into n58, n11, n141 and n142.
        state.n134 = state.n101 ^ state.n134;
        state.n135 = state.n134 ^ state.n135;
        state.n135 = state.n135 & ~state.n136;
        state.n101 = state.n137 & ~state.n134;
        // n134 ^ (n137&~n134) equals n134|n137, so n101 ends as n16&(n134|n137).
        state.n101 = state.n134 ^ state.n101;
        state.n101 = state.n16 & state.n101;
        state.n98 = state.n137 & ~state.n134;
        state.n53 = state.n18 ^ state.n134;
        state.n112 = state.n137 & ~state.n53;
        state.n25 = state.n137 & state.n134;
        state.n55 = state.n16 & ~state.n134;
        state.n66 = state.n18 | state.n134;
        state.n135 = state.n66 ^ state.n135;
        state.n135 = state.n16 & state.n135;
        state.n71 = state.n66 & ~state.n136;
        state.n73 = state.n66 ^ state.n137;
        state.n127 = state.n137 & state.n66;
        state.n112 = state.n66 ^ state.n112;
        state.n112 = state.n136 & ~state.n112;
        state.n56 = state.n137 & state.n66;
        state.n56 = state.n134 ^ state.n56;
        state.n56 = state.n136 | state.n56;
        state.n56 = state.n73 ^ state.n56;
        state.n73 = state.n137 & ~state.n66;
        state.n73 = state.n73 & ~state.n136;
        state.n66 = state.n66 & ~state.n134;
        state.n98 = state.n66 ^ state.n98;
        state.n72 = state.n136 | state.n98;
        state.n138 = state.n98 ^ state.n138;
        state.n138 = state.n16 & state.n138;
        state.n98 = state.n134 & state.n18;
        state.n139 = state.n98 ^ state.n139;
        state.n139 = state.n139 & ~state.n136;
        state.n139 = state.n66 ^ state.n139;
        state.n127 = state.n98 ^ state.n127;
        state.n66 = state.n136 | state.n127;
        state.n140 = state.n98 ^ state.n140;
        state.n54 = state.n140 & ~state.n136;
        state.n130 = state.n136 | state.n140;
        state.n130 = state.n16 & ~state.n130;
        state.n130 = state.n139 ^ state.n130;
        state.n130 = state.n36 & ~state.n130;
        state.n139 = state.n140 & ~state.n136;
        state.n139 = state.n98 ^ state.n139;
        state.n140 = state.n140 & ~state.n136;
        state.n140 = state.n127 ^ state.n140;
        state.n140 = state.n16 & state.n140;
        state.n140 = state.n112 ^ state.n140;
        state.n140 = state.n36 & ~state.n140;
        state.n112 = state.n137 & state.n98;
        // b ^ (a&b) equals b&~a, so n112 becomes n98&~n137, with n98 = n134&n18 from just above.
        state.n112 = state.n98 ^ state.n112;
        state.n25 = state.n98 ^ state.n25;
        state.n72 = state.n25 ^ state.n72;
        state.n55 = state.n72 ^ state.n55;
        state.n140 = state.n55 ^ state.n140;
        state.n58 = state.n140 ^ state.n58;
        state.n98 = state.n98 ^ state.n137;
        state.n54 = state.n98 ^ state.n54;
        state.n54 = state.n16 & ~state.n54;
        state.n54 = state.n56 ^ state.n54;
        state.n56 = state.n98 & ~state.n136;
        state.n56 = state.n112 ^ state.n56;
        state.n56 = state.n16 & state.n56;
        state.n56 = state.n139 ^ state.n56;
        state.n56 = state.n36 & ~state.n56;
        state.n56 = state.n54 ^ state.n56;
        // n11 is rewritten here. Reads of n11 above used its entry value, and reads below,
        // including the n22/n29/n67 selector group, use n11^n56.
        state.n11 = state.n56 ^ state.n11;
        state.n71 = state.n98 ^ state.n71;
        state.n135 = state.n71 ^ state.n135;
        state.n130 = state.n135 ^ state.n130;
        state.n141 = state.n130 ^ state.n141;
        state.n130 = state.n134 & ~state.n18;
        state.n135 = state.n137 & state.n130;
        state.n135 = state.n18 ^ state.n135;
        state.n73 = state.n135 ^ state.n73;
        state.n138 = state.n73 ^ state.n138;
        state.n138 = state.n36 & state.n138;
        state.n130 = state.n137 & state.n130;
        state.n130 = state.n53 ^ state.n130;
        state.n66 = state.n130 ^ state.n66;
        state.n101 = state.n66 ^ state.n101;
        state.n138 = state.n101 ^ state.n138;
        state.n142 = state.n138 ^ state.n142;
        // n110 is rebuilt and passed through n118 and n119 into n143. n119 is reused immediately
        // afterwards for a separate chain that ends in n154.
        state.n110 = state.n124 ^ state.n110;
        state.n110 = state.n110 ^ state.n8;
        state.n118 = state.n110 ^ state.n118;
        state.n119 = state.n118 ^ state.n119;
        state.n143 = state.n119 ^ state.n143;
        // n144's entry value is masked by the new n143 and XORed with n61. The result lasts until
        // it is combined with n83's terms in the n160 part.
        state.n144 = state.n144 & ~state.n143;
        state.n144 = state.n61 ^ state.n144;
        state.n119 = state.n104 | state.n145;
        state.n119 = state.n146 ^ state.n119;
        state.n119 = state.n107 & ~state.n119;
        state.n119 = state.n113 ^ state.n119;
        state.n119 = state.n119 & ~state.n147;
        state.n145 = state.n104 & ~state.n145;
        state.n148 = state.n148 & ~state.n104;
        state.n148 = state.n107 & ~state.n148;
        state.n148 = state.n123 ^ state.n148;
        state.n123 = state.n104 & ~state.n149;
        state.n123 = state.n108 ^ state.n123;
        state.n123 = state.n107 & ~state.n123;
        state.n150 = state.n150 & ~state.n104;
        state.n105 = state.n150 ^ state.n105;
        state.n105 = state.n147 | state.n105;
        state.n151 = state.n104 | state.n151;
        state.n151 = state.n152 ^ state.n151;
        state.n153 = state.n151 ^ state.n153;
        state.n119 = state.n153 ^ state.n119;
        state.n154 = state.n119 ^ state.n154;
        state.n24 = state.n24 & ~state.n154;
        state.n24 = state.n57 ^ state.n24;
        state.n24 = state.n131 | state.n24;
        state.n37 = state.n37 & ~state.n154;
        state.n37 = state.n79 ^ state.n37;
        state.n0 = state.n154 | state.n0;
        state.n0 = state.n38 ^ state.n0;
        state.n24 = state.n0 ^ state.n24;
        // n49 is rewritten, and the next six statements form its per-bit combinations with n58:
        // OR, AND-NOT both ways, AND and XOR. n0 reduces to the same bits as n38, and n57 to the
        // same bits as n119.
        state.n49 = state.n24 ^ state.n49;
        state.n24 = state.n49 | state.n58;
        state.n0 = state.n24 & ~state.n58;
        state.n38 = state.n49 & ~state.n58;
        state.n79 = state.n49 & state.n58;
        state.n57 = state.n58 & ~state.n79;
        state.n119 = state.n58 & ~state.n49;
        state.n153 = state.n49 ^ state.n58;
        // (a|b)^b equals a&~b, so n151 starts as n154&~n76 before the OR with n131 and the XOR
        // with n37.
        state.n151 = state.n154 | state.n76;
        state.n151 = state.n76 ^ state.n151;
        state.n151 = state.n131 | state.n151;
        state.n151 = state.n37 ^ state.n151;
        state.n155 = state.n151 ^ state.n155;
        state.n14 = state.n14 & ~state.n154;
        state.n14 = state.n23 ^ state.n14;
        state.n14 = state.n131 | state.n14;
        state.n81 = state.n154 | state.n81;
        state.n81 = state.n83 ^ state.n81;
        state.n22 = state.n154 | state.n22;
        state.n22 = state.n82 ^ state.n22;
        state.n22 = state.n22 & ~state.n131;
        state.n22 = state.n81 ^ state.n22;
        state.n22 = state.n22 ^ state.n120;
        state.n81 = state.n22 & state.n29;
        state.n82 = state.n29 ^ state.n22;
        state.n82 = state.n11 & ~state.n82;
        state.n77 = state.n77 & ~state.n154;
        state.n77 = state.n10 ^ state.n77;
        state.n14 = state.n77 ^ state.n14;
        state.n156 = state.n14 ^ state.n156;
        state.n14 = state.n156 & ~state.n58;
        // n58 ^ (n156&~n58) equals n156|n58, while n14 holds n156&~n58 and n10 holds n156&n58.
        state.n77 = state.n156 & ~state.n58;
        state.n77 = state.n58 ^ state.n77;
        state.n10 = state.n156 & state.n58;
        state.n157 = state.n104 | state.n157;
        state.n157 = state.n149 ^ state.n157;
        state.n106 = state.n157 ^ state.n106;
        state.n105 = state.n106 ^ state.n105;
        // n158 is rewritten and then drives a group of terms built with n2, n3, n78, n125, n61,
        // n143 and n160. Temporaries such as n37, n113, n138, n5 and n83 are overwritten several
        // times inside this group, so the statement order carries the data.
        state.n158 = state.n105 ^ state.n158;
        state.n105 = state.n2 & ~state.n158;
        state.n105 = state.n78 | state.n105;
        state.n106 = state.n2 & state.n158;
        state.n6 = state.n158 ^ state.n6;
        state.n6 = state.n78 & state.n6;
        state.n157 = state.n158 ^ state.n125;
        state.n157 = state.n157 ^ state.n143;
        state.n149 = state.n61 ^ state.n158;
        state.n83 = state.n125 & ~state.n149;
        state.n149 = state.n149 ^ state.n125;
        state.n23 = state.n125 & ~state.n158;
        // b ^ (a&~b) equals a|b, so n23 is n158|n125.
        state.n23 = state.n158 ^ state.n23;
        state.n151 = state.n143 & state.n158;
        state.n37 = state.n3 | state.n158;
        state.n76 = state.n2 & ~state.n37;
        state.n150 = state.n2 & ~state.n37;
        state.n108 = state.n125 & ~state.n158;
        state.n113 = state.n61 & ~state.n158;
        state.n146 = state.n125 & state.n113;
        state.n146 = state.n143 | state.n146;
        state.n118 = state.n125 & ~state.n113;
        state.n110 = state.n125 & state.n113;
        // b ^ (a&b) equals b&~a, so n110 becomes n113&~n125 before it is masked by n143 and ORed
        // with n2.
        state.n110 = state.n113 ^ state.n110;
        state.n110 = state.n143 & state.n110;
        state.n110 = state.n2 | state.n110;
        state.n113 = state.n158 | state.n113;
        state.n124 = state.n113 ^ state.n125;
        state.n124 = state.n143 & state.n124;
        state.n83 = state.n113 ^ state.n83;
        state.n113 = state.n2 & state.n158;
        state.n113 = state.n37 ^ state.n113;
        state.n138 = state.n3 & state.n158;
        state.n138 = state.n2 & state.n138;
        state.n138 = state.n158 ^ state.n138;
        state.n101 = state.n3 ^ state.n158;
        state.n66 = state.n2 & state.n101;
        state.n66 = state.n158 ^ state.n66;
        state.n130 = state.n78 & ~state.n66;
        state.n66 = state.n78 | state.n66;
        state.n53 = state.n2 & ~state.n101;
        // n73 and the first n53 value are the same word, n2&~n101&~n78. n73 keeps it, while n53
        // has n138 XORed in.
        state.n73 = state.n53 & ~state.n78;
        state.n53 = state.n53 & ~state.n78;
        state.n53 = state.n138 ^ state.n53;
        state.n138 = state.n3 & ~state.n158;
        state.n135 = state.n158 | state.n138;
        state.n71 = state.n2 & state.n135;
        state.n5 = state.n135 ^ state.n5;
        state.n135 = state.n2 & ~state.n138;
        state.n135 = state.n101 ^ state.n135;
        state.n4 = state.n138 ^ state.n4;
        state.n101 = state.n4 & ~state.n78;
        state.n101 = state.n135 ^ state.n101;
        // The statement before reads n4 as the n138 accumulation, and only then is n78 XORed in,
        // so the two uses see different values.
        state.n4 = state.n4 ^ state.n78;
        state.n150 = state.n138 ^ state.n150;
        state.n135 = state.n150 & ~state.n78;
        state.n135 = state.n113 ^ state.n135;
        state.n150 = state.n150 & ~state.n78;
        state.n113 = state.n2 & ~state.n138;
        state.n138 = state.n2 & ~state.n138;
        state.n138 = state.n37 ^ state.n138;
        state.n138 = state.n78 | state.n138;
        state.n138 = state.n5 ^ state.n138;
        state.n37 = state.n158 & ~state.n3;
        // n37 is n158&~n3, so n158&~n37 equals n158&n3. This n98 is then XORed into n1, n66 and
        // n106.
        state.n98 = state.n158 & ~state.n37;
        state.n1 = state.n98 ^ state.n1;
        state.n43 = state.n1 ^ state.n43;
        state.n105 = state.n1 ^ state.n105;
        state.n66 = state.n98 ^ state.n66;
        state.n106 = state.n98 ^ state.n106;
        state.n130 = state.n106 ^ state.n130;
        state.n106 = state.n78 | state.n106;
        state.n71 = state.n37 ^ state.n71;
        state.n73 = state.n71 ^ state.n73;
        state.n71 = state.n2 & state.n37;
        state.n71 = state.n71 & ~state.n78;
        state.n71 = state.n76 ^ state.n71;
        state.n113 = state.n37 ^ state.n113;
        state.n150 = state.n113 ^ state.n150;
        state.n6 = state.n113 ^ state.n6;
        state.n113 = state.n2 & ~state.n158;
        // b ^ (a&~b) equals a|b, so n113 is n158|n2 before n78 masks it and n5 is XORed in.
        state.n113 = state.n158 ^ state.n113;
        state.n113 = state.n78 & ~state.n113;
        state.n113 = state.n5 ^ state.n113;
        state.n5 = state.n61 & state.n158;
        state.n37 = state.n125 & state.n5;
        state.n159 = state.n5 ^ state.n159;
        state.n159 = state.n159 & ~state.n143;
        state.n159 = state.n83 ^ state.n159;
        state.n159 = state.n159 & ~state.n2;
        state.n118 = state.n5 ^ state.n118;
        state.n118 = state.n118 & ~state.n2;
        state.n5 = state.n158 | state.n61;
        state.n108 = state.n5 ^ state.n108;
        state.n108 = state.n108 | state.n143;
        state.n108 = state.n23 ^ state.n108;
        state.n83 = state.n5 | state.n2;
        state.n83 = state.n37 ^ state.n83;
        state.n83 = state.n83 & ~state.n160;
        state.n37 = state.n158 & ~state.n61;
        state.n76 = state.n125 & ~state.n37;
        state.n76 = state.n5 ^ state.n76;
        state.n118 = state.n76 ^ state.n118;
        state.n118 = state.n118 | state.n160;
        state.n124 = state.n76 ^ state.n124;
        state.n110 = state.n124 ^ state.n110;
        state.n124 = state.n125 & ~state.n37;
        state.n76 = state.n143 & ~state.n124;
        state.n76 = state.n23 ^ state.n76;
        state.n76 = state.n76 & ~state.n2;
        state.n124 = state.n124 & ~state.n143;
        state.n124 = state.n149 ^ state.n124;
        state.n76 = state.n124 ^ state.n76;
        state.n83 = state.n76 ^ state.n83;
        state.n161 = state.n83 ^ state.n161;
        state.n83 = state.n125 & state.n37;
        state.n83 = state.n2 | state.n83;
        state.n83 = state.n144 ^ state.n83;
        state.n83 = state.n160 | state.n83;
        state.n37 = state.n125 & state.n37;
        state.n37 = state.n61 ^ state.n37;
        state.n144 = state.n143 & ~state.n37;
        state.n144 = state.n61 ^ state.n144;
        state.n144 = state.n2 | state.n144;
        state.n144 = state.n157 ^ state.n144;
        state.n83 = state.n144 ^ state.n83;
        // This is the last read of n8's entry word. n8 is recomputed further down from n104, n114,
        // n117, n103, n120 and n116, so every n8 read up to here uses the entry value.
        state.n83 = state.n83 ^ state.n8;
        state.n151 = state.n37 ^ state.n151;
        state.n151 = state.n151 & ~state.n2;
        state.n151 = state.n108 ^ state.n151;
        state.n151 = state.n160 | state.n151;
        state.n151 = state.n110 ^ state.n151;
        state.n162 = state.n151 ^ state.n162;
        state.n151 = state.n156 & ~state.n162;
        state.n151 = state.n15 | state.n151;
        state.n110 = state.n125 & ~state.n158;
        state.n110 = state.n61 ^ state.n110;
        state.n146 = state.n110 ^ state.n146;
        state.n159 = state.n146 ^ state.n159;
        state.n118 = state.n159 ^ state.n118;
        state.n163 = state.n118 ^ state.n163;
        state.n118 = state.n142 | state.n163;
        state.n152 = state.n104 & ~state.n152;
        state.n123 = state.n152 ^ state.n123;
        state.n123 = state.n147 | state.n123;
        state.n123 = state.n148 ^ state.n123;
        // n164 receives this group's result. It then masks the n50, n19, n21, n95, n27, n7, n92,
        // n89 and n34 terms prepared earlier from n85 and n87.
        state.n164 = state.n123 ^ state.n164;
        state.n50 = state.n164 & ~state.n50;
        state.n50 = state.n93 ^ state.n50;
        state.n19 = state.n164 & state.n19;
        state.n19 = state.n32 ^ state.n19;
        state.n21 = state.n164 & ~state.n21;
        state.n21 = state.n39 ^ state.n21;
        state.n21 = state.n136 | state.n21;
        state.n21 = state.n19 ^ state.n21;
        state.n28 = state.n21 ^ state.n28;
        state.n95 = state.n164 & state.n95;
        state.n95 = state.n20 ^ state.n95;
        state.n95 = state.n95 & ~state.n136;
        state.n27 = state.n164 & state.n27;
        state.n27 = state.n7 ^ state.n27;
        state.n27 = state.n136 | state.n27;
        state.n7 = state.n164 & ~state.n94;
        state.n7 = state.n94 ^ state.n7;
        state.n7 = state.n7 & ~state.n136;
        state.n7 = state.n50 ^ state.n7;
        state.n51 = state.n7 ^ state.n51;
        state.n7 = state.n51 & ~state.n58;
        // n153 holds n49^n58 from the n49 stage, so n50 becomes n49^n58^n51, with n51 just
        // accumulated.
        state.n50 = state.n153 ^ state.n51;
        state.n92 = state.n164 & state.n92;
        state.n89 = state.n164 & ~state.n89;
        state.n89 = state.n90 ^ state.n89;
        state.n27 = state.n89 ^ state.n27;
        state.n109 = state.n27 ^ state.n109;
        state.n34 = state.n164 & ~state.n34;
        state.n34 = state.n91 ^ state.n34;
        state.n95 = state.n34 ^ state.n95;
        // n34, n90 and n19 all become n155|n165. n20 reduces to n165&n161, the same bits as n27.
        state.n165 = state.n95 ^ state.n165;
        state.n95 = state.n161 ^ state.n165;
        state.n34 = state.n155 | state.n165;
        state.n91 = state.n165 & ~state.n155;
        state.n27 = state.n161 & state.n165;
        state.n89 = state.n132 & state.n27;
        state.n90 = state.n155 | state.n165;
        state.n94 = state.n165 & ~state.n161;
        state.n20 = state.n165 & ~state.n94;
        state.n21 = state.n132 & state.n165;
        state.n19 = state.n155 | state.n165;
        state.n39 = state.n161 | state.n165;
        state.n32 = state.n161 & ~state.n165;
        state.n93 = state.n165 | state.n32;
        state.n166 = state.n104 & ~state.n166;
        state.n166 = state.n166 & state.n107;
        state.n166 = state.n145 ^ state.n166;
        state.n166 = state.n147 | state.n166;
        state.n166 = state.n115 ^ state.n166;
        // n41 is rewritten, and n67 takes n41&~n67 before n70 and n104 are XORed in. From there,
        // n22, n29, n67 and n11 drive a selector group, with n83 as the mask.
        state.n41 = state.n166 ^ state.n41;
        state.n67 = state.n41 & ~state.n67;
        state.n67 = state.n70 ^ state.n67;
        state.n67 = state.n67 ^ state.n104;
        state.n70 = state.n67 | state.n29;
        state.n166 = state.n22 & ~state.n70;
        state.n115 = state.n70 & ~state.n11;
        state.n145 = state.n70 ^ state.n22;
        state.n145 = state.n145 & state.n11;
        state.n123 = state.n22 & state.n70;
        state.n123 = state.n11 & ~state.n123;
        state.n123 = state.n22 ^ state.n123;
        state.n148 = state.n70 & ~state.n29;
        state.n152 = state.n22 & ~state.n148;
        state.n152 = state.n67 ^ state.n152;
        state.n152 = state.n152 & state.n11;
        state.n159 = state.n22 & ~state.n148;
        state.n166 = state.n148 ^ state.n166;
        state.n166 = state.n11 & ~state.n166;
        state.n148 = state.n22 & ~state.n70;
        state.n146 = state.n22 & state.n67;
        state.n146 = state.n70 ^ state.n146;
        state.n70 = state.n29 & ~state.n67;
        state.n110 = state.n22 & ~state.n67;
        state.n110 = state.n29 ^ state.n110;
        state.n110 = state.n11 & ~state.n110;
        state.n108 = state.n67 & state.n11;
        state.n37 = state.n67 & state.n29;
        state.n144 = state.n22 & state.n37;
        state.n144 = state.n11 & ~state.n144;
        state.n157 = state.n29 & ~state.n37;
        state.n76 = state.n11 & ~state.n157;
        state.n76 = state.n146 ^ state.n76;
        state.n76 = state.n83 & ~state.n76;
        state.n148 = state.n157 ^ state.n148;
        state.n148 = state.n11 | state.n148;
        state.n148 = state.n22 ^ state.n148;
        state.n76 = state.n148 ^ state.n76;
        state.n148 = state.n37 ^ state.n22;
        state.n157 = state.n148 & state.n11;
        state.n157 = state.n29 ^ state.n157;
        state.n157 = state.n83 & state.n157;
        state.n115 = state.n148 ^ state.n115;
        state.n159 = state.n37 ^ state.n159;
        state.n82 = state.n159 ^ state.n82;
        state.n159 = state.n22 & ~state.n67;
        state.n145 = state.n159 ^ state.n145;
        state.n145 = state.n83 & ~state.n145;
        state.n145 = state.n123 ^ state.n145;
        state.n123 = state.n22 & state.n67;
        state.n123 = state.n123 & state.n11;
        state.n157 = state.n123 ^ state.n157;
        state.n123 = state.n83 & ~state.n123;
        state.n159 = state.n67 & ~state.n29;
        state.n110 = state.n159 ^ state.n110;
        state.n110 = state.n83 & state.n110;
        state.n110 = state.n82 ^ state.n110;
        state.n159 = state.n22 & state.n159;
        state.n159 = state.n37 ^ state.n159;
        state.n82 = state.n11 | state.n159;
        state.n82 = state.n83 & ~state.n82;
        state.n82 = state.n115 ^ state.n82;
        state.n108 = state.n159 ^ state.n108;
        state.n108 = state.n83 & ~state.n108;
        state.n159 = state.n67 ^ state.n29;
        state.n81 = state.n159 ^ state.n81;
        state.n144 = state.n81 ^ state.n144;
        state.n123 = state.n144 ^ state.n123;
        state.n144 = state.n22 & state.n159;
        state.n144 = state.n37 ^ state.n144;
        state.n152 = state.n144 ^ state.n152;
        state.n152 = state.n152 ^ state.n83;
        state.n159 = state.n22 & ~state.n159;
        state.n159 = state.n70 ^ state.n159;
        state.n166 = state.n159 ^ state.n166;
        state.n108 = state.n166 ^ state.n108;
        state.n68 = state.n68 & state.n41;
        state.n68 = state.n46 ^ state.n68;
        state.n167 = state.n68 ^ state.n167;
        state.n68 = state.n167 & ~state.n142;
        state.n46 = state.n142 | state.n167;
        // n166 is reused as n167^n163. This group builds the products of n142, n163 and n167, and
        // n1 is taken over as n163|n167 partway through.
        state.n166 = state.n167 ^ state.n163;
        state.n159 = state.n142 | state.n166;
        state.n70 = state.n142 | state.n166;
        // (a|b)^a equals b&~a, so n70 is n142&~n166. A few steps on, a ^ (a&~b) gives n37 =
        // n166&n142.
        state.n70 = state.n166 ^ state.n70;
        state.n144 = state.n166 ^ state.n142;
        state.n68 = state.n166 ^ state.n68;
        state.n166 = state.n163 & ~state.n167;
        state.n37 = state.n166 & ~state.n142;
        state.n37 = state.n166 ^ state.n37;
        state.n81 = state.n167 & ~state.n163;
        state.n115 = state.n81 & ~state.n142;
        state.n148 = state.n167 & state.n163;
        state.n146 = state.n163 & ~state.n148;
        state.n124 = state.n142 | state.n146;
        state.n124 = state.n148 ^ state.n124;
        state.n149 = state.n142 | state.n146;
        state.n149 = state.n146 ^ state.n149;
        state.n23 = state.n142 | state.n146;
        state.n23 = state.n167 ^ state.n23;
        state.n5 = state.n148 ^ state.n142;
        state.n98 = state.n148 & ~state.n142;
        state.n1 = state.n163 | state.n167;
        state.n56 = state.n1 & ~state.n142;
        state.n56 = state.n146 ^ state.n56;
        state.n146 = state.n142 | state.n1;
        state.n146 = state.n1 ^ state.n146;
        state.n54 = state.n1 & ~state.n142;
        state.n54 = state.n148 ^ state.n54;
        state.n118 = state.n1 ^ state.n118;
        state.n139 = state.n1 & ~state.n163;
        state.n112 = state.n142 | state.n139;
        state.n112 = state.n163 ^ state.n112;
        state.n139 = state.n142 | state.n139;
        state.n139 = state.n81 ^ state.n139;
        state.n159 = state.n1 ^ state.n159;
        state.n81 = state.n167 & ~state.n142;
        state.n81 = state.n1 ^ state.n81;
        state.n1 = state.n167 & ~state.n142;
        state.n1 = state.n166 ^ state.n1;
        state.n30 = state.n41 & state.n30;
        state.n30 = state.n26 ^ state.n30;
        state.n45 = state.n30 ^ state.n45;
        state.n59 = state.n41 & ~state.n59;
        state.n59 = state.n42 ^ state.n59;
        // n9 is rewritten; its entry value was read only in the n10 chain. n42 reduces to n9&n11,
        // the same bits as n30, and n166 to n11|n9, the same bits as n140.
        state.n9 = state.n59 ^ state.n9;
        state.n59 = state.n9 & ~state.n11;
        state.n42 = state.n9 & ~state.n59;
        state.n30 = state.n9 & state.n11;
        state.n26 = state.n11 & ~state.n9;
        state.n166 = state.n26 | state.n9;
        state.n140 = state.n11 | state.n9;
        state.n55 = state.n28 & state.n9;
        // n8 is recomputed from its entry value, masked by n104. The new value is consumed once,
        // by n168, after which n8 is free to serve as a temporary.
        state.n8 = state.n104 & ~state.n8;
        state.n8 = state.n114 ^ state.n8;
        state.n8 = state.n117 & ~state.n8;
        state.n8 = state.n103 ^ state.n8;
        state.n8 = state.n120 & state.n8;
        state.n8 = state.n116 ^ state.n8;
        // n168 drives the final group, together with n85, n86, n88, n164 and n169. n170 absorbs
        // one result and is not read again here, so its value is left in the state.
        state.n168 = state.n8 ^ state.n168;
        state.n135 = state.n168 | state.n135;
        state.n135 = state.n4 ^ state.n135;
        state.n71 = state.n168 | state.n71;
        state.n71 = state.n105 ^ state.n71;
        state.n73 = state.n73 & ~state.n168;
        state.n73 = state.n43 ^ state.n73;
        state.n73 = state.n73 & state.n169;
        state.n138 = state.n168 | state.n138;
        state.n138 = state.n150 ^ state.n138;
        state.n73 = state.n138 ^ state.n73;
        state.n170 = state.n73 ^ state.n170;
        state.n73 = state.n168 & ~state.n85;
        state.n138 = state.n85 | state.n73;
        state.n138 = state.n86 & state.n138;
        state.n138 = state.n168 ^ state.n138;
        state.n12 = state.n138 ^ state.n12;
        state.n12 = state.n164 & state.n12;
        state.n150 = state.n86 & state.n73;
        state.n43 = state.n88 & ~state.n73;
        state.n105 = state.n86 & state.n73;
        // b ^ (a&b) equals b&~a, so n105 becomes n73&~n86, with n73 = n168&~n85.
        state.n105 = state.n73 ^ state.n105;
        state.n66 = state.n66 & ~state.n168;
        state.n66 = state.n52 ^ state.n66;
        state.n66 = state.n169 & ~state.n66;
        state.n52 = state.n168 | state.n85;
        state.n73 = state.n86 & ~state.n52;
        state.n97 = state.n73 ^ state.n97;
        state.n92 = state.n97 ^ state.n92;
        state.n92 = state.n169 & ~state.n92;
        state.n84 = state.n52 ^ state.n84;
        state.n84 = state.n88 & ~state.n84;
        state.n52 = state.n52 ^ state.n86;
        state.n52 = state.n88 & ~state.n52;
        state.n97 = state.n85 & ~state.n168;
        // n97 is n85&~n168, so n85&~n97 reduces to n85&n168 before n96 absorbs it.
        state.n4 = state.n85 & ~state.n97;
        state.n96 = state.n4 ^ state.n96;
        state.n8 = state.n86 & state.n97;
        state.n97 = state.n97 ^ state.n86;
        state.n116 = state.n97 & ~state.n88;
        state.n116 = state.n164 & ~state.n116;
        state.n43 = state.n97 ^ state.n43;
        state.n97 = state.n97 & ~state.n88;
        state.n97 = state.n73 ^ state.n97;
        state.n97 = state.n164 & state.n97;
        state.n120 = state.n86 & state.n168;
        // b ^ (a&b) equals b&~a, so n120 becomes n168&~n86.
        state.n120 = state.n168 ^ state.n120;
        state.n103 = state.n168 ^ state.n85;
        state.n114 = state.n103 ^ state.n86;
        state.n114 = state.n114 & state.n88;
        // n114 ends as n138 ^ (n88&(n168^n85^n86)). This value, like n103 and n120, stays in the
        // state fields when apply returns.
        state.n114 = state.n138 ^ state.n114;
    }
}
