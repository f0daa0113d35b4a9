/*
 * Applies one fixed boolean circuit, in place, to the words of a CipherState. Every step has the
 * form target = a op b, where op is AND, OR, XOR or AND-NOT, so each bit position of the words is
 * computed independently of the others. The constructor keeps the state object, and each permute
 * call reads and overwrites its fields in a single straight pass. Many fields serve as scratch
 * registers that are loaded, consumed and reloaded with unrelated values, while others receive
 * results by being XORed with a computed term. Because later steps read registers that earlier
 * steps rewrote, the order of the statements fixes the result.
 */
package crypto.bitslice;

// Evaluates a fixed boolean circuit over the shared state words; the byte arrays are not read or written.
final class BitslicePermutation implements BlockTransform {

    /**
     * Holds the only data the circuit works on. The reference is shared, so any other holder of
     * the same CipherState sees every field change made by permute as soon as the call returns.
     */
    private CipherState state;

    /**
     * Stores the reference as given, with no copy and no null check. A null state is accepted here
     * and fails only at the first field access in permute, with a NullPointerException.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    /**
     * Neither argument is read, so null, empty or mismatched arrays are accepted and left
     * unchanged. The body has no branches or loops, so the same sequence of operations runs
     * whatever the word values are. In "x & ~y" the bits of x survive only where y is 0; for
     * example x = 1100 and y = 1010 give 0100. Many target words are updated as "t = v ^ t", so
     * the result depends on what earlier calls left in the state.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {

        // w118 is a scratch register here. It holds w29 AND NOT w45 only until the next statement
        // XORs it into w149, and the statement after that overwrites it. The XOR into w149
        // therefore has to stay before that reload.
        this.state.w118 = this.state.w29 & ~this.state.w45;
        this.state.w149 = this.state.w118 ^ this.state.w149;

        // This second value of w118, w103 ^ (w53 | w45), is not touched again until w37 has been
        // updated, where it is read as "w37 & ~w118".
        this.state.w118 = this.state.w53 | this.state.w45;
        this.state.w118 = this.state.w103 ^ this.state.w118;

        // w88 = w45 ^ w29 feeds w141 and w77 now and is kept unchanged until, after the w37
        // update, it is combined as "w37 | w88".
        this.state.w88 = this.state.w45 ^ this.state.w29;
        this.state.w141 = this.state.w88 ^ this.state.w53;

        // w77 = (w45 ^ w29) & ~w53 is read twice later, both times after w37 has been updated,
        // once in the w112 chain and once in the w98 chain.
        this.state.w77 = this.state.w88 & ~this.state.w53;

        // w139 = w45 & w29 is the shared input for the next few groups. The rewrite of w139
        // further down comes only after w104 and the w140 steps have read this value.
        this.state.w139 = this.state.w45 & this.state.w29;

        // Together with the next statement this equals w139 & w53, because x ^ (x & ~y) keeps the
        // bits of x where y is 1. With w139 = 1 and w53 = 0 the first step gives 1 and the XOR
        // gives 1 ^ 1 = 0, which matches 1 & 0.
        this.state.w140 = this.state.w139 & ~this.state.w53;
        this.state.w140 = this.state.w139 ^ this.state.w140;

        // The expression w53 | w139 is computed twice. This copy is XORed with w103 into w159, and
        // the copy placed in w112 by the next statement is kept raw until it is ORed with w37.
        this.state.w159 = this.state.w53 | this.state.w139;
        this.state.w159 = this.state.w103 ^ this.state.w159;

        this.state.w112 = this.state.w53 | this.state.w139;

        // w104 = w29 & ~(w45 & w29), which reduces to w29 & ~w45. With w29 = 1 and w45 = 1, w139
        // is 1 and w104 is 0; with w45 = 0, w139 is 0 and w104 is 1.
        this.state.w104 = this.state.w29 & ~this.state.w139;

        this.state.w67 = this.state.w53 | this.state.w104;
        this.state.w67 = this.state.w103 ^ this.state.w67;

        // The masked term w139 & ~w53 is built twice. Here it is XORed with w45, and in the next
        // pair with w29, giving two different words that later steps read separately.
        this.state.w164 = this.state.w139 & ~this.state.w53;
        this.state.w164 = this.state.w45 ^ this.state.w164;

        this.state.w129 = this.state.w139 & ~this.state.w53;
        this.state.w129 = this.state.w29 ^ this.state.w129;

        // w82, w72 and w34 are read here with the values they held on entry, because none of them
        // has been assigned yet in this pass. w34 keeps its entry value until its own XOR update
        // much further down.
        this.state.w82 = this.state.w82 & ~this.state.w34;
        this.state.w82 = this.state.w99 ^ this.state.w82;
        this.state.w72 = this.state.w34 | this.state.w72;
        this.state.w72 = this.state.w100 ^ this.state.w72;
        this.state.w72 = this.state.w50 & ~this.state.w72;
        this.state.w72 = this.state.w82 ^ this.state.w72;
        // This XOR puts the first computed term into w7. Every later step that masks with w7 sees
        // the updated word until w7 is XORed a second time near the end.
        this.state.w7 = this.state.w72 ^ this.state.w7;

        // w72 is free again once its value has gone into w7, so it is reloaded with w2 ^ (w26 &
        // w34). w26 is read here with its entry value; it is only XORed much later.
        this.state.w72 = this.state.w26 & this.state.w34;
        this.state.w72 = this.state.w2 ^ this.state.w72;
        // Each XOR in this chain feeds the next, so w25 ends as w25 ^ w85 ^ w73 ^ w133 ^ w2 ^ (w26
        // & w34), all on entry values. The three middle words keep their chained values only until
        // they are reloaded right below.
        this.state.w133 = this.state.w72 ^ this.state.w133;
        this.state.w73 = this.state.w133 ^ this.state.w73;
        this.state.w85 = this.state.w73 ^ this.state.w85;
        this.state.w25 = this.state.w85 ^ this.state.w25;

        // w85, w73 and w133 are reloaded from the updated w25 and w17. w133 = (w25 | w17) ^ w17
        // equals w25 & ~w17; for example w25 = 1 and w17 = 1 give 1 ^ 1 = 0.
        this.state.w85 = this.state.w17 & ~this.state.w25;
        this.state.w73 = this.state.w25 | this.state.w17;
        this.state.w133 = this.state.w25 | this.state.w17;
        this.state.w133 = this.state.w17 ^ this.state.w133;
        // After masking with w33 and clearing the bits set in w9, w133 is left untouched until w1
        // has been produced. The w1 group then XORs more terms into it and ORs it with w63.
        this.state.w133 = this.state.w33 & ~this.state.w133;
        this.state.w133 = this.state.w133 & ~this.state.w9;
        // w106 is ORed in place with w25. It is read again only when the w155 term is XORed into
        // it.
        this.state.w106 = this.state.w25 | this.state.w106;

        // w117 is cleared where the entry w34 is set and mixed with w155. The chain then pushes
        // the result through w132 into w57, which becomes a mask for most of the following
        // statements.
        this.state.w117 = this.state.w117 & ~this.state.w34;
        this.state.w117 = this.state.w155 ^ this.state.w117;
        this.state.w132 = this.state.w117 ^ this.state.w132;
        this.state.w57 = this.state.w132 ^ this.state.w57;
        // w132 is reloaded with w57 & w41. From here on, the XOR value it held a moment ago exists
        // only inside w57.
        this.state.w132 = this.state.w57 & this.state.w41;
        this.state.w147 = this.state.w132 ^ this.state.w147;
        // w147 = w57 ^ ((w132 ^ w147) | w3). It is held until the w144 group XORs it into w72.
        this.state.w147 = this.state.w147 | this.state.w3;
        this.state.w147 = this.state.w57 ^ this.state.w147;

        // w117 = w132 ^ (w33 & w132) keeps w132 only where w33 is 0. For example w132 = 1 and w33
        // = 1 give 1 ^ 1 = 0.
        this.state.w117 = this.state.w33 & this.state.w132;
        this.state.w117 = this.state.w132 ^ this.state.w117;
        this.state.w102 = this.state.w117 ^ this.state.w102;
        this.state.w102 = this.state.w25 | this.state.w102;

        // w41 & ~(w57 & w41) reduces to w41 & ~w57. The two copies of w33 & ~w117 below are then
        // shaped differently: w155 is kept for the w66 steps and w72 is masked further by w3.
        this.state.w117 = this.state.w41 & ~this.state.w132;

        this.state.w155 = this.state.w33 & ~this.state.w117;

        this.state.w72 = this.state.w33 & ~this.state.w117;
        this.state.w72 = this.state.w3 & ~this.state.w72;

        this.state.w82 = this.state.w117 ^ this.state.w33;

        // w100 comes out as w33 & w41 & ~w57, which is the same as w33 & w117. It feeds w99 now
        // and the w124 chain later.
        this.state.w100 = this.state.w41 & ~this.state.w57;
        this.state.w100 = this.state.w33 & this.state.w100;

        this.state.w99 = this.state.w3 & ~this.state.w100;

        // w119 is XORed in place with w57. The w74 chain consumes that value, and w119 is then
        // reloaded with w33 & w57 for the w81 chain.
        this.state.w119 = this.state.w57 ^ this.state.w119;

        this.state.w74 = this.state.w119 | this.state.w3;
        this.state.w74 = this.state.w25 | this.state.w74;
        this.state.w74 = this.state.w119 ^ this.state.w74;
        this.state.w74 = this.state.w49 | this.state.w74;

        this.state.w119 = this.state.w33 & this.state.w57;

        this.state.w56 = this.state.w119 & ~this.state.w3;

        // w154 is XORed in place with w57 & ~w41 and is not reloaded in this pass. It is read
        // again where w155 is finished before going into w124.
        this.state.w124 = this.state.w57 & ~this.state.w41;
        this.state.w154 = this.state.w124 ^ this.state.w154;
        this.state.w124 = this.state.w3 & this.state.w154;
        this.state.w124 = this.state.w25 | this.state.w124;

        // w138 = w57 | w41 feeds w66 now and w99 and the w124 chain later. w66 is XORed in place,
        // passed into w72 and w102, and then reloaded below with w57 ^ w41.
        this.state.w138 = this.state.w57 | this.state.w41;
        this.state.w66 = this.state.w138 ^ this.state.w66;
        this.state.w72 = this.state.w66 ^ this.state.w72;
        this.state.w102 = this.state.w72 ^ this.state.w102;

        this.state.w99 = this.state.w138 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~this.state.w25;

        // w72 is reloaded with w3 & ~w57. It stays unchanged until the w144 group XORs into it.
        this.state.w72 = this.state.w3 & ~this.state.w57;

        this.state.w66 = this.state.w57 ^ this.state.w41;

        // This chain shows the pattern used throughout: combine with w33, mask with w3, w25 and
        // w49, and XOR in earlier partial results. The final XOR places the result in w105.
        this.state.w81 = this.state.w33 & this.state.w66;
        this.state.w81 = this.state.w117 ^ this.state.w81;
        this.state.w81 = this.state.w3 & ~this.state.w81;
        this.state.w81 = this.state.w119 ^ this.state.w81;
        this.state.w81 = this.state.w81 & ~this.state.w25;
        this.state.w81 = this.state.w56 ^ this.state.w81;
        this.state.w81 = this.state.w49 | this.state.w81;
        this.state.w81 = this.state.w102 ^ this.state.w81;
        this.state.w105 = this.state.w81 ^ this.state.w105;

        // w143 is XORed in place with the new w66 and then with w3. It is read once, at the end of
        // the w124 chain.
        this.state.w143 = this.state.w66 ^ this.state.w143;
        this.state.w143 = this.state.w143 ^ this.state.w3;

        // w155 is reused three times in a row. Each time it is rebuilt from w66 and w3 or w33, and
        // the result is XORed into w106, w99 and, through w124, into w0.
        this.state.w155 = this.state.w66 ^ this.state.w155;
        this.state.w155 = this.state.w155 & ~this.state.w3;
        this.state.w155 = this.state.w82 ^ this.state.w155;
        this.state.w106 = this.state.w155 ^ this.state.w106;

        this.state.w155 = this.state.w3 & this.state.w66;
        this.state.w155 = this.state.w82 ^ this.state.w155;
        this.state.w99 = this.state.w155 ^ this.state.w99;

        this.state.w155 = this.state.w33 & this.state.w66;
        this.state.w155 = this.state.w132 ^ this.state.w155;
        this.state.w155 = this.state.w155 | this.state.w3;
        this.state.w155 = this.state.w154 ^ this.state.w155;
        this.state.w124 = this.state.w155 ^ this.state.w124;
        this.state.w124 = this.state.w124 & ~this.state.w49;
        this.state.w124 = this.state.w106 ^ this.state.w124;
        // w0 is XORed once in this pass. From here on it serves as a mask in the w32 and w24
        // groups.
        this.state.w0 = this.state.w124 ^ this.state.w0;

        // w124 is rebuilt from w33, w66 and w138, passed through w3, w100, w25 and w143, and
        // finally merged through w74 into w14.
        this.state.w124 = this.state.w33 & ~this.state.w66;
        this.state.w124 = this.state.w138 ^ this.state.w124;
        this.state.w124 = this.state.w124 | this.state.w3;
        this.state.w124 = this.state.w100 ^ this.state.w124;
        this.state.w124 = this.state.w124 & ~this.state.w25;
        this.state.w124 = this.state.w143 ^ this.state.w124;
        this.state.w74 = this.state.w124 ^ this.state.w74;
        this.state.w14 = this.state.w74 ^ this.state.w14;

        // w144 is XORed in place with w66. The chain below then combines it with w72, w25, w147,
        // w49 and w99, and the result is XORed into w36.
        this.state.w144 = this.state.w66 ^ this.state.w144;

        this.state.w72 = this.state.w144 ^ this.state.w72;
        this.state.w72 = this.state.w25 | this.state.w72;
        this.state.w72 = this.state.w147 ^ this.state.w72;
        this.state.w72 = this.state.w72 | this.state.w49;
        this.state.w72 = this.state.w99 ^ this.state.w72;

        this.state.w36 = this.state.w72 ^ this.state.w36;

        // w72 now holds w6 | w36 and is not rewritten until the w44 group XORs into it.
        this.state.w72 = this.state.w6 | this.state.w36;

        // w59 is ORed with w130 and XORed with w18, and w48 absorbs it. The in-place updates that
        // follow each combine the incoming value of their target with this new w48.
        this.state.w59 = this.state.w130 | this.state.w59;
        this.state.w59 = this.state.w18 ^ this.state.w59;

        this.state.w48 = this.state.w59 ^ this.state.w48;

        this.state.w70 = this.state.w70 & this.state.w48;
        this.state.w70 = this.state.w123 ^ this.state.w70;

        // The operand order matters: here the incoming w150 is the negated side, so bits of w48
        // survive only where w150 was 0. For example w48 = 1, w150 = 0 and w122 = 0 give 1 before
        // the mask by w86.
        this.state.w150 = this.state.w48 & ~this.state.w150;
        this.state.w150 = this.state.w122 ^ this.state.w150;
        this.state.w150 = this.state.w150 & ~this.state.w86;

        this.state.w131 = this.state.w48 & ~this.state.w131;
        this.state.w131 = this.state.w153 ^ this.state.w131;

        this.state.w93 = this.state.w48 & ~this.state.w93;
        this.state.w93 = this.state.w114 ^ this.state.w93;
        this.state.w93 = this.state.w86 | this.state.w93;
        this.state.w93 = this.state.w70 ^ this.state.w93;

        // w37 is XORed here and again near the end. Everything between the two updates, including
        // the dense w21 and w5 block below, reads this first updated value.
        this.state.w37 = this.state.w93 ^ this.state.w37;
        this.state.w93 = this.state.w37 | this.state.w103;
        this.state.w93 = this.state.w157 ^ this.state.w93;
        this.state.w93 = this.state.w7 & ~this.state.w93;

        // w141 holds w45 ^ w29 ^ w53 from the top of the pass, and here also absorbs w37.
        this.state.w141 = this.state.w141 ^ this.state.w37;

        // This is the first of several places where the incoming w146 is read. w146 itself is
        // replaced only after the w112 and w67 chains have used it.
        this.state.w157 = this.state.w37 & ~this.state.w146;
        this.state.w157 = this.state.w140 ^ this.state.w157;
        this.state.w70 = this.state.w157 & this.state.w7;
        this.state.w70 = this.state.w157 ^ this.state.w70;
        this.state.w70 = this.state.w61 & ~this.state.w70;

        this.state.w112 = this.state.w37 | this.state.w112;
        this.state.w112 = this.state.w77 ^ this.state.w112;
        this.state.w112 = this.state.w7 & this.state.w112;

        // w159 is cleared where w37 is set, mixed with the incoming w89, and masked by the
        // complement of w7. It then absorbs the delayed w118 term.
        this.state.w159 = this.state.w159 & ~this.state.w37;
        this.state.w159 = this.state.w89 ^ this.state.w159;
        this.state.w159 = this.state.w7 & ~this.state.w159;

        this.state.w118 = this.state.w37 & ~this.state.w118;
        this.state.w118 = this.state.w146 ^ this.state.w118;
        this.state.w159 = this.state.w118 ^ this.state.w159;

        // The incoming w158 is cleared where w37 is set and XORed with w53, then feeds w93. After
        // w140 is folded in, the result goes into w2.
        this.state.w158 = this.state.w158 & ~this.state.w37;
        this.state.w158 = this.state.w53 ^ this.state.w158;
        this.state.w93 = this.state.w158 ^ this.state.w93;
        this.state.w93 = this.state.w61 & this.state.w93;

        this.state.w140 = this.state.w140 & ~this.state.w37;
        this.state.w140 = this.state.w139 ^ this.state.w140;
        this.state.w140 = this.state.w7 & ~this.state.w140;
        this.state.w140 = this.state.w141 ^ this.state.w140;
        this.state.w93 = this.state.w140 ^ this.state.w93;
        this.state.w2 = this.state.w93 ^ this.state.w2;

        // Four registers are loaded from w2 and w135 before their old values are needed again.
        // w93, w140 and w158 each get w135 | w2, and w141 gets w135 & ~w2. Each copy is reshaped
        // differently further down.
        this.state.w93 = this.state.w135 | this.state.w2;
        this.state.w140 = this.state.w135 | this.state.w2;
        this.state.w141 = this.state.w135 & ~this.state.w2;
        this.state.w158 = this.state.w135 | this.state.w2;
        // w118 = (w2 | w135) ^ w135 equals w2 & ~w135. For example w2 = 1 and w135 = 1 give 1 ^ 1
        // = 0.
        this.state.w118 = this.state.w2 | this.state.w135;
        this.state.w118 = this.state.w135 ^ this.state.w118;

        // w103 and w67 are rebuilt in place from w37. w67 is merged into w112 right after, and
        // w103 is kept until the w139 chain reads it.
        this.state.w103 = this.state.w37 | this.state.w103;
        this.state.w103 = this.state.w149 ^ this.state.w103;

        this.state.w67 = this.state.w37 | this.state.w67;
        this.state.w67 = this.state.w146 ^ this.state.w67;
        this.state.w112 = this.state.w67 ^ this.state.w112;

        this.state.w67 = this.state.w21 & ~this.state.w37;

        this.state.w146 = this.state.w146 & ~this.state.w37;
        this.state.w146 = this.state.w164 ^ this.state.w146;

        // w164 = w37 | w5, and w149 and w89 both start as w21 & w164. The in-place w164 & ~w5 then
        // leaves w37 & ~w5, so w149 becomes w29 & ~((w37 & ~w5) ^ (w21 & (w37 | w5))).
        this.state.w164 = this.state.w37 | this.state.w5;

        this.state.w149 = this.state.w21 & this.state.w164;

        this.state.w89 = this.state.w21 & this.state.w164;
        this.state.w164 = this.state.w164 & ~this.state.w5;
        this.state.w149 = this.state.w164 ^ this.state.w149;
        this.state.w149 = this.state.w29 & ~this.state.w149;

        this.state.w164 = this.state.w21 & ~this.state.w37;

        // w157, w114 and w89 are built from w21, w37 and w5 as intermediate products. The incoming
        // w101 is XORed with the w89 term and masked by the entry value of w84.
        this.state.w157 = this.state.w21 & this.state.w37;

        this.state.w114 = this.state.w5 & ~this.state.w37;

        this.state.w89 = this.state.w114 ^ this.state.w89;
        this.state.w101 = this.state.w89 ^ this.state.w101;
        this.state.w101 = this.state.w84 & this.state.w101;

        this.state.w114 = this.state.w21 & this.state.w114;
        this.state.w114 = this.state.w5 ^ this.state.w114;

        this.state.w89 = this.state.w37 & this.state.w5;
        this.state.w157 = this.state.w89 ^ this.state.w157;

        this.state.w157 = this.state.w29 & ~this.state.w157;
        this.state.w157 = this.state.w114 ^ this.state.w157;

        // w153 is built from w21 & w89 and the incoming w120, then merged into w101. These feed
        // the w52 and w62 results further down.
        this.state.w153 = this.state.w21 & this.state.w89;
        this.state.w153 = this.state.w29 & ~this.state.w153;
        this.state.w153 = this.state.w120 ^ this.state.w153;
        this.state.w101 = this.state.w153 ^ this.state.w101;

        // w153 must be taken before w101 is reassigned, because both read the same w101. With w101
        // = 1 and w121 = 0, w153 gets 1 and w101 becomes 0; swapping the two statements would give
        // w153 = 0.
        this.state.w153 = this.state.w101 | this.state.w121;

        this.state.w101 = this.state.w121 & this.state.w101;

        // w120 and w122 both start as w21 & ~w89, then split: w120 is masked by w29, and w122 is
        // XORed with w37.
        this.state.w120 = this.state.w21 & ~this.state.w89;

        this.state.w120 = this.state.w29 & ~this.state.w120;

        this.state.w122 = this.state.w21 & ~this.state.w89;

        this.state.w122 = this.state.w37 ^ this.state.w122;
        this.state.w96 = this.state.w122 ^ this.state.w96;
        this.state.w96 = this.state.w84 & ~this.state.w96;

        // w164 is rebuilt from w89, w29, w67 and w84, ending as w157 ^ (w84 & ~...). It feeds both
        // w149 and w34.
        this.state.w164 = this.state.w89 ^ this.state.w164;

        this.state.w122 = this.state.w29 & this.state.w164;

        this.state.w122 = this.state.w114 ^ this.state.w122;
        this.state.w122 = this.state.w84 & ~this.state.w122;

        this.state.w164 = this.state.w29 & this.state.w164;

        this.state.w89 = this.state.w5 & ~this.state.w89;
        this.state.w67 = this.state.w89 ^ this.state.w67;
        this.state.w164 = this.state.w67 ^ this.state.w164;

        this.state.w164 = this.state.w84 & ~this.state.w164;

        this.state.w164 = this.state.w157 ^ this.state.w164;

        // w89 is reloaded as w37 ^ (w21 & ~w89) and reused for w149, w120 and later w339-style
        // chains of w120 and w122. w149 ends XORed with w48 and then serves as a mask for most of
        // the w24 group.
        this.state.w89 = this.state.w21 & ~this.state.w89;
        this.state.w89 = this.state.w37 ^ this.state.w89;

        this.state.w149 = this.state.w89 ^ this.state.w149;
        this.state.w96 = this.state.w149 ^ this.state.w96;

        this.state.w149 = this.state.w96 | this.state.w121;

        this.state.w149 = this.state.w164 ^ this.state.w149;

        this.state.w149 = this.state.w149 ^ this.state.w48;

        // w158 still holds w135 | w2 from above, so this keeps the bits of w149 that lie outside
        // both w135 and w2.
        this.state.w158 = this.state.w149 & ~this.state.w158;

        // w34 is XORed here for the only time in this pass. The masks by w34 near the start used
        // its entry value, and every later step sees this one.
        this.state.w96 = this.state.w121 & this.state.w96;
        this.state.w96 = this.state.w164 ^ this.state.w96;
        this.state.w34 = this.state.w96 ^ this.state.w34;

        this.state.w96 = this.state.w118 & ~this.state.w34;

        // w120, w122 and w101 are chained so that w52 receives w101 ^ w122, with w122 = w120 ^
        // w122. w153 takes a similar path into w62.
        this.state.w120 = this.state.w89 ^ this.state.w120;
        this.state.w122 = this.state.w120 ^ this.state.w122;
        this.state.w101 = this.state.w122 ^ this.state.w101;
        this.state.w52 = this.state.w101 ^ this.state.w52;

        this.state.w153 = this.state.w122 ^ this.state.w153;
        this.state.w62 = this.state.w153 ^ this.state.w62;

        // Together with the next statement this equals w62 | w0, because (a & ~b) ^ b sets every
        // bit of b and adds the bits of a outside b. For example w62 = 1 and w0 = 0 give 1.
        this.state.w153 = this.state.w62 & ~this.state.w0;
        this.state.w153 = this.state.w0 ^ this.state.w153;

        this.state.w122 = this.state.w62 & this.state.w0;

        // w88 still holds w45 ^ w29 from the start of the pass. It is ORed with w37, mixed with
        // w129, masked by the complement of w7, and added through w70 into w22.
        this.state.w88 = this.state.w37 | this.state.w88;
        this.state.w88 = this.state.w129 ^ this.state.w88;
        this.state.w88 = this.state.w7 & ~this.state.w88;
        this.state.w88 = this.state.w146 ^ this.state.w88;
        this.state.w70 = this.state.w88 ^ this.state.w70;
        this.state.w22 = this.state.w70 ^ this.state.w22;

        // The incoming w98 is rebuilt from w37, w77, w7, w104 and w61, merged with w112, and the
        // result is XORed into w4.
        this.state.w98 = this.state.w37 | this.state.w98;
        this.state.w98 = this.state.w77 ^ this.state.w98;
        this.state.w98 = this.state.w7 & ~this.state.w98;
        this.state.w98 = this.state.w104 ^ this.state.w98;
        this.state.w98 = this.state.w61 & ~this.state.w98;
        this.state.w98 = this.state.w112 ^ this.state.w98;
        this.state.w4 = this.state.w98 ^ this.state.w4;

        // Registers are loaded with combinations of w4 and w20 for later steps. w101 = (w20 | w4)
        // & ~w20 reduces to w4 & ~w20, the same value that w104 receives.
        this.state.w98 = this.state.w4 & this.state.w20;

        this.state.w112 = this.state.w20 & ~this.state.w98;
        this.state.w104 = this.state.w4 & ~this.state.w20;
        this.state.w77 = this.state.w104 & ~this.state.w36;

        this.state.w70 = this.state.w20 & ~this.state.w4;
        this.state.w88 = this.state.w36 & this.state.w70;
        this.state.w146 = this.state.w4 ^ this.state.w20;
        this.state.w129 = this.state.w20 | this.state.w4;
        this.state.w101 = this.state.w129 & ~this.state.w20;

        // w139 is reused after its first-phase readers are finished. The chain through w113, w7,
        // w103, w61 and w159 ends in w16.
        this.state.w139 = this.state.w37 | this.state.w139;
        this.state.w139 = this.state.w113 ^ this.state.w139;
        this.state.w139 = this.state.w139 & this.state.w7;
        this.state.w139 = this.state.w103 ^ this.state.w139;
        this.state.w139 = this.state.w139 & this.state.w61;
        this.state.w139 = this.state.w159 ^ this.state.w139;
        this.state.w16 = this.state.w139 ^ this.state.w16;

        // The incoming w107 is masked by w48, mixed with w13 and ORed with w86. It is held until
        // w115 is XORed into it in the w19 group.
        this.state.w107 = this.state.w48 & ~this.state.w107;
        this.state.w107 = this.state.w13 ^ this.state.w107;
        this.state.w107 = this.state.w86 | this.state.w107;

        // w15 gets its first update here. w150 is then reloaded with w15 ^ w39, where w39 still
        // has its entry value, and the chain finishes in w71.
        this.state.w111 = this.state.w48 & this.state.w111;
        this.state.w111 = this.state.w110 ^ this.state.w111;
        this.state.w150 = this.state.w111 ^ this.state.w150;
        this.state.w15 = this.state.w150 ^ this.state.w15;
        this.state.w150 = this.state.w15 ^ this.state.w39;
        this.state.w111 = this.state.w150 & this.state.w31;
        this.state.w111 = this.state.w151 ^ this.state.w111;
        this.state.w71 = this.state.w111 ^ this.state.w71;

        // w111 = w15 & ~w61 starts several helpers. w110 = w111 ^ (w111 & ~w39) reduces to w111 &
        // w39 before it is masked by w31. For example w111 = 1 and w39 = 1 give 1 ^ 0 = 1.
        this.state.w111 = this.state.w15 & ~this.state.w61;
        this.state.w151 = this.state.w61 | this.state.w111;
        this.state.w151 = this.state.w151 & ~this.state.w39;
        this.state.w110 = this.state.w111 & ~this.state.w39;
        this.state.w110 = this.state.w111 ^ this.state.w110;
        this.state.w110 = this.state.w110 & this.state.w31;
        this.state.w13 = this.state.w111 ^ this.state.w39;
        this.state.w13 = this.state.w31 & this.state.w13;
        this.state.w111 = this.state.w39 | this.state.w111;
        this.state.w139 = this.state.w15 ^ this.state.w61;
        this.state.w136 = this.state.w139 ^ this.state.w136;
        // w15 & ~w39 is computed twice. One copy is XORed into w68 and masked by w23, and the
        // other is mixed with w139 and becomes the w159 term ORed with w23.
        this.state.w159 = this.state.w15 & ~this.state.w39;
        this.state.w68 = this.state.w159 ^ this.state.w68;
        this.state.w68 = this.state.w68 & ~this.state.w23;
        this.state.w159 = this.state.w15 & ~this.state.w39;
        this.state.w159 = this.state.w139 ^ this.state.w159;
        this.state.w159 = this.state.w159 & this.state.w31;
        this.state.w159 = this.state.w151 ^ this.state.w159;
        this.state.w159 = this.state.w23 | this.state.w159;

        // w151 = w15 | w61 is read once for w103, then widened by w39 and XORed with w15. That
        // value is held until the last w142 step before w54.
        this.state.w151 = this.state.w15 | this.state.w61;

        this.state.w103 = this.state.w31 & ~this.state.w151;
        this.state.w103 = this.state.w150 ^ this.state.w103;
        this.state.w79 = this.state.w103 ^ this.state.w79;

        this.state.w151 = this.state.w39 | this.state.w151;
        this.state.w151 = this.state.w15 ^ this.state.w151;

        // w103 = w61 & ~w15 is shared by the w160, w76 and later w13 chains. Each of them reads it
        // before the register is rebuilt from w39.
        this.state.w103 = this.state.w61 & ~this.state.w15;

        this.state.w150 = this.state.w61 & ~this.state.w103;
        this.state.w150 = this.state.w39 | this.state.w150;
        this.state.w150 = this.state.w103 ^ this.state.w150;
        this.state.w150 = this.state.w31 & this.state.w150;
        this.state.w150 = this.state.w139 ^ this.state.w150;
        this.state.w160 = this.state.w150 ^ this.state.w160;

        // The chain ends in w32, and the next statements load w32 and w16 combinations that the
        // w24 and w8 groups read later.
        this.state.w76 = this.state.w103 ^ this.state.w76;
        this.state.w76 = this.state.w76 & ~this.state.w23;
        this.state.w76 = this.state.w110 ^ this.state.w76;
        this.state.w76 = this.state.w7 & ~this.state.w76;
        this.state.w76 = this.state.w79 ^ this.state.w76;
        this.state.w32 = this.state.w76 ^ this.state.w32;

        // w79 = w32 & ~(w32 & ~w16) reduces to w32 & w16, the same value that w150 receives. w89 =
        // (w16 & ~w32) | w32 reduces to w16 | w32, the same as w113.
        this.state.w76 = this.state.w32 & ~this.state.w16;

        this.state.w79 = this.state.w32 & ~this.state.w76;

        this.state.w110 = this.state.w0 | this.state.w32;

        this.state.w150 = this.state.w32 & this.state.w16;
        this.state.w139 = this.state.w150 & this.state.w0;
        this.state.w113 = this.state.w16 | this.state.w32;

        this.state.w120 = this.state.w16 & ~this.state.w32;

        this.state.w89 = this.state.w120 | this.state.w32;

        this.state.w164 = this.state.w16 ^ this.state.w32;
        this.state.w157 = this.state.w0 | this.state.w164;

        // w103 and w13 merge into w142, which is gated by w7. It takes w160 and is XORed into w50.
        this.state.w103 = this.state.w39 | this.state.w103;
        this.state.w13 = this.state.w103 ^ this.state.w13;
        this.state.w142 = this.state.w13 ^ this.state.w142;
        this.state.w142 = this.state.w7 & this.state.w142;
        this.state.w142 = this.state.w160 ^ this.state.w142;
        this.state.w50 = this.state.w142 ^ this.state.w50;

        // w142 = w15 & w61 is reused twice. First it is XORed into w111 on the way to w28, then it
        // is masked by the complement of w39 for the w54 chain.
        this.state.w142 = this.state.w15 & this.state.w61;
        this.state.w111 = this.state.w142 ^ this.state.w111;
        this.state.w111 = this.state.w31 | this.state.w111;
        this.state.w111 = this.state.w128 ^ this.state.w111;
        this.state.w94 = this.state.w111 ^ this.state.w94;
        this.state.w94 = this.state.w94 & this.state.w7;
        this.state.w94 = this.state.w71 ^ this.state.w94;
        this.state.w28 = this.state.w94 ^ this.state.w28;

        // Combinations of w28, w6 and w36 are loaded for the w44 group below. w160 and w128
        // receive the same value, (w6 & ~w28) & ~w36.
        this.state.w94 = this.state.w28 | this.state.w6;

        this.state.w94 = this.state.w36 & ~this.state.w94;

        this.state.w71 = this.state.w28 | this.state.w36;

        this.state.w111 = this.state.w28 | this.state.w6;
        this.state.w128 = this.state.w6 & ~this.state.w28;

        this.state.w160 = this.state.w128 & ~this.state.w36;

        this.state.w128 = this.state.w128 & ~this.state.w36;

        this.state.w13 = this.state.w6 & ~this.state.w28;
        this.state.w142 = this.state.w142 & ~this.state.w39;
        this.state.w103 = this.state.w142 & this.state.w31;
        this.state.w103 = this.state.w136 ^ this.state.w103;
        this.state.w68 = this.state.w103 ^ this.state.w68;
        this.state.w68 = this.state.w7 & ~this.state.w68;
        this.state.w142 = this.state.w31 & ~this.state.w142;
        this.state.w142 = this.state.w151 ^ this.state.w142;
        this.state.w159 = this.state.w142 ^ this.state.w159;
        this.state.w68 = this.state.w159 ^ this.state.w68;
        this.state.w54 = this.state.w68 ^ this.state.w54;

        this.state.w68 = this.state.w54 & ~this.state.w0;

        // The incoming w115 is masked by w48 and mixed with w95, merged with w107, and XORed into
        // w19. Several of the helpers that follow read the updated w19.
        this.state.w115 = this.state.w48 & ~this.state.w115;
        this.state.w115 = this.state.w95 ^ this.state.w115;
        this.state.w107 = this.state.w115 ^ this.state.w107;
        this.state.w19 = this.state.w107 ^ this.state.w19;

        // w107, w162, w115 and w108 are built from w19 and the still-incoming w3, w11, w91, w92,
        // w116 and w134. w162 is held until the w75 step.
        this.state.w107 = this.state.w3 & ~this.state.w19;
        this.state.w107 = this.state.w134 ^ this.state.w107;
        this.state.w107 = this.state.w107 & ~this.state.w11;
        this.state.w162 = this.state.w19 | this.state.w162;
        this.state.w162 = this.state.w91 ^ this.state.w162;
        this.state.w162 = this.state.w162 ^ this.state.w11;

        this.state.w115 = this.state.w92 & ~this.state.w19;
        this.state.w115 = this.state.w116 ^ this.state.w115;
        this.state.w95 = this.state.w19 | this.state.w91;
        this.state.w95 = this.state.w3 ^ this.state.w95;
        this.state.w108 = this.state.w95 ^ this.state.w108;

        this.state.w95 = this.state.w35 & ~this.state.w19;
        this.state.w95 = this.state.w92 ^ this.state.w95;
        this.state.w95 = this.state.w95 & this.state.w11;

        this.state.w159 = this.state.w19 | this.state.w35;
        this.state.w159 = this.state.w91 ^ this.state.w159;
        this.state.w159 = this.state.w11 | this.state.w159;

        this.state.w142 = this.state.w19 | this.state.w35;
        this.state.w151 = this.state.w116 ^ this.state.w19;
        this.state.w151 = this.state.w11 & ~this.state.w151;
        this.state.w151 = this.state.w142 ^ this.state.w151;
        this.state.w151 = this.state.w57 | this.state.w151;

        this.state.w142 = this.state.w3 & ~this.state.w19;
        this.state.w142 = this.state.w11 | this.state.w142;

        // w103 = w134 ^ (w134 & ~w19) reduces to w134 & w19. For example w134 = 1 and w19 = 0 give
        // 1 ^ 1 = 0.
        this.state.w103 = this.state.w134 & ~this.state.w19;
        this.state.w103 = this.state.w134 ^ this.state.w103;
        this.state.w126 = this.state.w103 ^ this.state.w126;
        this.state.w126 = this.state.w57 | this.state.w126;

        this.state.w107 = this.state.w103 ^ this.state.w107;
        this.state.w107 = this.state.w57 | this.state.w107;

        this.state.w95 = this.state.w103 ^ this.state.w95;
        this.state.w95 = this.state.w95 & ~this.state.w57;
        this.state.w95 = this.state.w19 ^ this.state.w95;
        this.state.w95 = this.state.w27 & ~this.state.w95;

        // w161 absorbs w134 & w19 and is held until the w159 chain that feeds w24 reads it.
        this.state.w161 = this.state.w103 ^ this.state.w161;

        this.state.w103 = this.state.w11 | this.state.w19;
        this.state.w151 = this.state.w103 ^ this.state.w151;
        this.state.w151 = this.state.w27 & ~this.state.w151;

        this.state.w103 = this.state.w116 & ~this.state.w19;
        this.state.w103 = this.state.w35 ^ this.state.w103;
        this.state.w103 = this.state.w103 & this.state.w11;
        this.state.w103 = this.state.w35 ^ this.state.w103;
        this.state.w103 = this.state.w57 | this.state.w103;

        // w136 is taken from w91 before w91 is rebuilt, so it uses the incoming w91.
        this.state.w136 = this.state.w19 | this.state.w91;

        // w134 is updated in place and passed into w75. w75 waits for w162, which is completed in
        // the statement after the next.
        this.state.w134 = this.state.w134 & ~this.state.w19;
        this.state.w134 = this.state.w92 ^ this.state.w134;
        this.state.w75 = this.state.w134 ^ this.state.w75;
        this.state.w75 = this.state.w75 & ~this.state.w57;

        this.state.w75 = this.state.w162 ^ this.state.w75;

        this.state.w162 = this.state.w125 & ~this.state.w19;
        this.state.w162 = this.state.w3 ^ this.state.w162;
        this.state.w162 = this.state.w162 & this.state.w11;
        this.state.w162 = this.state.w136 ^ this.state.w162;
        this.state.w126 = this.state.w162 ^ this.state.w126;

        // w116 is updated in place from its incoming value only after the earlier reads of the
        // incoming w116 in this group. w91 is then rebuilt from it for the w42 result.
        this.state.w116 = this.state.w116 & ~this.state.w19;
        this.state.w116 = this.state.w91 ^ this.state.w116;

        this.state.w91 = this.state.w11 & ~this.state.w116;
        this.state.w91 = this.state.w115 ^ this.state.w91;

        this.state.w103 = this.state.w91 ^ this.state.w103;

        this.state.w151 = this.state.w103 ^ this.state.w151;
        this.state.w42 = this.state.w151 ^ this.state.w42;

        // w142 is chained through w107 and w95 into w38.
        this.state.w142 = this.state.w116 ^ this.state.w142;
        this.state.w107 = this.state.w142 ^ this.state.w107;
        this.state.w95 = this.state.w107 ^ this.state.w95;
        this.state.w38 = this.state.w95 ^ this.state.w38;

        // w163 is updated in place and read twice: first inside the w24 chain here, and again when
        // it starts the w44 chain further down.
        this.state.w163 = this.state.w19 | this.state.w163;
        this.state.w163 = this.state.w125 ^ this.state.w163;
        this.state.w159 = this.state.w163 ^ this.state.w159;
        this.state.w159 = this.state.w159 & ~this.state.w57;
        this.state.w159 = this.state.w161 ^ this.state.w159;
        this.state.w159 = this.state.w27 & ~this.state.w159;
        this.state.w159 = this.state.w126 ^ this.state.w159;
        this.state.w24 = this.state.w159 ^ this.state.w24;

        // w159 = w2 | w24 is XORed into w93, which still holds w135 | w2. The w159 register itself
        // is then widened by w135 and w149.
        this.state.w159 = this.state.w2 | this.state.w24;
        this.state.w93 = this.state.w159 ^ this.state.w93;
        this.state.w158 = this.state.w93 ^ this.state.w158;

        this.state.w158 = this.state.w32 & ~this.state.w158;

        this.state.w159 = this.state.w135 | this.state.w159;
        this.state.w159 = this.state.w149 | this.state.w159;

        // w89 still holds w16 | w32, so this gives w32 ^ (w24 & (w16 | w32)).
        this.state.w89 = this.state.w24 & this.state.w89;
        this.state.w89 = this.state.w32 ^ this.state.w89;

        this.state.w126 = this.state.w135 | this.state.w24;

        this.state.w161 = this.state.w24 & this.state.w120;

        this.state.w125 = this.state.w2 ^ this.state.w24;

        this.state.w95 = this.state.w149 | this.state.w125;

        // w125 & ~w135 is computed twice, into w107 and w116, and the two copies go on to
        // different results.
        this.state.w107 = this.state.w125 & ~this.state.w135;
        this.state.w107 = this.state.w2 ^ this.state.w107;

        this.state.w142 = this.state.w125 ^ this.state.w135;

        this.state.w116 = this.state.w125 & ~this.state.w135;

        this.state.w151 = this.state.w24 & this.state.w32;
        this.state.w151 = this.state.w0 | this.state.w151;
        this.state.w151 = this.state.w89 ^ this.state.w151;

        // w89 is reloaded with w2 & ~w24 and drives w103, w159, w91 and w115. Its final form here
        // is read by w40 much further down.
        this.state.w89 = this.state.w2 & ~this.state.w24;
        this.state.w103 = this.state.w89 & ~this.state.w135;
        this.state.w103 = this.state.w103 & ~this.state.w149;
        this.state.w159 = this.state.w89 ^ this.state.w159;
        this.state.w159 = this.state.w32 & ~this.state.w159;

        this.state.w91 = this.state.w89 | this.state.w24;
        this.state.w115 = this.state.w91 ^ this.state.w135;
        this.state.w103 = this.state.w115 ^ this.state.w103;

        this.state.w89 = this.state.w89 & ~this.state.w149;
        this.state.w89 = this.state.w93 ^ this.state.w89;
        this.state.w89 = this.state.w32 & this.state.w89;
        this.state.w89 = this.state.w103 ^ this.state.w89;
        this.state.w103 = this.state.w24 & this.state.w2;

        this.state.w93 = this.state.w103 & ~this.state.w149;
        this.state.w93 = this.state.w107 ^ this.state.w93;
        this.state.w93 = this.state.w32 & ~this.state.w93;

        this.state.w115 = this.state.w103 & ~this.state.w135;
        this.state.w115 = this.state.w103 ^ this.state.w115;
        this.state.w95 = this.state.w115 ^ this.state.w95;
        this.state.w95 = this.state.w32 & ~this.state.w95;

        this.state.w115 = this.state.w115 & ~this.state.w149;
        this.state.w115 = this.state.w126 ^ this.state.w115;
        this.state.w93 = this.state.w115 ^ this.state.w93;

        this.state.w103 = this.state.w149 | this.state.w103;
        this.state.w103 = this.state.w142 ^ this.state.w103;
        this.state.w159 = this.state.w103 ^ this.state.w159;

        // w103 is reloaded with w164 ^ w24 for w142, w150 and the later w0 chains.
        this.state.w103 = this.state.w164 ^ this.state.w24;

        this.state.w142 = this.state.w24 & ~this.state.w120;
        this.state.w142 = this.state.w150 ^ this.state.w142;

        this.state.w115 = this.state.w24 & this.state.w150;
        this.state.w157 = this.state.w115 ^ this.state.w157;

        this.state.w115 = this.state.w24 & ~this.state.w135;

        this.state.w140 = this.state.w24 ^ this.state.w140;

        this.state.w126 = this.state.w149 & ~this.state.w140;
        this.state.w126 = this.state.w107 ^ this.state.w126;
        this.state.w95 = this.state.w126 ^ this.state.w95;

        this.state.w126 = this.state.w24 & ~this.state.w164;
        this.state.w126 = this.state.w164 ^ this.state.w126;

        this.state.w113 = this.state.w24 & ~this.state.w113;
        this.state.w113 = this.state.w120 ^ this.state.w113;

        // w107 = w24 & ~w2, and the next statement gives w162 = w24 & ~w107, which reduces to w24
        // & w2. For example w24 = 1 and w2 = 1 give w107 = 0 and w162 = 1.
        this.state.w107 = this.state.w24 & ~this.state.w2;
        this.state.w162 = this.state.w24 & ~this.state.w107;
        this.state.w136 = this.state.w135 | this.state.w162;
        this.state.w136 = this.state.w125 ^ this.state.w136;
        this.state.w136 = this.state.w136 & ~this.state.w149;
        this.state.w136 = this.state.w140 ^ this.state.w136;
        this.state.w158 = this.state.w136 ^ this.state.w158;

        this.state.w116 = this.state.w162 ^ this.state.w116;
        this.state.w115 = this.state.w162 ^ this.state.w115;
        // w162 is rebuilt as w107 ^ (w107 & ~w135), which reduces to w107 & w135. w140 = (w135 |
        // w107) ^ w107 reduces to w135 & ~w107.
        this.state.w162 = this.state.w107 & ~this.state.w135;
        this.state.w162 = this.state.w107 ^ this.state.w162;
        this.state.w136 = this.state.w32 & ~this.state.w162;
        this.state.w140 = this.state.w135 | this.state.w107;
        this.state.w140 = this.state.w107 ^ this.state.w140;
        this.state.w140 = this.state.w149 & ~this.state.w140;
        this.state.w140 = this.state.w125 ^ this.state.w140;
        this.state.w136 = this.state.w140 ^ this.state.w136;

        this.state.w140 = this.state.w149 | this.state.w107;
        this.state.w140 = this.state.w115 ^ this.state.w140;
        this.state.w140 = this.state.w32 & this.state.w140;
        this.state.w140 = this.state.w162 ^ this.state.w140;

        // The last w107 value ends with XOR w32 and is not rewritten until the w40 step reads it.
        this.state.w107 = this.state.w135 | this.state.w107;
        this.state.w107 = this.state.w91 ^ this.state.w107;
        this.state.w107 = this.state.w149 | this.state.w107;
        this.state.w107 = this.state.w116 ^ this.state.w107;
        this.state.w107 = this.state.w107 ^ this.state.w32;

        // The w116, w91, w113, w79, w161, w142 and w120 registers are built from w24, w32 and w0
        // for the w8 group. w91 and w116 both start from w0 | w116, with different XOR partners.
        this.state.w116 = this.state.w24 & ~this.state.w76;
        this.state.w116 = this.state.w79 ^ this.state.w116;

        this.state.w91 = this.state.w0 | this.state.w116;
        this.state.w91 = this.state.w113 ^ this.state.w91;
        this.state.w116 = this.state.w0 | this.state.w116;
        this.state.w116 = this.state.w76 ^ this.state.w116;

        this.state.w113 = this.state.w24 & ~this.state.w32;
        this.state.w113 = this.state.w120 ^ this.state.w113;
        this.state.w113 = this.state.w0 | this.state.w113;
        this.state.w113 = this.state.w142 ^ this.state.w113;

        this.state.w79 = this.state.w24 & ~this.state.w79;
        this.state.w79 = this.state.w164 ^ this.state.w79;
        this.state.w79 = this.state.w0 | this.state.w79;
        this.state.w79 = this.state.w161 ^ this.state.w79;

        // w161 = w32 ^ (w24 & ~w32) reduces to w24 | w32. For example w24 = 1 and w32 = 0 give 0 ^
        // 1 = 1.
        this.state.w161 = this.state.w24 & ~this.state.w32;
        this.state.w161 = this.state.w32 ^ this.state.w161;
        this.state.w164 = this.state.w161 & ~this.state.w0;
        this.state.w164 = this.state.w24 ^ this.state.w164;

        this.state.w161 = this.state.w0 | this.state.w161;

        this.state.w76 = this.state.w24 & this.state.w76;
        this.state.w76 = this.state.w32 ^ this.state.w76;
        this.state.w161 = this.state.w76 ^ this.state.w161;

        this.state.w142 = this.state.w0 | this.state.w76;
        this.state.w142 = this.state.w103 ^ this.state.w142;

        this.state.w120 = this.state.w24 & ~this.state.w32;
        this.state.w120 = this.state.w0 | this.state.w120;
        this.state.w120 = this.state.w126 ^ this.state.w120;

        // w150 is reloaded from w24 & w150, and at this point w150 holds w32 & w16. It is XORed
        // with w16, masked by w0, and read by the w110 step of the w8 group.
        this.state.w150 = this.state.w24 & this.state.w150;
        this.state.w150 = this.state.w16 ^ this.state.w150;
        this.state.w150 = this.state.w0 & this.state.w150;
        this.state.w150 = this.state.w103 ^ this.state.w150;

        // w163 was set in the w24 group. Here it starts the chain that reads w108, w27 and w75 and
        // ends in w44.
        this.state.w87 = this.state.w163 ^ this.state.w87;
        this.state.w87 = this.state.w57 | this.state.w87;
        this.state.w87 = this.state.w108 ^ this.state.w87;
        this.state.w87 = this.state.w87 & this.state.w27;
        this.state.w87 = this.state.w75 ^ this.state.w87;
        this.state.w44 = this.state.w87 ^ this.state.w44;

        this.state.w87 = this.state.w44 & ~this.state.w6;

        // w108 = w75 ^ (w75 & ~w28) reduces to w75 & w28 before it is masked by w36. For example
        // w75 = 1 and w28 = 1 give 1 ^ 0 = 1.
        this.state.w75 = this.state.w6 & ~this.state.w44;
        this.state.w108 = this.state.w75 & ~this.state.w28;

        this.state.w108 = this.state.w75 ^ this.state.w108;

        this.state.w108 = this.state.w108 & ~this.state.w36;

        // w75 is updated in place, XORed with w87, and both w163 and w75 take that value with w36
        // cleared.
        this.state.w75 = this.state.w75 & ~this.state.w28;
        this.state.w75 = this.state.w87 ^ this.state.w75;
        this.state.w163 = this.state.w75 & ~this.state.w36;

        this.state.w75 = this.state.w75 & ~this.state.w36;

        this.state.w103 = this.state.w44 ^ this.state.w6;
        this.state.w126 = this.state.w103 & ~this.state.w28;

        this.state.w162 = this.state.w44 & this.state.w6;

        this.state.w115 = this.state.w6 & ~this.state.w162;

        this.state.w71 = this.state.w115 ^ this.state.w71;

        this.state.w125 = this.state.w28 | this.state.w115;
        this.state.w125 = this.state.w87 ^ this.state.w125;
        this.state.w125 = this.state.w125 ^ this.state.w36;
        this.state.w111 = this.state.w115 ^ this.state.w111;
        this.state.w134 = this.state.w111 & ~this.state.w36;

        this.state.w75 = this.state.w111 ^ this.state.w75;

        this.state.w13 = this.state.w162 ^ this.state.w13;
        this.state.w160 = this.state.w13 ^ this.state.w160;
        this.state.w92 = this.state.w162 & ~this.state.w28;
        this.state.w92 = this.state.w92 & ~this.state.w36;
        this.state.w92 = this.state.w115 ^ this.state.w92;
        this.state.w115 = this.state.w28 | this.state.w162;

        // w67 = w6 | w44. w123 = (w28 | w67) ^ w67 reduces to w28 & ~w67 before it is XORed with
        // w36.
        this.state.w67 = this.state.w6 | this.state.w44;
        this.state.w114 = this.state.w67 & ~this.state.w28;

        this.state.w123 = this.state.w28 | this.state.w67;
        this.state.w123 = this.state.w67 ^ this.state.w123;
        this.state.w123 = this.state.w123 ^ this.state.w36;
        this.state.w59 = this.state.w28 | this.state.w67;
        this.state.w59 = this.state.w87 ^ this.state.w59;
        // This completes w72 = w6 | w36 ^ ((w28 | w67) ^ w87), which waits for the w60 group.
        this.state.w72 = this.state.w59 ^ this.state.w72;

        this.state.w59 = this.state.w67 & ~this.state.w28;
        this.state.w59 = this.state.w162 ^ this.state.w59;
        this.state.w59 = this.state.w59 & ~this.state.w36;

        this.state.w87 = this.state.w67 & ~this.state.w6;
        this.state.w163 = this.state.w87 ^ this.state.w163;
        this.state.w126 = this.state.w87 ^ this.state.w126;
        this.state.w128 = this.state.w126 ^ this.state.w128;

        this.state.w126 = this.state.w36 & ~this.state.w126;
        this.state.w126 = this.state.w111 ^ this.state.w126;
        this.state.w111 = this.state.w28 | this.state.w87;
        this.state.w111 = this.state.w162 ^ this.state.w111;
        this.state.w134 = this.state.w111 ^ this.state.w134;
        this.state.w114 = this.state.w87 ^ this.state.w114;
        this.state.w114 = this.state.w36 | this.state.w114;
        this.state.w114 = this.state.w13 ^ this.state.w114;

        this.state.w67 = this.state.w28 | this.state.w67;
        this.state.w67 = this.state.w103 ^ this.state.w67;

        this.state.w59 = this.state.w67 ^ this.state.w59;

        // w48 still holds its earlier XOR result and is combined in place with w78. w86 passes it
        // on to w1.
        this.state.w48 = this.state.w78 & this.state.w48;
        this.state.w48 = this.state.w69 ^ this.state.w48;
        this.state.w86 = this.state.w48 | this.state.w86;
        this.state.w86 = this.state.w131 ^ this.state.w86;
        this.state.w1 = this.state.w86 ^ this.state.w1;

        // w73 and w86 are reloaded from w86 = w17 & w1. w86 ^ (w86 & ~w25) reduces to w86 & w25,
        // and it is then split by w33 into two parts.
        this.state.w86 = this.state.w17 & this.state.w1;
        this.state.w131 = this.state.w17 & ~this.state.w86;
        this.state.w131 = this.state.w25 | this.state.w131;
        this.state.w131 = this.state.w33 & this.state.w131;
        this.state.w73 = this.state.w86 ^ this.state.w73;
        this.state.w73 = this.state.w33 & ~this.state.w73;
        this.state.w133 = this.state.w73 ^ this.state.w133;
        this.state.w133 = this.state.w63 | this.state.w133;
        this.state.w73 = this.state.w86 & ~this.state.w25;
        this.state.w73 = this.state.w86 ^ this.state.w73;
        this.state.w86 = this.state.w33 & this.state.w73;
        this.state.w73 = this.state.w33 & ~this.state.w73;

        // w48 is reloaded with w1 ^ w17. w78 = (w25 | w48) ^ w48 reduces to w25 & ~w48, and w67 =
        // w48 ^ (w48 & ~w25) reduces to w48 & w25.
        this.state.w48 = this.state.w1 ^ this.state.w17;
        this.state.w69 = this.state.w25 | this.state.w48;

        this.state.w78 = this.state.w25 | this.state.w48;
        this.state.w78 = this.state.w48 ^ this.state.w78;
        this.state.w78 = this.state.w33 & ~this.state.w78;

        this.state.w67 = this.state.w48 & ~this.state.w25;
        this.state.w67 = this.state.w48 ^ this.state.w67;
        this.state.w86 = this.state.w67 ^ this.state.w86;
        this.state.w131 = this.state.w67 ^ this.state.w131;

        this.state.w85 = this.state.w48 ^ this.state.w85;

        this.state.w78 = this.state.w85 ^ this.state.w78;
        this.state.w78 = this.state.w9 | this.state.w78;
        this.state.w78 = this.state.w131 ^ this.state.w78;
        this.state.w78 = this.state.w63 | this.state.w78;

        this.state.w131 = this.state.w33 & this.state.w85;

        this.state.w85 = this.state.w85 & ~this.state.w33;

        // w48 becomes w1 ^ (w25 | (w1 ^ w17)). This value feeds only the w103 chain before w48 is
        // reloaded with w1 | w17.
        this.state.w48 = this.state.w25 | this.state.w48;
        this.state.w48 = this.state.w1 ^ this.state.w48;

        this.state.w67 = this.state.w1 & ~this.state.w17;
        this.state.w67 = this.state.w67 ^ this.state.w25;
        this.state.w85 = this.state.w67 ^ this.state.w85;

        this.state.w103 = this.state.w25 | this.state.w1;
        this.state.w103 = this.state.w33 & ~this.state.w103;
        this.state.w103 = this.state.w48 ^ this.state.w103;
        this.state.w103 = this.state.w103 & ~this.state.w9;

        this.state.w48 = this.state.w1 | this.state.w17;
        this.state.w13 = this.state.w33 & this.state.w48;
        this.state.w13 = this.state.w67 ^ this.state.w13;
        this.state.w103 = this.state.w13 ^ this.state.w103;

        this.state.w48 = this.state.w48 & ~this.state.w17;
        this.state.w131 = this.state.w48 ^ this.state.w131;
        this.state.w131 = this.state.w9 | this.state.w131;
        this.state.w131 = this.state.w86 ^ this.state.w131;
        this.state.w131 = this.state.w63 & this.state.w131;

        // w60 receives the term built from w1, w65 and w97. The statements that follow use w60
        // with w22 and w52 to finish registers prepared in the w44 group.
        this.state.w65 = this.state.w1 | this.state.w65;
        this.state.w65 = this.state.w97 ^ this.state.w65;
        this.state.w60 = this.state.w65 ^ this.state.w60;
        this.state.w65 = this.state.w38 | this.state.w60;
        // w128 still holds (w6 & ~w28) & ~w36 here, so this keeps the bits of w60 outside that
        // term.
        this.state.w128 = this.state.w60 & ~this.state.w128;
        this.state.w128 = this.state.w75 ^ this.state.w128;
        this.state.w71 = this.state.w60 & this.state.w71;
        this.state.w71 = this.state.w108 ^ this.state.w71;
        this.state.w71 = this.state.w71 | this.state.w52;
        this.state.w108 = this.state.w60 & ~this.state.w22;

        this.state.w75 = this.state.w22 | this.state.w108;

        this.state.w94 = this.state.w60 & ~this.state.w94;
        this.state.w94 = this.state.w134 ^ this.state.w94;
        this.state.w115 = this.state.w60 & ~this.state.w115;
        this.state.w115 = this.state.w163 ^ this.state.w115;
        this.state.w115 = this.state.w52 | this.state.w115;

        this.state.w163 = this.state.w22 | this.state.w60;
        this.state.w92 = this.state.w60 & this.state.w92;
        this.state.w92 = this.state.w125 ^ this.state.w92;
        this.state.w71 = this.state.w92 ^ this.state.w71;

        // w3 is XORed here for the only time in this pass. All the earlier masks by w3 saw its
        // entry value.
        this.state.w3 = this.state.w71 ^ this.state.w3;

        this.state.w59 = this.state.w60 & ~this.state.w59;
        this.state.w59 = this.state.w126 ^ this.state.w59;
        this.state.w115 = this.state.w59 ^ this.state.w115;
        // w115 absorbs w17 as the last step and is not rewritten again. Later steps read it with
        // w89 and w134.
        this.state.w115 = this.state.w115 ^ this.state.w17;
        this.state.w59 = this.state.w60 & this.state.w22;
        this.state.w126 = this.state.w22 & ~this.state.w60;
        this.state.w71 = this.state.w38 & ~this.state.w126;

        this.state.w92 = this.state.w22 & ~this.state.w126;

        // w72 finally receives its share of w60, w123, w52 and w94 and is XORed into w23.
        this.state.w72 = this.state.w60 & this.state.w72;
        this.state.w72 = this.state.w123 ^ this.state.w72;
        this.state.w72 = this.state.w52 | this.state.w72;
        this.state.w72 = this.state.w94 ^ this.state.w72;
        this.state.w23 = this.state.w72 ^ this.state.w23;

        // w160 is finished with w60, w114, w52 and w128 and XORed into w5. The next group reads
        // the new w5 value.
        this.state.w160 = this.state.w60 & this.state.w160;
        this.state.w160 = this.state.w114 ^ this.state.w160;
        this.state.w160 = this.state.w160 & ~this.state.w52;
        this.state.w160 = this.state.w128 ^ this.state.w160;
        this.state.w5 = this.state.w160 ^ this.state.w5;

        this.state.w160 = this.state.w60 ^ this.state.w22;

        // w127 is ORed with w1 and mixed with w80 to update w10. It is then reloaded with w17 ^
        // (w1 & ~w25) for w73.
        this.state.w127 = this.state.w1 | this.state.w127;
        this.state.w127 = this.state.w80 ^ this.state.w127;
        this.state.w10 = this.state.w127 ^ this.state.w10;

        this.state.w127 = this.state.w1 & ~this.state.w25;
        this.state.w127 = this.state.w17 ^ this.state.w127;
        this.state.w73 = this.state.w127 ^ this.state.w73;
        // w127 = (w25 | w1) ^ w1 reduces to w25 & ~w1. For example w25 = 1 and w1 = 0 give 1 ^ 0 =
        // 1.
        this.state.w127 = this.state.w25 | this.state.w1;
        this.state.w127 = this.state.w1 ^ this.state.w127;
        this.state.w80 = this.state.w33 & ~this.state.w127;
        this.state.w80 = this.state.w69 ^ this.state.w80;
        this.state.w80 = this.state.w9 | this.state.w80;

        // w8 is updated from w137 and w152. In the block below, each register prepared in the w24
        // group is gated by w8, mixed with a partner, and combined with w62.
        this.state.w137 = this.state.w1 | this.state.w137;
        this.state.w137 = this.state.w152 ^ this.state.w137;
        this.state.w8 = this.state.w137 ^ this.state.w8;
        this.state.w151 = this.state.w8 & this.state.w151;
        this.state.w151 = this.state.w116 ^ this.state.w151;
        this.state.w151 = this.state.w62 & this.state.w151;

        this.state.w157 = this.state.w8 & this.state.w157;
        this.state.w157 = this.state.w79 ^ this.state.w157;
        this.state.w157 = this.state.w157 | this.state.w62;

        this.state.w76 = this.state.w8 & this.state.w76;
        this.state.w76 = this.state.w139 ^ this.state.w76;
        this.state.w76 = this.state.w62 | this.state.w76;

        this.state.w120 = this.state.w8 & this.state.w120;
        this.state.w120 = this.state.w91 ^ this.state.w120;
        this.state.w120 = this.state.w120 & ~this.state.w62;

        this.state.w161 = this.state.w8 & this.state.w161;
        this.state.w161 = this.state.w113 ^ this.state.w161;
        this.state.w76 = this.state.w161 ^ this.state.w76;
        this.state.w41 = this.state.w76 ^ this.state.w41;

        this.state.w164 = this.state.w8 & ~this.state.w164;
        this.state.w164 = this.state.w142 ^ this.state.w164;
        this.state.w157 = this.state.w164 ^ this.state.w157;
        this.state.w27 = this.state.w157 ^ this.state.w27;
        // w157 = w5 ^ (w5 & ~w27) reduces to w5 & w27, while w142, w76 and w161 take the OR, XOR
        // and AND-NOT of the same two words. None of them reuses a value from before the new w27.
        this.state.w157 = this.state.w5 & ~this.state.w27;
        this.state.w157 = this.state.w5 ^ this.state.w157;
        this.state.w142 = this.state.w27 | this.state.w5;
        this.state.w76 = this.state.w5 ^ this.state.w27;
        this.state.w161 = this.state.w5 & ~this.state.w27;

        this.state.w151 = this.state.w164 ^ this.state.w151;
        this.state.w31 = this.state.w151 ^ this.state.w31;

        // The w84 update reads w150 from the w24 group, and the two statements after it load the
        // new w84 together with the updated w5.
        this.state.w110 = this.state.w8 & this.state.w110;
        this.state.w110 = this.state.w150 ^ this.state.w110;
        this.state.w120 = this.state.w110 ^ this.state.w120;
        this.state.w84 = this.state.w120 ^ this.state.w84;
        this.state.w120 = this.state.w5 | this.state.w84;
        this.state.w110 = this.state.w5 & ~this.state.w84;

        // The incoming w64 is cleared where w1 is set, mixed with w145, and XORed into w58. The
        // helpers that follow build their w58 and w34 combinations from the new w58.
        this.state.w64 = this.state.w64 & ~this.state.w1;
        this.state.w64 = this.state.w145 ^ this.state.w64;
        this.state.w58 = this.state.w64 ^ this.state.w58;
        this.state.w64 = this.state.w42 & this.state.w58;

        this.state.w145 = this.state.w34 ^ this.state.w58;

        this.state.w150 = this.state.w42 & this.state.w145;

        this.state.w151 = this.state.w34 & ~this.state.w58;

        this.state.w164 = this.state.w58 | this.state.w151;

        this.state.w113 = this.state.w34 | this.state.w58;

        // w139 = w58 & ~(w58 & ~w34) reduces to w58 & w34. For example w58 = 1 and w34 = 1 give 1
        // & ~0 = 1.
        this.state.w91 = this.state.w58 & ~this.state.w34;

        this.state.w139 = this.state.w58 & ~this.state.w91;

        this.state.w79 = this.state.w50 & ~this.state.w91;

        // w116 is reloaded with w1 & ~w25, which feeds both w137 on the way to w40 and a later w33
        // step. w133, held since the start of the pass, is merged in here.
        this.state.w116 = this.state.w1 & ~this.state.w25;
        this.state.w137 = this.state.w116 & ~this.state.w33;
        this.state.w137 = this.state.w9 | this.state.w137;
        this.state.w137 = this.state.w85 ^ this.state.w137;
        this.state.w133 = this.state.w137 ^ this.state.w133;
        this.state.w40 = this.state.w133 ^ this.state.w40;

        // w15 is XORed a second time, after the w40 update. The w140, w136 and w133 registers read
        // the new w15 together with w23.
        this.state.w140 = this.state.w40 & ~this.state.w140;
        this.state.w140 = this.state.w136 ^ this.state.w140;
        this.state.w15 = this.state.w140 ^ this.state.w15;
        this.state.w140 = this.state.w15 & ~this.state.w23;
        this.state.w136 = this.state.w31 | this.state.w15;
        this.state.w133 = this.state.w15 & this.state.w23;

        // w89 and w95 use w40 to finish results built in the w24 group. w95 is then XORed into
        // w37, and w93 into w19, so both words change for the second time in this pass.
        this.state.w89 = this.state.w40 & ~this.state.w89;
        this.state.w89 = this.state.w158 ^ this.state.w89;
        this.state.w89 = this.state.w89 ^ this.state.w1;
        this.state.w158 = this.state.w89 & this.state.w115;
        this.state.w95 = this.state.w40 & ~this.state.w95;
        this.state.w95 = this.state.w107 ^ this.state.w95;

        this.state.w37 = this.state.w95 ^ this.state.w37;

        this.state.w95 = this.state.w37 & ~this.state.w5;
        this.state.w107 = this.state.w5 | this.state.w37;
        this.state.w93 = this.state.w40 & this.state.w93;
        this.state.w93 = this.state.w159 ^ this.state.w93;

        this.state.w19 = this.state.w93 ^ this.state.w19;

        this.state.w93 = this.state.w19 & ~this.state.w27;
        this.state.w159 = this.state.w27 | this.state.w19;

        // The chain ends in w26, which was last read with its entry value near the start. All the
        // statements below read the new w26.
        this.state.w116 = this.state.w33 & this.state.w116;
        this.state.w116 = this.state.w127 ^ this.state.w116;
        this.state.w116 = this.state.w9 | this.state.w116;
        this.state.w116 = this.state.w73 ^ this.state.w116;
        this.state.w131 = this.state.w116 ^ this.state.w131;
        this.state.w26 = this.state.w131 ^ this.state.w26;

        this.state.w131 = this.state.w26 & ~this.state.w113;
        this.state.w131 = this.state.w42 & this.state.w131;
        this.state.w73 = this.state.w26 & ~this.state.w58;
        this.state.w73 = this.state.w42 | this.state.w73;

        this.state.w113 = this.state.w113 ^ this.state.w26;
        this.state.w131 = this.state.w113 ^ this.state.w131;
        this.state.w127 = this.state.w26 & this.state.w34;
        this.state.w127 = this.state.w58 ^ this.state.w127;
        this.state.w127 = this.state.w42 & this.state.w127;

        this.state.w137 = this.state.w26 & ~this.state.w91;
        this.state.w137 = this.state.w151 ^ this.state.w137;
        this.state.w85 = this.state.w42 & this.state.w137;
        this.state.w85 = this.state.w139 ^ this.state.w85;

        this.state.w152 = this.state.w26 & this.state.w164;
        this.state.w152 = this.state.w34 ^ this.state.w152;
        this.state.w64 = this.state.w152 ^ this.state.w64;
        this.state.w64 = this.state.w50 & this.state.w64;

        // w69 and w152 both get w2 | (w135 | w26). w152 then keeps only the bits outside w26,
        // which gives (w2 | w135) & ~w26.
        this.state.w152 = this.state.w135 | this.state.w26;
        this.state.w69 = this.state.w2 | this.state.w152;
        this.state.w152 = this.state.w2 | this.state.w152;

        this.state.w152 = this.state.w26 ^ this.state.w152;
        this.state.w128 = this.state.w26 & ~this.state.w34;
        this.state.w128 = this.state.w145 ^ this.state.w128;
        this.state.w114 = this.state.w42 & this.state.w128;

        this.state.w128 = this.state.w128 & ~this.state.w42;
        this.state.w72 = this.state.w26 & ~this.state.w139;
        this.state.w72 = this.state.w58 ^ this.state.w72;

        this.state.w94 = this.state.w26 & this.state.w135;
        this.state.w123 = this.state.w94 & ~this.state.w34;
        this.state.w123 = this.state.w118 ^ this.state.w123;
        this.state.w123 = this.state.w123 & ~this.state.w105;
        this.state.w125 = this.state.w94 & ~this.state.w2;

        this.state.w134 = this.state.w94 ^ this.state.w2;
        this.state.w134 = this.state.w134 | this.state.w34;
        this.state.w134 = this.state.w94 ^ this.state.w134;
        this.state.w134 = this.state.w105 | this.state.w134;

        // w97 starts as w91 ^ (w26 & ~w91) and is reloaded with w135 ^ w26 once the w79 step has
        // taken the first value.
        this.state.w97 = this.state.w26 & ~this.state.w91;
        this.state.w97 = this.state.w91 ^ this.state.w97;
        this.state.w97 = this.state.w97 & ~this.state.w42;
        this.state.w97 = this.state.w137 ^ this.state.w97;
        this.state.w79 = this.state.w97 ^ this.state.w79;

        this.state.w97 = this.state.w135 ^ this.state.w26;
        this.state.w69 = this.state.w97 ^ this.state.w69;

        this.state.w137 = this.state.w34 & this.state.w69;
        this.state.w137 = this.state.w105 | this.state.w137;

        this.state.w69 = this.state.w34 & ~this.state.w69;

        this.state.w86 = this.state.w2 | this.state.w97;

        this.state.w48 = this.state.w86 | this.state.w34;
        this.state.w48 = this.state.w152 ^ this.state.w48;
        this.state.w134 = this.state.w48 ^ this.state.w134;
        this.state.w134 = this.state.w10 & this.state.w134;

        this.state.w86 = this.state.w86 & ~this.state.w34;

        // w48 is reused in five successive forms. The value built from w26, w2, w94, w34 and w97
        // waits until the w91 step that leads to w39.
        this.state.w48 = this.state.w26 & ~this.state.w135;
        this.state.w96 = this.state.w48 ^ this.state.w96;
        this.state.w96 = this.state.w96 & ~this.state.w105;
        this.state.w152 = this.state.w48 ^ this.state.w2;
        this.state.w48 = this.state.w26 & ~this.state.w48;
        this.state.w48 = this.state.w2 | this.state.w48;
        this.state.w48 = this.state.w94 ^ this.state.w48;
        this.state.w48 = this.state.w34 & ~this.state.w48;
        this.state.w48 = this.state.w97 ^ this.state.w48;
        this.state.w13 = this.state.w26 & this.state.w91;
        this.state.w13 = this.state.w91 ^ this.state.w13;
        this.state.w13 = this.state.w42 & ~this.state.w13;
        this.state.w13 = this.state.w113 ^ this.state.w13;
        this.state.w64 = this.state.w13 ^ this.state.w64;
        this.state.w13 = this.state.w26 & ~this.state.w34;
        this.state.w13 = this.state.w58 ^ this.state.w13;
        this.state.w128 = this.state.w13 ^ this.state.w128;
        this.state.w128 = this.state.w50 & ~this.state.w128;
        this.state.w113 = this.state.w42 & ~this.state.w13;
        this.state.w113 = this.state.w72 ^ this.state.w113;
        this.state.w113 = this.state.w50 & this.state.w113;
        this.state.w72 = this.state.w26 & ~this.state.w145;
        this.state.w72 = this.state.w145 ^ this.state.w72;
        this.state.w150 = this.state.w72 ^ this.state.w150;
        this.state.w150 = this.state.w50 & ~this.state.w150;
        this.state.w150 = this.state.w85 ^ this.state.w150;
        this.state.w150 = this.state.w4 | this.state.w150;
        this.state.w72 = this.state.w42 & ~this.state.w72;
        this.state.w85 = this.state.w26 & ~this.state.w151;
        this.state.w85 = this.state.w145 ^ this.state.w85;
        this.state.w85 = this.state.w42 | this.state.w85;
        this.state.w85 = this.state.w13 ^ this.state.w85;
        this.state.w113 = this.state.w85 ^ this.state.w113;
        this.state.w150 = this.state.w113 ^ this.state.w150;

        // w7 is XORed a second time. Only the step that follows reads this new w7.
        this.state.w7 = this.state.w150 ^ this.state.w7;

        // w136 holds w31 | w15 from the second w15 update, so the result is w7 & (w31 | w15).
        this.state.w136 = this.state.w7 & this.state.w136;

        this.state.w150 = this.state.w26 & ~this.state.w34;
        this.state.w150 = this.state.w139 ^ this.state.w150;
        this.state.w139 = this.state.w42 & ~this.state.w150;
        this.state.w139 = this.state.w150 ^ this.state.w139;
        this.state.w150 = this.state.w26 & this.state.w58;
        this.state.w150 = this.state.w145 ^ this.state.w150;
        this.state.w145 = this.state.w42 & this.state.w150;
        this.state.w145 = this.state.w34 ^ this.state.w145;
        this.state.w145 = this.state.w50 & this.state.w145;
        this.state.w145 = this.state.w127 ^ this.state.w145;
        this.state.w145 = this.state.w4 | this.state.w145;

        this.state.w73 = this.state.w150 ^ this.state.w73;
        this.state.w128 = this.state.w73 ^ this.state.w128;
        this.state.w145 = this.state.w128 ^ this.state.w145;

        this.state.w21 = this.state.w145 ^ this.state.w21;

        // w128 = w37 & ~(w37 & ~w21) reduces to w37 & w21. The block builds w107, w73, w85, w113,
        // w95, w145 and w120 from w21, w37, w5 and w84, and some registers are overwritten right
        // after being read.
        this.state.w145 = this.state.w37 & ~this.state.w21;
        this.state.w128 = this.state.w37 & ~this.state.w145;
        this.state.w107 = this.state.w145 ^ this.state.w107;
        this.state.w107 = this.state.w107 & ~this.state.w84;
        this.state.w107 = this.state.w21 ^ this.state.w107;

        this.state.w73 = this.state.w5 | this.state.w145;
        this.state.w73 = this.state.w37 ^ this.state.w73;
        this.state.w73 = this.state.w84 | this.state.w73;
        this.state.w150 = this.state.w5 | this.state.w145;
        this.state.w127 = this.state.w145 & ~this.state.w5;
        this.state.w113 = this.state.w21 & ~this.state.w37;
        this.state.w85 = this.state.w5 | this.state.w113;
        this.state.w13 = this.state.w5 | this.state.w113;
        this.state.w13 = this.state.w128 ^ this.state.w13;
        this.state.w128 = this.state.w37 | this.state.w113;
        this.state.w85 = this.state.w128 ^ this.state.w85;
        this.state.w85 = this.state.w84 | this.state.w85;
        this.state.w128 = this.state.w128 & ~this.state.w5;
        this.state.w128 = this.state.w21 ^ this.state.w128;
        this.state.w85 = this.state.w128 ^ this.state.w85;
        this.state.w113 = this.state.w113 & ~this.state.w5;
        this.state.w113 = this.state.w145 ^ this.state.w113;
        this.state.w110 = this.state.w113 ^ this.state.w110;
        this.state.w113 = this.state.w37 | this.state.w21;
        this.state.w95 = this.state.w113 ^ this.state.w95;
        this.state.w113 = this.state.w84 & ~this.state.w95;
        this.state.w113 = this.state.w21 ^ this.state.w113;
        this.state.w73 = this.state.w95 ^ this.state.w73;
        // w95 is reloaded with w21 ^ w5, and the same OR with w84 is taken twice before w95 is
        // rewritten, so w145 and w95 get different XOR partners.
        this.state.w95 = this.state.w21 ^ this.state.w5;
        this.state.w145 = this.state.w95 | this.state.w84;
        this.state.w145 = this.state.w127 ^ this.state.w145;
        this.state.w95 = this.state.w95 | this.state.w84;
        this.state.w95 = this.state.w13 ^ this.state.w95;
        this.state.w13 = this.state.w21 ^ this.state.w37;
        this.state.w150 = this.state.w13 ^ this.state.w150;
        this.state.w120 = this.state.w150 ^ this.state.w120;

        // w150 = w26 & w164 feeds the chain that ends in the second update of w57.
        this.state.w150 = this.state.w26 & this.state.w164;
        this.state.w72 = this.state.w150 ^ this.state.w72;
        this.state.w72 = this.state.w50 & this.state.w72;
        this.state.w72 = this.state.w131 ^ this.state.w72;

        this.state.w72 = this.state.w72 & ~this.state.w4;
        this.state.w72 = this.state.w79 ^ this.state.w72;
        this.state.w57 = this.state.w72 ^ this.state.w57;

        // The new w57 and w41 are read into several registers. w72 and w79 receive the same
        // AND-NOT, and w131, w150 and w128 all receive w57 & w41.
        this.state.w72 = this.state.w57 & ~this.state.w41;

        this.state.w79 = this.state.w57 & ~this.state.w41;

        this.state.w131 = this.state.w57 & this.state.w41;

        this.state.w150 = this.state.w57 & this.state.w41;

        this.state.w13 = this.state.w57 & this.state.w3;

        this.state.w127 = this.state.w41 ^ this.state.w57;
        this.state.w127 = this.state.w3 & this.state.w127;

        this.state.w128 = this.state.w57 & this.state.w41;

        // w164 is reused with w26 and w151. After w50 and w4 masks the chain ends in w47.
        this.state.w164 = this.state.w26 & this.state.w164;
        this.state.w164 = this.state.w151 ^ this.state.w164;
        this.state.w114 = this.state.w164 ^ this.state.w114;
        this.state.w114 = this.state.w50 & ~this.state.w114;
        this.state.w114 = this.state.w139 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w4;
        this.state.w114 = this.state.w64 ^ this.state.w114;
        this.state.w47 = this.state.w114 ^ this.state.w47;

        // w64 = (w135 & ~w26) | w26 reduces to w135 | w26. For example w135 = 0 and w26 = 1 give
        // 1.
        this.state.w114 = this.state.w135 & ~this.state.w26;

        this.state.w64 = this.state.w114 | this.state.w26;

        // w134 is finished by absorbing w139, w86 and w137, and ends with XOR w25. The next
        // statements read it together with the w115 value fixed earlier.
        this.state.w139 = this.state.w64 & ~this.state.w2;
        this.state.w139 = this.state.w135 ^ this.state.w139;
        this.state.w86 = this.state.w139 ^ this.state.w86;
        this.state.w137 = this.state.w86 ^ this.state.w137;
        this.state.w134 = this.state.w137 ^ this.state.w134;
        this.state.w134 = this.state.w134 ^ this.state.w25;

        // w137 and w164 both get w115 | w134, and w86 and w151 both get w134 & ~w115.
        this.state.w137 = this.state.w115 | this.state.w134;

        this.state.w86 = this.state.w134 & ~this.state.w115;

        this.state.w164 = this.state.w115 | this.state.w134;
        this.state.w151 = this.state.w134 & ~this.state.w115;

        this.state.w69 = this.state.w139 ^ this.state.w69;

        this.state.w64 = this.state.w64 & ~this.state.w2;
        this.state.w64 = this.state.w64 & ~this.state.w34;
        this.state.w64 = this.state.w125 ^ this.state.w64;
        this.state.w64 = this.state.w10 & ~this.state.w64;

        this.state.w141 = this.state.w114 ^ this.state.w141;
        this.state.w141 = this.state.w141 | this.state.w34;
        this.state.w141 = this.state.w2 ^ this.state.w141;
        this.state.w141 = this.state.w105 | this.state.w141;

        this.state.w125 = this.state.w2 | this.state.w114;
        this.state.w125 = this.state.w135 ^ this.state.w125;

        this.state.w91 = this.state.w34 & this.state.w125;
        this.state.w91 = this.state.w152 ^ this.state.w91;
        this.state.w91 = this.state.w91 & ~this.state.w105;
        this.state.w91 = this.state.w48 ^ this.state.w91;

        this.state.w125 = this.state.w125 & ~this.state.w34;
        this.state.w125 = this.state.w97 ^ this.state.w125;

        this.state.w141 = this.state.w125 ^ this.state.w141;

        // w125 = w114 ^ (w114 & ~w2) reduces to w114 & w2. It is masked by w34, XORed with w118,
        // and merged into w123 on the way to w39.
        this.state.w125 = this.state.w114 & ~this.state.w2;
        this.state.w125 = this.state.w114 ^ this.state.w125;
        this.state.w125 = this.state.w34 & this.state.w125;
        this.state.w125 = this.state.w118 ^ this.state.w125;
        this.state.w123 = this.state.w125 ^ this.state.w123;

        this.state.w123 = this.state.w10 & ~this.state.w123;

        this.state.w123 = this.state.w91 ^ this.state.w123;

        // w39 is XORed here for the only time in this pass. The earlier reads used its entry
        // value, and the loads below use the new w39 with w31.
        this.state.w39 = this.state.w123 ^ this.state.w39;

        // w123 and w125 both get w39 & ~w31, and w118 and w48 both get w39 & w31.
        this.state.w123 = this.state.w39 & ~this.state.w31;
        this.state.w91 = this.state.w31 ^ this.state.w39;
        this.state.w125 = this.state.w39 & ~this.state.w31;
        this.state.w118 = this.state.w39 & this.state.w31;
        this.state.w48 = this.state.w39 & this.state.w31;

        // The last step writes w67 = w97 ^ (w2 | w114), using w97 = w135 ^ w26 and the w114 that
        // the preceding groups left unchanged.
        this.state.w67 = this.state.w2 | this.state.w114;
        this.state.w67 = this.state.w97 ^ this.state.w67;

    }
}
