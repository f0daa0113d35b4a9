/*
 * Runs a fixed, straight-line boolean circuit over the numbered slice fields of the CipherState
 * passed to the constructor. It uses only AND, OR, XOR and AND-NOT, so each bit position of a
 * slice is computed independently of the others. transform neither allocates nor branches: it
 * reads slices, writes scratch results into slices whose old values are no longer needed, and
 * mixes finished results into other slices with XOR. The work proceeds in stages. A value is built
 * and XORed into a slice that still holds its value from before the call, and that updated slice
 * then selects a family of lane masks for the next stage.
 */
package crypto.bitslice;

/**
 * Applies one stage of a bit-sliced boolean circuit to a shared {@link CipherState}.
 */
final class BitslicePermuter implements BlockTransform {
    /**
     * Holds the reference given to the constructor, not a copy, so every slice written by
     * transform lands in that same object and is visible to anything else holding it.
     */
    private CipherState state;

    /**
     * A null argument is accepted here; it only fails later, with NullPointerException, at the
     * first slice read in transform.
     */
    BitslicePermuter(CipherState state) {
        this.state = state;
    }


    /**
     * Updates the slices of the shared state in place. The byte arrays are not read or written here.
     *
     * @param plain  not used by this stage
     * @param cipher not used by this stage
     */
    @Override
    public final void transform(byte[] plain, byte[] cipher) {
        // Statement order is part of the contract. Slices serve as inputs, temporaries and
        // results, and many are overwritten right after their last read. Swapping or hoisting a
        // statement changes which value a later read sees. A call is not idempotent either: slice0
        // is read here and then rewritten, so a second call starts from different slice values.
        // The plain and cipher arrays are never touched, so any length or null is accepted for
        // them.
        state.slice0 = state.slice1 ^ state.slice0;
        // slice0 holds slice1 ^ slice0 from the statement above. Here only lanes where slice2 is
        // set and that XOR is 0 survive. Example in four lanes: slice2 = 1111 and XOR = 0101 give
        // 1010.
        state.slice0 = state.slice2 & ~state.slice0;
        state.slice0 = state.slice3 ^ state.slice0;
        // slice4 is written only here, so every later read in the method sees slice0 ^ incoming
        // slice4.
        state.slice4 = state.slice0 ^ state.slice4;
        // slice0 is reused as scratch because its previous value was last read on the line above.
        // This OR of slice5 and slice4 stays untouched until slice0 is folded with slice15 much
        // later.
        state.slice0 = state.slice5 | state.slice4;
        // slice3 is overwritten only after its last read in the first XOR chain. Moving this line
        // above that chain would feed slice6 | slice4 into slice0 instead of the incoming slice3.
        state.slice3 = state.slice6 | state.slice4;
        state.slice1 = state.slice4 & state.slice6;
        // slice7 uses slice1 = slice4 & slice6 from the line above, before slice1 is rewritten to
        // slice4 & slice5, so slice7 ends as slice8 & slice4 & slice6.
        state.slice7 = state.slice8 & state.slice1;
        state.slice9 = state.slice6 ^ state.slice4;
        // slice10 starts as slice8 AND NOT (slice6 ^ slice4) and is then XORed with slice3, which
        // is now slice6 | slice4. One lane with slice8=1, slice6=1, slice4=0 gives slice9=1,
        // slice10=0, then 0 ^ 1 = 1.
        state.slice10 = state.slice8 & ~state.slice9;
        state.slice10 = state.slice3 ^ state.slice10;
        // These two steps reduce to slice9 & ~slice8. With slice8=1010 and slice9=1100 the AND is
        // 1000, and the XOR with slice9 leaves 0100.
        state.slice11 = state.slice8 & state.slice9;
        state.slice11 = state.slice9 ^ state.slice11;
        // slice12 repeats the first half of the slice10 computation because slice10 has already
        // been XORed with slice3 and no longer holds slice8 & ~slice9.
        state.slice12 = state.slice8 & ~state.slice9;
        state.slice13 = state.slice9 ^ state.slice8;
        state.slice14 = state.slice8 & ~state.slice4;
        // slice15 ends as (slice6 | slice4) ^ (slice8 & slice4). It must read slice3 before slice3
        // is reassigned two lines later.
        state.slice15 = state.slice8 & state.slice4;
        state.slice15 = state.slice3 ^ state.slice15;
        // With slice1 still equal to slice4 & slice6, the next two steps give slice4 & (slice6 ^
        // slice8). slice3 keeps this value untouched until it is ANDed with slice122 in a later
        // block.
        state.slice3 = state.slice8 & state.slice4;
        state.slice3 = state.slice1 ^ state.slice3;
        // slice1 is rewritten only after its last read as slice4 & slice6. This value, slice4 &
        // slice5, is next used to mask slice66.
        state.slice1 = state.slice4 & state.slice5;
        // slice16 marks lanes where slice6 is set and slice4 is clear. slice17, slice18 and
        // slice19 are derived from it before slice16 itself is reassigned below to slice8 &
        // ~slice16.
        state.slice16 = state.slice6 & ~state.slice4;
        state.slice17 = state.slice8 & ~state.slice16;
        state.slice18 = state.slice16 | state.slice4;
        // slice19 ends as slice16 ^ (slice8 & slice18), where slice18 = slice16 | slice4. A lane
        // with slice16=0, slice4=1, slice8=1 gives 0 ^ 1 = 1.
        state.slice19 = state.slice8 & state.slice18;
        state.slice19 = state.slice16 ^ state.slice19;
        // slice20 is read here in its incoming form and combined with slice18 before slice18 is
        // narrowed to slice8 & slice18 on the next line; swapping the two would change slice20.
        state.slice20 = state.slice18 ^ state.slice20;
        state.slice18 = state.slice8 & state.slice18;
        // slice18 now holds slice9 ^ (slice8 & (slice16 | slice4)) and keeps it until the slice130
        // block reassigns it.
        state.slice18 = state.slice9 ^ state.slice18;
        state.slice16 = state.slice8 & ~state.slice16;
        // slice9 is reassigned only after slice11, slice12, slice13 and slice18 have consumed
        // slice6 ^ slice4. From now on it holds slice6 ^ (slice8 & slice4).
        state.slice9 = state.slice8 & state.slice4;
        state.slice9 = state.slice6 ^ state.slice9;
        state.slice21 = state.slice8 & ~state.slice4;
        state.slice22 = state.slice4 & ~state.slice6;
        // slice4 & ~slice22 reduces to slice4 & slice6, since slice22 is slice4 & ~slice6. For
        // example, slice4=1 and slice6=1 give slice22=0 and slice23=1.
        state.slice23 = state.slice4 & ~state.slice22;
        state.slice17 = state.slice23 ^ state.slice17;
        // slice24 is read here in its incoming form. This XOR with slice23 must come before
        // slice23 is rebuilt on the next line.
        state.slice24 = state.slice23 ^ state.slice24;
        // slice23 becomes slice22 ^ (slice8 & ~slice22), which is slice22 | slice8. slice21 and
        // slice25 below still read slice22 in its first form.
        state.slice23 = state.slice8 & ~state.slice22;
        state.slice23 = state.slice22 ^ state.slice23;
        state.slice21 = state.slice22 ^ state.slice21;
        state.slice25 = state.slice8 & ~state.slice22;
        state.slice25 = state.slice4 ^ state.slice25;
        // slice26 stays slice22 ^ slice8 until it is masked by slice122 much later.
        state.slice26 = state.slice22 ^ state.slice8;
        // A separate chain starts here. slice28 is read in its incoming form, long before slice28
        // itself is updated near the end.
        state.slice27 = state.slice28 ^ state.slice27;
        state.slice29 = state.slice27 & state.slice30;
        state.slice29 = state.slice31 ^ state.slice29;
        state.slice29 = state.slice32 & ~state.slice29;
        // slice29 is built through an AND, XOR, AND-NOT and XOR and then folded into slice34.
        // slice34 is then folded into slice35, which later pairs with slice66 to select masks.
        state.slice29 = state.slice33 ^ state.slice29;
        state.slice34 = state.slice29 ^ state.slice34;
        state.slice35 = state.slice34 ^ state.slice35;
        state.slice36 = state.slice27 ^ state.slice36;
        state.slice36 = state.slice32 & ~state.slice36;
        state.slice36 = state.slice37 ^ state.slice36;
        // slice36 is cleared in lanes where slice38 is set. slice38 is still its incoming value
        // here, and updating it earlier would change slice36 and slice41.
        state.slice36 = state.slice36 & ~state.slice38;
        state.slice39 = state.slice27 ^ state.slice39;
        state.slice40 = state.slice39 ^ state.slice40;
        state.slice36 = state.slice40 ^ state.slice36;
        // slice41 is written only here. Every later use of slice41 as a mask in the slice122 and
        // slice180 blocks sees this value.
        state.slice41 = state.slice36 ^ state.slice41;
        // slice42 is masked with the incoming slice43. The slice82 and slice138 chains read this
        // slice42 before slice42 is reassigned, and slice43 is updated much later.
        state.slice42 = state.slice42 & ~state.slice43;
        state.slice44 = state.slice42 ^ state.slice44;
        state.slice45 = state.slice44 ^ state.slice45;
        state.slice45 = state.slice46 & ~state.slice45;
        state.slice45 = state.slice47 ^ state.slice45;
        // slice48 is updated here and then masks most of the following statements. It is updated a
        // second time later, and reads after that point see the newer value.
        state.slice48 = state.slice45 ^ state.slice48;
        // slice45 is reused because its previous value was folded into slice48 on the line above.
        // This new value, slice49 ^ slice48, is read again only when building slice72.
        state.slice45 = state.slice49 ^ state.slice48;
        // Most statements from here to slice66 combine a slice with the new slice48, as slice48 &
        // x or slice48 & ~x, then mix in another slice and often mask the result with slice53 or
        // slice59.
        state.slice50 = state.slice48 & ~state.slice50;
        state.slice51 = state.slice48 & state.slice51;
        state.slice51 = state.slice52 ^ state.slice51;
        state.slice51 = state.slice53 & ~state.slice51;
        state.slice52 = state.slice48 & ~state.slice54;
        state.slice52 = state.slice55 ^ state.slice52;
        state.slice52 = state.slice53 & state.slice52;
        // slice55 is rebuilt from slice56 only after slice55 was read into slice52, so slice52
        // keeps the incoming slice55.
        state.slice55 = state.slice48 & state.slice56;
        state.slice55 = state.slice57 ^ state.slice55;
        state.slice58 = state.slice48 & state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice58 = state.slice50 ^ state.slice58;
        // slice59 is read here in its incoming form. It is updated later in the slice122 block,
        // and the ORs and AND-NOTs with slice59 in the final block see that new value.
        state.slice58 = state.slice59 | state.slice58;
        state.slice60 = state.slice48 & state.slice60;
        state.slice60 = state.slice61 ^ state.slice60;
        state.slice62 = state.slice48 & state.slice62;
        state.slice62 = state.slice53 & ~state.slice62;
        state.slice63 = state.slice48 & ~state.slice63;
        state.slice63 = state.slice49 ^ state.slice63;
        state.slice63 = state.slice53 & ~state.slice63;
        state.slice63 = state.slice60 ^ state.slice63;
        state.slice63 = state.slice59 | state.slice63;
        state.slice64 = state.slice48 & ~state.slice64;
        state.slice64 = state.slice65 ^ state.slice64;
        state.slice51 = state.slice64 ^ state.slice51;
        state.slice63 = state.slice51 ^ state.slice63;
        // slice66 is written only here. Together with slice35 it selects many derived masks
        // through the rest of the method.
        state.slice66 = state.slice63 ^ state.slice66;
        // slice1 still holds slice4 & slice5 from the opening block. It becomes slice66 AND NOT
        // that value and is read next when slice0 is combined with slice15.
        state.slice1 = state.slice66 & ~state.slice1;
        // These five lines split lanes by the bits of slice66 and slice35. For slice66=1,
        // slice35=0, slice63, slice51, slice64, slice65 and slice60 are 1,1,1,0,0. For slice66=0,
        // slice35=1 they are 0,1,0,0,1.
        state.slice63 = state.slice66 & ~state.slice35;
        state.slice51 = state.slice35 | state.slice66;
        state.slice64 = state.slice51 & ~state.slice35;
        state.slice65 = state.slice66 & state.slice35;
        state.slice60 = state.slice35 & ~state.slice66;
        // slice67 and slice69 follow the slice48 pattern. slice52 is XORed with slice67, ORed with
        // slice59 and XORed with slice69 before it feeds slice71.
        state.slice67 = state.slice48 & state.slice67;
        state.slice67 = state.slice68 ^ state.slice67;
        state.slice52 = state.slice67 ^ state.slice52;
        state.slice52 = state.slice59 | state.slice52;
        state.slice69 = state.slice48 & ~state.slice69;
        state.slice69 = state.slice70 ^ state.slice69;
        state.slice69 = state.slice53 & state.slice69;
        state.slice69 = state.slice55 ^ state.slice69;
        state.slice52 = state.slice69 ^ state.slice52;
        // slice71 is written only here. It masks slice24 next and is used throughout the slice122
        // block.
        state.slice71 = state.slice52 ^ state.slice71;
        // slice24 still holds slice23 ^ its incoming value, where slice23 was slice4 & slice6 at
        // that point.
        state.slice24 = state.slice71 & ~state.slice24;
        state.slice72 = state.slice48 & state.slice72;
        state.slice72 = state.slice73 ^ state.slice72;
        state.slice72 = state.slice53 & state.slice72;
        state.slice72 = state.slice45 ^ state.slice72;
        state.slice74 = state.slice48 & ~state.slice74;
        state.slice74 = state.slice75 ^ state.slice74;
        state.slice76 = state.slice48 & ~state.slice76;
        state.slice76 = state.slice77 ^ state.slice76;
        state.slice76 = state.slice53 & ~state.slice76;
        state.slice76 = state.slice74 ^ state.slice76;
        state.slice76 = state.slice76 & ~state.slice59;
        state.slice76 = state.slice72 ^ state.slice76;
        state.slice78 = state.slice76 ^ state.slice78;
        // slice76 is overwritten right after its last read into slice78. The OR of slice78 and
        // slice79 it now holds waits unchanged until it is XORed with slice20 in the slice83
        // block.
        state.slice76 = state.slice78 | state.slice79;
        // slice80 is masked by the inverse of slice48, the reverse of the slice48 & ~x form above,
        // so it keeps its own bits only where slice48 is 0.
        state.slice80 = state.slice80 & ~state.slice48;
        state.slice80 = state.slice61 ^ state.slice80;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice58 = state.slice62 ^ state.slice58;
        state.slice81 = state.slice58 ^ state.slice81;
        // slice82 reads the slice42 value masked by slice43 earlier, so slice42 must not be
        // reassigned before this line.
        state.slice82 = state.slice82 & ~state.slice42;
        state.slice82 = state.slice83 & ~state.slice82;
        state.slice82 = state.slice84 ^ state.slice82;
        state.slice85 = state.slice82 ^ state.slice85;
        // slice86 is written here and becomes the main mask for the large block that follows. It
        // is updated once more later, after all those reads.
        state.slice86 = state.slice85 ^ state.slice86;
        // slice85 has just been folded into slice86 and is reused as scratch. slice87 is still its
        // incoming value here.
        state.slice85 = state.slice86 & ~state.slice87;
        state.slice85 = state.slice88 ^ state.slice85;
        // slice82 and slice85 are both taken from this slice85. slice82 keeps lanes where slice89
        // is 0, and slice85 becomes slice89 | slice85. A lane with slice85=1, slice89=1 gives 0
        // and 1.
        state.slice82 = state.slice85 & ~state.slice89;
        state.slice85 = state.slice89 | state.slice85;
        // slice84 was read in its incoming form when slice82 was built. It is overwritten here
        // with slice90 ^ slice86, which feeds slice58 and slice91.
        state.slice84 = state.slice90 ^ state.slice86;
        state.slice58 = state.slice84 & ~state.slice89;
        state.slice91 = state.slice84 ^ state.slice91;
        state.slice62 = state.slice92 ^ state.slice86;
        state.slice62 = state.slice62 & ~state.slice89;
        state.slice80 = state.slice86 & state.slice2;
        state.slice80 = state.slice88 ^ state.slice80;
        // slice93 is read in its incoming form, ORed with slice86 and XORed with slice94. slice94
        // must still be its incoming value here because it is overwritten a few lines below.
        state.slice93 = state.slice93 | state.slice86;
        state.slice93 = state.slice94 ^ state.slice93;
        state.slice95 = state.slice86 | state.slice95;
        state.slice95 = state.slice96 ^ state.slice95;
        state.slice95 = state.slice97 | state.slice95;
        // slice96 is overwritten after its incoming value was read into slice95. Its new value
        // reaches slice99 before slice96 is rebuilt from slice86 & ~slice2.
        state.slice96 = state.slice98 ^ state.slice86;
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice96 = state.slice86 & ~state.slice2;
        state.slice96 = state.slice90 ^ state.slice96;
        state.slice100 = state.slice100 | state.slice86;
        state.slice100 = state.slice101 ^ state.slice100;
        state.slice94 = state.slice102 | state.slice86;
        state.slice94 = state.slice97 | state.slice94;
        // slice61 is overwritten after its earlier reads into slice60 and slice80. Its new value,
        // slice86 & slice88, is read by slice72 next and again in the slice98 chain.
        state.slice61 = state.slice86 & state.slice88;
        state.slice72 = state.slice61 & ~state.slice89;
        state.slice74 = state.slice86 & state.slice103;
        // slice86 & slice103 XORed with slice103 is slice103 & ~slice86. slice103=1 with slice86=0
        // gives 1, and both set gives 0.
        state.slice74 = state.slice103 ^ state.slice74;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice74 = state.slice86 & ~state.slice104;
        state.slice74 = state.slice88 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice105 | state.slice82;
        state.slice106 = state.slice86 & state.slice106;
        state.slice106 = state.slice107 ^ state.slice106;
        state.slice74 = state.slice108 & ~state.slice86;
        state.slice74 = state.slice109 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice97;
        state.slice74 = state.slice110 ^ state.slice74;
        state.slice74 = state.slice111 & ~state.slice74;
        state.slice74 = state.slice99 ^ state.slice74;
        // slice112 is written only here. It is used afterwards as a mask in the slice83 and
        // slice180 blocks.
        state.slice112 = state.slice74 ^ state.slice112;
        // slice74 is reused after its value was folded into slice112. It now holds slice86 &
        // slice103, cleared where slice89 is set.
        state.slice74 = state.slice86 & state.slice103;
        state.slice74 = state.slice74 & ~state.slice89;
        state.slice99 = state.slice86 & ~state.slice103;
        state.slice99 = state.slice88 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice89;
        state.slice99 = state.slice96 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice105;
        state.slice99 = state.slice80 ^ state.slice99;
        // slice99 is ORed with slice113 as its last step and stays that way until it is folded
        // with slice82 later in this block.
        state.slice99 = state.slice113 | state.slice99;
        state.slice80 = state.slice86 & state.slice107;
        // slice94 still holds slice97 | (slice102 | slice86). It is now XORed with slice80 and
        // masked by slice111 before its next use with slice101.
        state.slice94 = state.slice80 ^ state.slice94;
        state.slice94 = state.slice111 & state.slice94;
        state.slice80 = state.slice86 & ~state.slice2;
        state.slice80 = state.slice114 ^ state.slice80;
        // slice96 becomes slice89 | slice80 because its earlier value was already consumed when
        // slice99 was built.
        state.slice96 = state.slice89 | state.slice80;
        state.slice74 = state.slice80 ^ state.slice74;
        state.slice115 = state.slice115 | state.slice86;
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice115 = state.slice115 & ~state.slice97;
        state.slice115 = state.slice93 ^ state.slice115;
        state.slice93 = state.slice86 & state.slice2;
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice62 = state.slice93 ^ state.slice62;
        state.slice62 = state.slice105 | state.slice62;
        state.slice62 = state.slice58 ^ state.slice62;
        // slice62 is ORed with slice113 last. Once slice85 is rebuilt, the two are combined, and
        // that result gives slice130.
        state.slice62 = state.slice62 | state.slice113;
        state.slice58 = state.slice86 & state.slice90;
        state.slice58 = state.slice114 ^ state.slice58;
        state.slice117 = state.slice86 & state.slice117;
        state.slice117 = state.slice118 ^ state.slice117;
        state.slice95 = state.slice117 ^ state.slice95;
        state.slice117 = state.slice86 & ~state.slice114;
        state.slice117 = state.slice90 ^ state.slice117;
        state.slice119 = state.slice117 ^ state.slice119;
        state.slice72 = state.slice117 ^ state.slice72;
        state.slice72 = state.slice72 & ~state.slice105;
        state.slice98 = state.slice98 | state.slice86;
        state.slice98 = state.slice118 ^ state.slice98;
        state.slice98 = state.slice97 | state.slice98;
        state.slice98 = state.slice100 ^ state.slice98;
        state.slice98 = state.slice111 & state.slice98;
        state.slice98 = state.slice95 ^ state.slice98;
        // slice120 receives the XOR of the finished slice98 chain, and nothing later in this
        // method reads it.
        state.slice120 = state.slice98 ^ state.slice120;
        // slice98 is reused at once after feeding slice120. slice104 is still its incoming value
        // at this point and is rebuilt from the new slice98 just after.
        state.slice98 = state.slice86 & state.slice103;
        state.slice98 = state.slice104 ^ state.slice98;
        // slice104 keeps lanes where slice89 is set and slice98 is clear. slice89=1 with slice98=0
        // gives 1 before the XOR with slice117.
        state.slice104 = state.slice89 & ~state.slice98;
        state.slice104 = state.slice117 ^ state.slice104;
        state.slice104 = state.slice104 & ~state.slice105;
        state.slice104 = state.slice74 ^ state.slice104;
        state.slice104 = state.slice113 | state.slice104;
        state.slice98 = state.slice89 | state.slice98;
        state.slice98 = state.slice61 ^ state.slice98;
        state.slice98 = state.slice105 | state.slice98;
        state.slice98 = state.slice119 ^ state.slice98;
        state.slice98 = state.slice98 & ~state.slice113;
        // slice87 is still its incoming value here. slice119 drops its earlier value, which was
        // folded into slice98 above.
        state.slice119 = state.slice86 & ~state.slice87;
        state.slice119 = state.slice89 | state.slice119;
        state.slice119 = state.slice58 ^ state.slice119;
        state.slice82 = state.slice119 ^ state.slice82;
        state.slice99 = state.slice82 ^ state.slice99;
        // slice121 is written only here. It pairs with slice79 now and with slice180 later as a
        // selector.
        state.slice121 = state.slice99 ^ state.slice121;
        // slice99 now holds slice121 ^ slice79. The next lines derive lane masks from slice121,
        // slice79 and slice6, and the last one masks slice82 with slice41.
        state.slice99 = state.slice121 ^ state.slice79;
        state.slice82 = state.slice99 & ~state.slice6;
        state.slice119 = state.slice79 & ~state.slice121;
        state.slice58 = state.slice119 & state.slice6;
        state.slice61 = state.slice79 & ~state.slice121;
        // These two steps give slice121 & ~slice79. With slice79=1100 and slice121=1010 the AND is
        // 1000, and the XOR leaves 0010.
        state.slice74 = state.slice79 & state.slice121;
        state.slice74 = state.slice121 ^ state.slice74;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice82 = state.slice41 & ~state.slice82;
        state.slice108 = state.slice86 & ~state.slice108;
        state.slice108 = state.slice107 ^ state.slice108;
        state.slice108 = state.slice97 | state.slice108;
        state.slice108 = state.slice106 ^ state.slice108;
        state.slice108 = state.slice111 & ~state.slice108;
        state.slice108 = state.slice115 ^ state.slice108;
        state.slice122 = state.slice108 ^ state.slice122;
        // slice3 still holds slice4 & (slice6 ^ slice8) from the opening block. This is its first
        // change since then.
        state.slice3 = state.slice3 & state.slice122;
        state.slice3 = state.slice10 ^ state.slice3;
        state.slice3 = state.slice71 & ~state.slice3;
        // slice16 still holds slice8 & ~slice16 from the opening block. This OR combines that
        // value with slice122 before the XOR with slice10.
        state.slice16 = state.slice122 | state.slice16;
        state.slice16 = state.slice10 ^ state.slice16;
        state.slice24 = state.slice16 ^ state.slice24;
        // slice14 still holds slice8 & ~slice4 from the opening block. It is cleared where
        // slice122 is set, XORed with slice20 and kept only where slice71 is set.
        state.slice14 = state.slice14 & ~state.slice122;
        state.slice14 = state.slice20 ^ state.slice14;
        state.slice14 = state.slice71 & state.slice14;
        state.slice16 = state.slice17 & state.slice122;
        state.slice16 = state.slice12 ^ state.slice16;
        state.slice3 = state.slice16 ^ state.slice3;
        state.slice3 = state.slice41 & ~state.slice3;
        state.slice3 = state.slice24 ^ state.slice3;
        // slice123 receives the finished slice3 chain. It is read again as a mask in the slice28
        // block.
        state.slice123 = state.slice3 ^ state.slice123;
        // slice3 is reused right after being folded into slice123, this time as (slice122 &
        // slice20) ^ slice6. slice20 is still the value built from slice18 in the opening block.
        state.slice3 = state.slice122 & state.slice20;
        state.slice3 = state.slice6 ^ state.slice3;
        state.slice26 = state.slice122 & ~state.slice26;
        // slice124 is read only here, in its incoming form.
        state.slice26 = state.slice124 ^ state.slice26;
        state.slice26 = state.slice71 & ~state.slice26;
        state.slice22 = state.slice22 & state.slice122;
        state.slice22 = state.slice19 ^ state.slice22;
        state.slice22 = state.slice71 & ~state.slice22;
        state.slice22 = state.slice3 ^ state.slice22;
        state.slice3 = state.slice21 & state.slice122;
        state.slice3 = state.slice23 ^ state.slice3;
        state.slice3 = state.slice71 & state.slice3;
        state.slice23 = state.slice122 | state.slice6;
        state.slice23 = state.slice13 ^ state.slice23;
        state.slice19 = state.slice122 & ~state.slice13;
        state.slice19 = state.slice9 ^ state.slice19;
        state.slice19 = state.slice71 & state.slice19;
        state.slice19 = state.slice23 ^ state.slice19;
        state.slice25 = state.slice25 & ~state.slice122;
        state.slice25 = state.slice20 ^ state.slice25;
        state.slice17 = state.slice122 & ~state.slice17;
        state.slice17 = state.slice6 ^ state.slice17;
        state.slice26 = state.slice17 ^ state.slice26;
        state.slice26 = state.slice41 & ~state.slice26;
        state.slice26 = state.slice19 ^ state.slice26;
        // slice26 is XORed with slice111 last. slice111 is still its incoming value because it is
        // not rewritten until the slice83 block.
        state.slice26 = state.slice26 ^ state.slice111;
        state.slice15 = state.slice122 & ~state.slice15;
        state.slice15 = state.slice13 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        // slice7 still holds slice8 & slice4 & slice6 from the opening block.
        state.slice7 = state.slice7 & state.slice122;
        state.slice7 = state.slice11 ^ state.slice7;
        state.slice3 = state.slice7 ^ state.slice3;
        state.slice3 = state.slice41 & ~state.slice3;
        state.slice3 = state.slice22 ^ state.slice3;
        // slice125 receives this XOR, and nothing later in this method reads it.
        state.slice125 = state.slice3 ^ state.slice125;
        state.slice21 = state.slice21 & state.slice122;
        state.slice21 = state.slice18 ^ state.slice21;
        state.slice21 = state.slice71 & ~state.slice21;
        state.slice21 = state.slice25 ^ state.slice21;
        state.slice21 = state.slice41 & state.slice21;
        state.slice21 = state.slice14 ^ state.slice21;
        // slice59 is updated here, after every earlier OR and AND-NOT with slice59 in the slice48
        // block has run. Later uses in the final block see this new value.
        state.slice59 = state.slice21 ^ state.slice59;
        // slice101 is read in its incoming form here; before this it was only an operand for
        // slice100.
        state.slice101 = state.slice86 & ~state.slice101;
        state.slice101 = state.slice102 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice97;
        state.slice102 = state.slice86 & ~state.slice103;
        state.slice102 = state.slice114 ^ state.slice102;
        // slice102 keeps only lanes where slice89 is set before the XOR with slice84.
        state.slice102 = state.slice102 & state.slice89;
        state.slice102 = state.slice84 ^ state.slice102;
        state.slice84 = state.slice86 & ~state.slice2;
        state.slice84 = state.slice92 ^ state.slice84;
        state.slice96 = state.slice84 ^ state.slice96;
        state.slice72 = state.slice96 ^ state.slice72;
        state.slice98 = state.slice72 ^ state.slice98;
        // slice43 is updated only here. The mask of slice42 near the start used its incoming
        // value, while the slice83 block below uses this one.
        state.slice43 = state.slice98 ^ state.slice43;
        state.slice92 = state.slice86 & state.slice92;
        state.slice92 = state.slice103 ^ state.slice92;
        state.slice92 = state.slice89 | state.slice92;
        state.slice92 = state.slice80 ^ state.slice92;
        state.slice92 = state.slice92 & ~state.slice105;
        state.slice92 = state.slice102 ^ state.slice92;
        state.slice104 = state.slice92 ^ state.slice104;
        state.slice126 = state.slice104 ^ state.slice126;
        // slice104 and slice92 are reused right after slice126 is formed. slice104 becomes
        // slice126 | slice127, and slice92 keeps slice128 where slice126 is 0.
        state.slice104 = state.slice126 | state.slice127;
        state.slice92 = state.slice128 & ~state.slice126;
        // slice87 is read in its incoming form for the last time here. slice129 is likewise still
        // its incoming value when read on the next line, before the slice130 block overwrites it.
        state.slice87 = state.slice86 & ~state.slice87;
        state.slice87 = state.slice129 ^ state.slice87;
        state.slice85 = state.slice87 ^ state.slice85;
        state.slice85 = state.slice105 | state.slice85;
        state.slice85 = state.slice91 ^ state.slice85;
        state.slice62 = state.slice85 ^ state.slice62;
        // slice130 is written only here. It selects the masks built over the following lines,
        // mostly together with slice66, slice35, slice4 and slice5.
        state.slice130 = state.slice62 ^ state.slice130;
        // One lane with slice130=1, slice66=0, slice35=1 gives slice62=1 and slice85 = 0 ^ 1 = 1.
        // slice87 = 0 ^ slice51, where slice51 = slice35 | slice66 = 1.
        state.slice62 = state.slice130 & ~state.slice66;
        state.slice85 = state.slice130 & state.slice66;
        state.slice85 = state.slice35 ^ state.slice85;
        state.slice91 = state.slice130 & state.slice65;
        state.slice87 = state.slice130 & state.slice66;
        state.slice87 = state.slice51 ^ state.slice87;
        state.slice129 = state.slice4 & ~state.slice130;
        state.slice102 = state.slice130 & ~state.slice5;
        state.slice80 = state.slice130 & state.slice60;
        state.slice80 = state.slice65 ^ state.slice80;
        state.slice98 = state.slice130 & ~state.slice66;
        state.slice98 = state.slice65 ^ state.slice98;
        state.slice72 = state.slice130 & ~state.slice35;
        state.slice72 = state.slice51 ^ state.slice72;
        state.slice96 = state.slice64 ^ state.slice130;
        // These lines split lanes by slice130, slice4 and slice5. For slice130=1, slice4=0,
        // slice5=0 they give slice84=1, slice114=1, slice21=1, slice14=1, slice25=0, slice18=0,
        // slice3=0 and slice22=0.
        state.slice84 = state.slice130 | state.slice4;
        state.slice114 = state.slice84 & ~state.slice4;
        state.slice21 = state.slice5 | state.slice84;
        state.slice14 = state.slice84 & ~state.slice5;
        state.slice25 = state.slice130 & state.slice4;
        // slice4 & ~(slice130 & slice4) reduces to slice4 & ~slice130, the same lanes as slice129
        // above.
        state.slice18 = state.slice4 & ~state.slice25;
        state.slice3 = state.slice18 & ~state.slice5;
        state.slice22 = state.slice5 | state.slice18;
        state.slice7 = state.slice51 ^ state.slice130;
        state.slice11 = state.slice130 & state.slice66;
        state.slice15 = state.slice130 ^ state.slice4;
        state.slice13 = state.slice130 & ~state.slice65;
        state.slice13 = state.slice66 ^ state.slice13;
        // slice64 still holds slice66 & ~slice35 from the earlier five masks. The result is
        // slice130 & ~(slice66 & ~slice35), then XORed with slice35.
        state.slice64 = state.slice130 & ~state.slice64;
        state.slice64 = state.slice35 ^ state.slice64;
        state.slice19 = state.slice130 & state.slice60;
        state.slice19 = state.slice66 ^ state.slice19;
        state.slice17 = state.slice130 & ~state.slice4;
        state.slice17 = state.slice17 & ~state.slice5;
        state.slice20 = state.slice130 & state.slice63;
        state.slice20 = state.slice65 ^ state.slice20;
        state.slice23 = state.slice130 & state.slice66;
        state.slice23 = state.slice65 ^ state.slice23;
        // slice65 can be reused because its last read was in the slice23 mask just above. Its new
        // value starts the chain that gives slice131.
        state.slice65 = state.slice86 & ~state.slice103;
        state.slice65 = state.slice110 ^ state.slice65;
        state.slice101 = state.slice65 ^ state.slice101;
        state.slice94 = state.slice101 ^ state.slice94;
        // slice131 is written only here. With slice132 and slice133 it masks the next block, which
        // ends by updating slice134, slice135, slice136 and slice137.
        state.slice131 = state.slice94 ^ state.slice131;
        state.slice94 = state.slice131 & ~state.slice66;
        state.slice94 = state.slice85 ^ state.slice94;
        // Values built from slice130 are now combined with slice131, mostly as x & ~slice131, and
        // the results are often cleared where slice132 is set.
        state.slice19 = state.slice19 & ~state.slice131;
        state.slice19 = state.slice7 ^ state.slice19;
        state.slice7 = state.slice91 & ~state.slice131;
        state.slice7 = state.slice35 ^ state.slice7;
        state.slice7 = state.slice7 & ~state.slice132;
        state.slice20 = state.slice20 & ~state.slice131;
        state.slice20 = state.slice11 ^ state.slice20;
        state.slice51 = state.slice51 | state.slice131;
        state.slice51 = state.slice87 ^ state.slice51;
        state.slice51 = state.slice51 & ~state.slice132;
        state.slice87 = state.slice23 & ~state.slice131;
        state.slice87 = state.slice60 ^ state.slice87;
        state.slice87 = state.slice87 & ~state.slice132;
        state.slice60 = state.slice63 & ~state.slice131;
        state.slice60 = state.slice23 ^ state.slice60;
        state.slice60 = state.slice60 & ~state.slice132;
        state.slice60 = state.slice20 ^ state.slice60;
        // slice60 keeps lanes where slice133 is set and its previous value is 0. slice133=1 with
        // slice60=0 gives 1, and slice133=1 with slice60=1 gives 0.
        state.slice60 = state.slice133 & ~state.slice60;
        state.slice20 = state.slice131 & ~state.slice66;
        state.slice20 = state.slice63 ^ state.slice20;
        state.slice63 = state.slice80 & ~state.slice131;
        state.slice63 = state.slice64 ^ state.slice63;
        state.slice87 = state.slice63 ^ state.slice87;
        state.slice87 = state.slice133 & ~state.slice87;
        // slice81 here is the value updated in the slice48 block.
        state.slice63 = state.slice81 & ~state.slice131;
        state.slice64 = state.slice131 | state.slice96;
        state.slice64 = state.slice64 & ~state.slice132;
        state.slice72 = state.slice72 | state.slice131;
        state.slice72 = state.slice98 ^ state.slice72;
        state.slice72 = state.slice132 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice60 = state.slice72 ^ state.slice60;
        // slice134 receives this XOR, and nothing later in this method reads it. slice60 is then
        // rebuilt from slice131 & slice62.
        state.slice134 = state.slice60 ^ state.slice134;
        state.slice60 = state.slice131 & state.slice62;
        state.slice60 = state.slice60 & ~state.slice132;
        state.slice60 = state.slice20 ^ state.slice60;
        state.slice60 = state.slice133 & ~state.slice60;
        state.slice20 = state.slice13 & ~state.slice131;
        state.slice20 = state.slice85 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        // slice135 is written only here. It later selects masks together with slice38 and
        // slice105.
        state.slice135 = state.slice87 ^ state.slice135;
        state.slice91 = state.slice131 & ~state.slice91;
        state.slice91 = state.slice13 ^ state.slice91;
        state.slice7 = state.slice91 ^ state.slice7;
        state.slice96 = state.slice131 & ~state.slice96;
        state.slice96 = state.slice85 ^ state.slice96;
        state.slice51 = state.slice96 ^ state.slice51;
        state.slice51 = state.slice133 & ~state.slice51;
        state.slice51 = state.slice7 ^ state.slice51;
        // slice136 is written only here. It later pairs with slice56 and slice53.
        state.slice136 = state.slice51 ^ state.slice136;
        state.slice62 = state.slice131 & state.slice62;
        state.slice62 = state.slice80 ^ state.slice62;
        state.slice62 = state.slice132 | state.slice62;
        state.slice62 = state.slice19 ^ state.slice62;
        state.slice60 = state.slice62 ^ state.slice60;
        // slice137 is written only here and is combined with slice26 right away.
        state.slice137 = state.slice60 ^ state.slice137;
        // These seven masks split lanes by slice26 and slice137. For slice26=1, slice137=0,
        // slice60, slice62, slice19 and slice80 are 1, while slice51, slice7 and slice96 are 0.
        state.slice60 = state.slice26 | state.slice137;
        state.slice62 = state.slice26 ^ state.slice137;
        state.slice19 = state.slice26 & ~state.slice137;
        state.slice80 = state.slice19 | state.slice137;
        state.slice51 = state.slice137 & ~state.slice26;
        // slice137 & ~(slice137 & ~slice26) reduces to slice137 & slice26, the same lanes as
        // slice96.
        state.slice7 = state.slice137 & ~state.slice51;
        state.slice96 = state.slice137 & state.slice26;
        // slice138 is folded with the slice42 value that was masked by the incoming slice43 near
        // the start. slice42 is rewritten only later in this block.
        state.slice138 = state.slice42 ^ state.slice138;
        state.slice139 = state.slice138 ^ state.slice139;
        state.slice139 = state.slice83 & ~state.slice139;
        state.slice139 = state.slice140 ^ state.slice139;
        state.slice141 = state.slice139 ^ state.slice141;
        // slice142 is updated here and, with slice97 and slice143, drives the masks below.
        // slice143 is still its incoming value at this point.
        state.slice142 = state.slice141 ^ state.slice142;
        state.slice141 = state.slice142 & ~state.slice97;
        state.slice139 = state.slice141 & ~state.slice143;
        state.slice141 = state.slice141 & ~state.slice143;
        // slice140 = slice97 | slice142, and slice138 = (slice143 | slice140) ^ slice140 =
        // slice143 & ~slice140. slice143=1 with slice140=0 gives 1.
        state.slice140 = state.slice97 | state.slice142;
        state.slice138 = state.slice143 | state.slice140;
        state.slice138 = state.slice140 ^ state.slice138;
        state.slice144 = state.slice138 ^ state.slice144;
        state.slice144 = state.slice145 | state.slice144;
        state.slice138 = state.slice140 & ~state.slice97;
        state.slice138 = state.slice143 | state.slice138;
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice141 = state.slice111 & ~state.slice141;
        state.slice141 = state.slice97 ^ state.slice141;
        // slice146 is read in its incoming form and ORed with slice147. It is folded into slice153
        // further down.
        state.slice146 = state.slice141 ^ state.slice146;
        state.slice146 = state.slice147 | state.slice146;
        state.slice141 = state.slice97 & ~state.slice142;
        state.slice148 = state.slice141 ^ state.slice148;
        state.slice148 = state.slice111 & state.slice148;
        state.slice144 = state.slice148 ^ state.slice144;
        state.slice144 = state.slice144 & ~state.slice147;
        state.slice148 = state.slice141 & ~state.slice143;
        state.slice148 = state.slice148 & ~state.slice111;
        state.slice148 = state.slice145 | state.slice148;
        state.slice141 = state.slice141 & ~state.slice143;
        state.slice141 = state.slice140 ^ state.slice141;
        state.slice149 = state.slice141 ^ state.slice149;
        state.slice149 = state.slice145 | state.slice149;
        // slice141 is reset to slice142 ^ slice97. slice42 is rebuilt from it only now, after the
        // slice138 fold above has consumed its older value.
        state.slice141 = state.slice142 ^ state.slice97;
        state.slice42 = state.slice143 | state.slice141;
        state.slice42 = state.slice140 ^ state.slice42;
        state.slice85 = state.slice111 & ~state.slice42;
        state.slice139 = state.slice141 ^ state.slice139;
        state.slice139 = state.slice111 | state.slice139;
        // slice91 = slice142 & slice97 feeds slice150, slice13, slice87 and slice64 before it is
        // reassigned as slice111 | slice91.
        state.slice91 = state.slice142 & state.slice97;
        state.slice150 = state.slice91 ^ state.slice150;
        state.slice150 = state.slice145 | state.slice150;
        state.slice13 = state.slice91 & ~state.slice143;
        state.slice13 = state.slice140 ^ state.slice13;
        state.slice13 = state.slice145 | state.slice13;
        state.slice87 = state.slice143 | state.slice91;
        state.slice87 = state.slice91 ^ state.slice87;
        state.slice151 = state.slice87 ^ state.slice151;
        state.slice151 = state.slice145 | state.slice151;
        state.slice87 = state.slice91 & state.slice111;
        state.slice64 = state.slice143 | state.slice91;
        state.slice64 = state.slice141 ^ state.slice64;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice148 = state.slice87 ^ state.slice148;
        state.slice87 = state.slice97 & ~state.slice91;
        state.slice64 = state.slice143 | state.slice87;
        state.slice64 = state.slice111 & ~state.slice64;
        state.slice20 = state.slice143 | state.slice87;
        state.slice20 = state.slice140 ^ state.slice20;
        state.slice64 = state.slice20 ^ state.slice64;
        state.slice13 = state.slice64 ^ state.slice13;
        state.slice13 = state.slice13 & ~state.slice147;
        state.slice138 = state.slice87 ^ state.slice138;
        // slice152 is read in its incoming form and folded with slice150 and slice146, both built
        // from their incoming values above. The chain ends by updating slice153.
        state.slice152 = state.slice138 ^ state.slice152;
        state.slice150 = state.slice152 ^ state.slice150;
        state.slice146 = state.slice150 ^ state.slice146;
        // slice153 is written only here. It drives the masks that follow, together with slice5,
        // slice66 and slice8.
        state.slice153 = state.slice146 ^ state.slice153;
        // slice114 still holds slice130 & ~slice4 from the slice130 block, so slice146 starts as
        // that value XOR slice153.
        state.slice146 = state.slice114 ^ state.slice153;
        // slice150 = slice5 | slice146. slice152 = slice146 ^ (slice146 & slice5) = slice146 &
        // ~slice5, then kept only where slice66 is set and that value is 0.
        state.slice150 = state.slice5 | state.slice146;
        state.slice152 = state.slice146 & state.slice5;
        state.slice152 = state.slice146 ^ state.slice152;
        state.slice152 = state.slice66 & ~state.slice152;
        state.slice146 = state.slice153 & ~state.slice25;
        state.slice146 = state.slice84 ^ state.slice146;
        state.slice102 = state.slice146 ^ state.slice102;
        state.slice102 = state.slice66 & ~state.slice102;
        state.slice87 = state.slice153 & state.slice15;
        state.slice87 = state.slice84 ^ state.slice87;
        state.slice87 = state.slice5 | state.slice87;
        state.slice64 = state.slice153 & ~state.slice84;
        state.slice64 = state.slice129 ^ state.slice64;
        state.slice150 = state.slice64 ^ state.slice150;
        state.slice150 = state.slice66 & ~state.slice150;
        state.slice64 = state.slice153 & state.slice130;
        state.slice87 = state.slice64 ^ state.slice87;
        state.slice150 = state.slice87 ^ state.slice150;
        // slice150 is kept only where slice8 is set. slice8 is read throughout the method but
        // never written, so it has its incoming value here.
        state.slice150 = state.slice8 & state.slice150;
        state.slice87 = state.slice153 & ~state.slice25;
        state.slice87 = state.slice129 ^ state.slice87;
        state.slice17 = state.slice87 ^ state.slice17;
        state.slice102 = state.slice17 ^ state.slice102;
        state.slice102 = state.slice8 & state.slice102;
        state.slice17 = state.slice153 & state.slice130;
        state.slice17 = state.slice4 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice66 & state.slice3;
        state.slice17 = state.slice153 & ~state.slice84;
        state.slice17 = state.slice114 ^ state.slice17;
        state.slice3 = state.slice17 ^ state.slice3;
        state.slice3 = state.slice8 & ~state.slice3;
        state.slice15 = state.slice153 & ~state.slice15;
        state.slice15 = state.slice25 ^ state.slice15;
        state.slice14 = state.slice15 ^ state.slice14;
        state.slice15 = state.slice153 & state.slice84;
        state.slice15 = state.slice18 ^ state.slice15;
        state.slice22 = state.slice15 ^ state.slice22;
        state.slice22 = state.slice66 & state.slice22;
        // slice0 still holds slice5 | slice4 from the opening block, and slice1 still holds
        // slice66 & ~(slice4 & slice5). Both are folded in here before being reused.
        state.slice0 = state.slice15 ^ state.slice0;
        state.slice1 = state.slice0 ^ state.slice1;
        state.slice3 = state.slice1 ^ state.slice3;
        // slice3 is XORed with slice143 while slice143 still has its incoming value, which changes
        // only after the slice83 block.
        state.slice3 = state.slice3 ^ state.slice143;
        // These two steps give slice130 & ~slice153. With slice153=1100 and slice130=1010 the AND
        // is 1000, and the XOR leaves 0010.
        state.slice1 = state.slice153 & state.slice130;
        state.slice1 = state.slice130 ^ state.slice1;
        state.slice1 = state.slice1 & state.slice5;
        state.slice1 = state.slice66 & ~state.slice1;
        state.slice1 = state.slice14 ^ state.slice1;
        state.slice14 = state.slice153 & ~state.slice84;
        state.slice14 = state.slice84 ^ state.slice14;
        state.slice21 = state.slice14 ^ state.slice21;
        state.slice21 = state.slice66 & state.slice21;
        state.slice21 = state.slice8 & ~state.slice21;
        state.slice21 = state.slice1 ^ state.slice21;
        // slice38 is written only here. It pairs with slice135 right away and later with slice105
        // and slice28.
        state.slice38 = state.slice21 ^ state.slice38;
        // For slice38=1 and slice135=0 the next lines give slice21, slice1 and slice14 = 1,
        // slice84 = (0 | 1) ^ 1 = 0 and slice0 = 1.
        state.slice21 = state.slice38 & ~state.slice135;
        state.slice1 = state.slice38 & ~state.slice135;
        state.slice14 = state.slice38 & ~state.slice135;
        state.slice84 = state.slice135 | state.slice38;
        state.slice84 = state.slice38 ^ state.slice84;
        state.slice0 = state.slice135 | state.slice38;
        state.slice15 = state.slice153 & ~state.slice130;
        state.slice15 = state.slice114 ^ state.slice15;
        state.slice114 = state.slice15 ^ state.slice5;
        state.slice22 = state.slice114 ^ state.slice22;
        state.slice102 = state.slice22 ^ state.slice102;
        // slice56 is updated here after its only earlier read, when slice55 was built in the
        // slice48 block. The masks below pair it with slice136.
        state.slice56 = state.slice102 ^ state.slice56;
        // Masks of slice56 and slice136: for slice56=1, slice136=0 they give slice102=1,
        // slice22=0, slice114=1, slice18=0, slice25=0, slice17=1 and slice87=1.
        state.slice102 = state.slice136 | state.slice56;
        state.slice22 = state.slice56 & state.slice136;
        state.slice114 = state.slice56 ^ state.slice136;
        state.slice18 = state.slice136 & ~state.slice56;
        state.slice25 = state.slice136 & ~state.slice18;
        state.slice17 = state.slice56 & ~state.slice136;
        state.slice87 = state.slice136 | state.slice17;
        // slice15 still holds the value built before slice114 was reassigned, so the slice56 masks
        // do not affect it.
        state.slice15 = state.slice5 | state.slice15;
        state.slice15 = state.slice146 ^ state.slice15;
        state.slice152 = state.slice15 ^ state.slice152;
        state.slice150 = state.slice152 ^ state.slice150;
        // slice89 is updated here. Every AND-NOT and OR with slice89 in the slice86 block ran
        // before this and used the incoming value.
        state.slice89 = state.slice150 ^ state.slice89;
        state.slice138 = state.slice111 | state.slice138;
        state.slice138 = state.slice42 ^ state.slice138;
        state.slice138 = state.slice138 & ~state.slice145;
        state.slice91 = state.slice111 | state.slice91;
        state.slice151 = state.slice91 ^ state.slice151;
        state.slice151 = state.slice147 | state.slice151;
        state.slice151 = state.slice148 ^ state.slice151;
        // slice83 is written only here. It is the main selector for the large block that follows,
        // together with slice79, slice154, slice78, slice155 and slice43.
        state.slice83 = state.slice151 ^ state.slice83;
        // slice151 is overwritten right after being folded into slice83 and now holds slice83 &
        // ~slice79.
        state.slice151 = state.slice83 & ~state.slice79;
        state.slice148 = state.slice151 & ~state.slice154;
        state.slice148 = state.slice83 ^ state.slice148;
        state.slice91 = state.slice78 | state.slice148;
        state.slice91 = state.slice83 ^ state.slice91;
        state.slice91 = state.slice155 | state.slice91;
        // slice111 and slice42 both become slice151 & ~slice78. slice111 was last read in its
        // earlier form when slice91 was built.
        state.slice111 = state.slice151 & ~state.slice78;
        state.slice42 = state.slice151 & ~state.slice78;
        // slice156 and slice157 are read in their incoming forms. slice157 is then overwritten
        // with slice43 & slice156, using the updated slice43.
        state.slice156 = state.slice83 & ~state.slice156;
        state.slice156 = state.slice157 ^ state.slice156;
        state.slice157 = state.slice43 & state.slice156;
        state.slice150 = state.slice83 | state.slice158;
        state.slice150 = state.slice150 & ~state.slice43;
        state.slice150 = state.slice156 ^ state.slice150;
        state.slice156 = state.slice79 & ~state.slice83;
        state.slice152 = state.slice156 & ~state.slice154;
        state.slice15 = state.slice152 & ~state.slice78;
        state.slice152 = state.slice78 | state.slice152;
        state.slice159 = state.slice83 | state.slice159;
        state.slice159 = state.slice160 ^ state.slice159;
        state.slice157 = state.slice159 ^ state.slice157;
        // slice159 is reused as slice79 | slice83 after its earlier value was folded into
        // slice157. Several masks below clear it where slice154 is set.
        state.slice159 = state.slice79 | state.slice83;
        state.slice146 = state.slice154 | state.slice159;
        state.slice129 = state.slice78 | state.slice159;
        state.slice129 = state.slice159 ^ state.slice129;
        state.slice64 = state.slice159 & ~state.slice154;
        state.slice64 = state.slice79 ^ state.slice64;
        state.slice42 = state.slice64 ^ state.slice42;
        state.slice42 = state.slice155 | state.slice42;
        state.slice64 = state.slice159 & ~state.slice154;
        state.slice20 = state.slice159 & ~state.slice154;
        state.slice140 = state.slice159 & ~state.slice83;
        // slice72 is reused after its fold into slice60 in the slice131 block. slice140 here is
        // slice159 & ~slice83, which reduces to slice79 & ~slice83.
        state.slice72 = state.slice154 | state.slice140;
        state.slice72 = state.slice151 ^ state.slice72;
        state.slice94 = state.slice159 & ~state.slice154;
        state.slice94 = state.slice78 | state.slice94;
        state.slice161 = state.slice83 & state.slice161;
        state.slice161 = state.slice43 & ~state.slice161;
        state.slice98 = state.slice79 & state.slice83;
        state.slice23 = state.slice98 & ~state.slice154;
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice11 = state.slice78 | state.slice23;
        state.slice23 = state.slice23 & state.slice78;
        state.slice23 = state.slice83 ^ state.slice23;
        state.slice23 = state.slice155 | state.slice23;
        // slice83 & ~(slice79 & slice83) reduces to slice83 & ~slice79, the same lanes as
        // slice151.
        state.slice101 = state.slice83 & ~state.slice98;
        state.slice65 = state.slice154 | state.slice101;
        state.slice65 = state.slice159 ^ state.slice65;
        state.slice152 = state.slice65 ^ state.slice152;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice20 = state.slice101 ^ state.slice20;
        state.slice76 = state.slice20 ^ state.slice76;
        state.slice76 = state.slice76 & ~state.slice155;
        state.slice76 = state.slice129 ^ state.slice76;
        // slice76 keeps lanes where slice112 is set and the combined value is 0.
        state.slice76 = state.slice112 & ~state.slice76;
        state.slice15 = state.slice98 ^ state.slice15;
        state.slice129 = state.slice98 & ~state.slice154;
        state.slice129 = state.slice156 ^ state.slice129;
        state.slice156 = state.slice154 | state.slice83;
        state.slice156 = state.slice159 ^ state.slice156;
        state.slice156 = state.slice78 & ~state.slice156;
        state.slice156 = state.slice83 ^ state.slice156;
        state.slice156 = state.slice156 & ~state.slice155;
        state.slice162 = state.slice162 & ~state.slice83;
        state.slice163 = state.slice83 & state.slice163;
        state.slice163 = state.slice164 ^ state.slice163;
        state.slice163 = state.slice43 & state.slice163;
        state.slice163 = state.slice165 ^ state.slice163;
        state.slice163 = state.slice78 | state.slice163;
        state.slice163 = state.slice157 ^ state.slice163;
        // slice48 is updated here for the second time, and reads of slice48 from this point use
        // the new value.
        state.slice48 = state.slice163 ^ state.slice48;
        // slice25, slice56 and slice17 come from the slice56 and slice136 masks built above, so
        // this block depends on those being computed first.
        state.slice163 = state.slice48 & ~state.slice25;
        state.slice163 = state.slice56 ^ state.slice163;
        state.slice163 = state.slice59 | state.slice163;
        state.slice157 = state.slice48 & ~state.slice17;
        // slice165 is reset to slice79 ^ slice83 after its incoming value was read into slice163.
        // slice164 was also read in its incoming form there and is rebuilt from slice165 next.
        state.slice165 = state.slice79 ^ state.slice83;
        state.slice164 = state.slice165 & ~state.slice154;
        state.slice164 = state.slice98 ^ state.slice164;
        state.slice11 = state.slice164 ^ state.slice11;
        state.slice23 = state.slice11 ^ state.slice23;
        state.slice146 = state.slice165 ^ state.slice146;
        state.slice94 = state.slice146 ^ state.slice94;
        state.slice42 = state.slice94 ^ state.slice42;
        state.slice76 = state.slice42 ^ state.slice76;
        // slice166 is written only here. It is combined with the slice26 and slice137 masks on the
        // lines that follow.
        state.slice166 = state.slice76 ^ state.slice166;
        // slice166 & slice26 XORed with slice26 gives slice26 & ~slice166. With slice26=1 the lane
        // is 1 only when slice166 is 0.
        state.slice76 = state.slice166 & state.slice26;
        state.slice76 = state.slice26 ^ state.slice76;
        state.slice42 = state.slice60 ^ state.slice166;
        state.slice94 = state.slice166 & state.slice26;
        state.slice94 = state.slice137 ^ state.slice94;
        state.slice146 = state.slice166 & state.slice51;
        // slice166 & ~slice26 XORed with slice26 is slice26 | slice166. slice26=0 with slice166=1
        // gives 1.
        state.slice11 = state.slice166 & ~state.slice26;
        state.slice11 = state.slice26 ^ state.slice11;
        state.slice164 = state.slice166 & state.slice137;
        state.slice164 = state.slice51 ^ state.slice164;
        state.slice98 = state.slice166 & state.slice19;
        state.slice98 = state.slice80 ^ state.slice98;
        state.slice80 = state.slice166 & state.slice80;
        state.slice80 = state.slice96 ^ state.slice80;
        state.slice159 = state.slice166 & ~state.slice62;
        state.slice159 = state.slice51 ^ state.slice159;
        state.slice20 = state.slice166 & ~state.slice26;
        state.slice20 = state.slice137 ^ state.slice20;
        state.slice101 = state.slice166 & ~state.slice26;
        state.slice101 = state.slice19 ^ state.slice101;
        state.slice152 = state.slice166 & state.slice62;
        state.slice152 = state.slice62 ^ state.slice152;
        state.slice65 = state.slice166 & ~state.slice60;
        state.slice65 = state.slice96 ^ state.slice65;
        state.slice96 = state.slice166 & state.slice26;
        state.slice96 = state.slice19 ^ state.slice96;
        // slice19 is reused here. Its value from the slice26 masks was last read just above, when
        // slice96 was rebuilt.
        state.slice19 = state.slice165 & ~state.slice154;
        state.slice19 = state.slice151 ^ state.slice19;
        state.slice111 = state.slice19 ^ state.slice111;
        state.slice111 = state.slice111 & ~state.slice155;
        state.slice111 = state.slice112 & ~state.slice111;
        state.slice19 = state.slice78 | state.slice165;
        state.slice19 = state.slice148 ^ state.slice19;
        state.slice19 = state.slice19 & ~state.slice155;
        state.slice19 = state.slice15 ^ state.slice19;
        state.slice19 = state.slice112 & state.slice19;
        state.slice19 = state.slice91 ^ state.slice19;
        // slice167 receives this XOR, and nothing later in this method reads it.
        state.slice167 = state.slice19 ^ state.slice167;
        state.slice64 = state.slice165 ^ state.slice64;
        state.slice64 = state.slice78 | state.slice64;
        state.slice64 = state.slice72 ^ state.slice64;
        state.slice156 = state.slice64 ^ state.slice156;
        state.slice111 = state.slice156 ^ state.slice111;
        // slice145 is updated only here, after all its uses as an OR mask in the slice142 block.
        state.slice145 = state.slice111 ^ state.slice145;
        state.slice168 = state.slice168 & ~state.slice83;
        state.slice169 = state.slice83 & state.slice169;
        state.slice169 = state.slice43 & state.slice169;
        state.slice170 = state.slice83 & ~state.slice170;
        state.slice170 = state.slice171 ^ state.slice170;
        state.slice170 = state.slice43 & state.slice170;
        state.slice170 = state.slice162 ^ state.slice170;
        state.slice170 = state.slice78 | state.slice170;
        state.slice172 = state.slice83 & state.slice172;
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice172 = state.slice43 & state.slice172;
        state.slice172 = state.slice168 ^ state.slice172;
        state.slice172 = state.slice78 | state.slice172;
        state.slice172 = state.slice150 ^ state.slice172;
        // slice86 is updated here, after all the reads that used its earlier value.
        state.slice86 = state.slice172 ^ state.slice86;
        state.slice172 = state.slice78 | state.slice83;
        state.slice172 = state.slice129 ^ state.slice172;
        state.slice172 = state.slice155 | state.slice172;
        state.slice174 = state.slice83 & ~state.slice174;
        state.slice174 = state.slice175 ^ state.slice174;
        state.slice175 = state.slice154 | state.slice83;
        state.slice175 = state.slice78 | state.slice175;
        state.slice175 = state.slice140 ^ state.slice175;
        state.slice172 = state.slice175 ^ state.slice172;
        state.slice172 = state.slice112 & ~state.slice172;
        state.slice172 = state.slice23 ^ state.slice172;
        // slice105 is written only here. Every earlier OR and AND-NOT with slice105 used its
        // incoming value, and the lines below pair the new value with slice38 and slice135.
        state.slice105 = state.slice172 ^ state.slice105;
        state.slice172 = state.slice38 | state.slice105;
        // One lane with slice38=0, slice105=1, slice135=0 gives slice23=1, while slice172 goes 1,
        // then 1, then 1 ^ 1 = 0.
        state.slice23 = state.slice135 | state.slice172;
        state.slice172 = state.slice135 | state.slice172;
        state.slice172 = state.slice105 ^ state.slice172;
        // For slice105=1, slice38=0, slice135=0 the next three lines give slice175=1, slice140=1,
        // slice129=1 and slice150=1.
        state.slice175 = state.slice105 ^ state.slice38;
        state.slice140 = state.slice135 | state.slice175;
        state.slice129 = state.slice175 & ~state.slice135;
        state.slice150 = state.slice175 ^ state.slice135;
        state.slice168 = state.slice38 & ~state.slice105;
        // slice168 = slice38 & ~slice105, so slice38 & ~slice168 reduces to slice38 & slice105. It
        // is then ORed with slice135 and XORed back with slice168.
        state.slice173 = state.slice38 & ~state.slice168;
        state.slice173 = state.slice135 | state.slice173;
        state.slice173 = state.slice168 ^ state.slice173;
        state.slice21 = state.slice168 ^ state.slice21;
        state.slice129 = state.slice168 ^ state.slice129;
        state.slice162 = state.slice105 & state.slice38;
        state.slice162 = state.slice162 ^ state.slice135;
        state.slice171 = state.slice105 & ~state.slice38;
        state.slice111 = state.slice38 | state.slice171;
        state.slice140 = state.slice111 ^ state.slice140;
        state.slice111 = state.slice111 & ~state.slice135;
        state.slice111 = state.slice105 ^ state.slice111;
        state.slice156 = state.slice135 | state.slice171;
        state.slice156 = state.slice175 ^ state.slice156;
        state.slice175 = state.slice171 & ~state.slice135;
        state.slice14 = state.slice171 ^ state.slice14;
        state.slice176 = state.slice83 & ~state.slice176;
        state.slice176 = state.slice128 ^ state.slice176;
        state.slice176 = state.slice43 & ~state.slice176;
        state.slice176 = state.slice174 ^ state.slice176;
        state.slice170 = state.slice176 ^ state.slice170;
        // slice28 is updated here. Only the slice27 fold at the start read its incoming value.
        state.slice28 = state.slice170 ^ state.slice28;
        // slice172 is cleared where slice28 is set and then XORed with slice150, which still holds
        // slice175 ^ slice135.
        state.slice172 = state.slice172 & ~state.slice28;
        state.slice172 = state.slice150 ^ state.slice172;
        state.slice170 = state.slice84 & state.slice28;
        state.slice170 = state.slice0 ^ state.slice170;
        // slice123 is the value updated from the slice3 chain in the slice122 block. It masks each
        // of the slice170, slice84, slice0, slice168, slice172, slice162 and slice14 chains here.
        state.slice170 = state.slice123 & ~state.slice170;
        state.slice111 = state.slice28 | state.slice111;
        state.slice1 = state.slice28 & ~state.slice1;
        state.slice1 = state.slice140 ^ state.slice1;
        state.slice84 = state.slice84 & state.slice28;
        state.slice84 = state.slice23 ^ state.slice84;
        state.slice170 = state.slice84 ^ state.slice170;
        state.slice84 = state.slice168 & ~state.slice28;
        state.slice84 = state.slice168 ^ state.slice84;
        state.slice84 = state.slice123 & ~state.slice84;
        state.slice84 = state.slice1 ^ state.slice84;
        state.slice156 = state.slice28 & ~state.slice156;
        state.slice156 = state.slice150 ^ state.slice156;
        // slice0 still holds slice135 | slice38 from the slice38 masks, so here it becomes slice28
        // & ~(slice135 | slice38).
        state.slice0 = state.slice28 & ~state.slice0;
        state.slice0 = state.slice129 ^ state.slice0;
        state.slice0 = state.slice123 & ~state.slice0;
        state.slice0 = state.slice111 ^ state.slice0;
        state.slice168 = state.slice28 & ~state.slice168;
        state.slice168 = state.slice105 ^ state.slice168;
        state.slice168 = state.slice123 & ~state.slice168;
        state.slice168 = state.slice172 ^ state.slice168;
        state.slice173 = state.slice173 ^ state.slice28;
        state.slice172 = state.slice28 & ~state.slice162;
        state.slice172 = state.slice105 ^ state.slice172;
        state.slice172 = state.slice172 & state.slice123;
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice162 = state.slice28 | state.slice162;
        state.slice162 = state.slice150 ^ state.slice162;
        state.slice162 = state.slice123 & ~state.slice162;
        // slice150 is reused as slice38 | slice28 after its last read in slice162. It is XORed
        // with slice173 in the slice32 block.
        state.slice150 = state.slice38 | state.slice28;
        state.slice14 = state.slice14 & state.slice28;
        state.slice14 = state.slice21 ^ state.slice14;
        state.slice14 = state.slice123 & ~state.slice14;
        state.slice14 = state.slice156 ^ state.slice14;
        state.slice156 = state.slice28 & ~state.slice38;
        state.slice175 = state.slice175 & state.slice28;
        state.slice175 = state.slice38 ^ state.slice175;
        state.slice162 = state.slice175 ^ state.slice162;
        state.slice175 = state.slice28 & ~state.slice38;
        state.slice177 = state.slice83 & state.slice177;
        state.slice177 = state.slice178 ^ state.slice177;
        state.slice169 = state.slice177 ^ state.slice169;
        state.slice169 = state.slice169 & ~state.slice78;
        state.slice160 = state.slice83 & ~state.slice160;
        state.slice160 = state.slice179 ^ state.slice160;
        state.slice161 = state.slice160 ^ state.slice161;
        state.slice169 = state.slice161 ^ state.slice169;
        state.slice169 = state.slice169 ^ state.slice142;
        // slice143 is updated here, after all the OR and AND-NOT masks that used its incoming
        // value. slice141 still holds slice142 ^ slice97 from the slice142 block.
        state.slice143 = state.slice142 & ~state.slice143;
        state.slice143 = state.slice141 ^ state.slice143;
        state.slice139 = state.slice143 ^ state.slice139;
        state.slice138 = state.slice139 ^ state.slice138;
        state.slice13 = state.slice138 ^ state.slice13;
        // slice180 is written only here. It pairs with slice121, slice79 and slice6 in the masks
        // below.
        state.slice180 = state.slice13 ^ state.slice180;
        state.slice13 = state.slice121 & ~state.slice180;
        state.slice138 = state.slice79 & state.slice13;
        state.slice139 = state.slice180 & state.slice121;
        state.slice141 = state.slice79 & state.slice139;
        state.slice141 = state.slice13 ^ state.slice141;
        state.slice141 = state.slice6 | state.slice141;
        // slice13 marks lanes where slice79 and slice6 are set and both slice121 and slice180 are
        // clear, then XORs in slice99, which still holds slice121 ^ slice79.
        state.slice13 = state.slice121 | state.slice180;
        state.slice13 = state.slice79 & ~state.slice13;
        state.slice13 = state.slice13 & state.slice6;
        state.slice13 = state.slice99 ^ state.slice13;
        // slice99 is reused after its fold into slice13 and now marks slice180 & ~slice121.
        // slice142 becomes (slice79 & slice99) ^ slice99 = slice99 & ~slice79 and is kept only
        // where slice6 is set.
        state.slice99 = state.slice180 & ~state.slice121;
        state.slice142 = state.slice79 & state.slice99;
        state.slice142 = state.slice99 ^ state.slice142;
        state.slice142 = state.slice142 & state.slice6;
        state.slice138 = state.slice99 ^ state.slice138;
        state.slice161 = state.slice6 | state.slice138;
        state.slice138 = state.slice138 & state.slice6;
        // slice121 | (slice180 & ~slice121) reduces to slice121 | slice180.
        state.slice99 = state.slice121 | state.slice99;
        state.slice160 = state.slice79 & state.slice99;
        state.slice160 = state.slice139 ^ state.slice160;
        state.slice138 = state.slice160 ^ state.slice138;
        state.slice99 = state.slice99 ^ state.slice79;
        state.slice99 = state.slice6 & state.slice99;
        state.slice99 = state.slice74 ^ state.slice99;
        state.slice99 = state.slice41 & ~state.slice99;
        state.slice74 = state.slice180 & ~state.slice6;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice41 & ~state.slice74;
        state.slice74 = state.slice138 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice112;
        // slice138 is reset to slice180 ^ slice121 after its previous value was last read by
        // slice74.
        state.slice138 = state.slice180 ^ state.slice121;
        state.slice58 = state.slice138 ^ state.slice58;
        state.slice58 = state.slice41 & state.slice58;
        state.slice58 = state.slice13 ^ state.slice58;
        state.slice13 = state.slice79 & ~state.slice138;
        state.slice13 = state.slice121 ^ state.slice13;
        // slice119 and slice13 both get slice6 | slice13. slice119 keeps it, while slice13 is then
        // XORed with slice160.
        state.slice119 = state.slice6 | state.slice13;
        state.slice13 = state.slice6 | state.slice13;
        state.slice160 = state.slice79 & ~state.slice138;
        state.slice160 = state.slice180 ^ state.slice160;
        state.slice13 = state.slice160 ^ state.slice13;
        state.slice13 = state.slice41 & ~state.slice13;
        state.slice13 = state.slice161 ^ state.slice13;
        state.slice13 = state.slice13 & ~state.slice112;
        state.slice161 = state.slice79 & ~state.slice138;
        state.slice161 = state.slice6 | state.slice161;
        state.slice139 = state.slice79 & ~state.slice180;
        state.slice139 = state.slice138 ^ state.slice139;
        state.slice139 = state.slice139 ^ state.slice6;
        state.slice61 = state.slice180 ^ state.slice61;
        state.slice141 = state.slice61 ^ state.slice141;
        state.slice82 = state.slice141 ^ state.slice82;
        state.slice13 = state.slice82 ^ state.slice13;
        // slice103 is updated here, after all earlier AND and AND-NOT masks that used its incoming
        // value. slice94 is masked with the new value right after.
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice94 = state.slice94 & ~state.slice103;
        state.slice13 = state.slice41 & state.slice61;
        state.slice13 = state.slice139 ^ state.slice13;
        state.slice74 = state.slice13 ^ state.slice74;
        // slice32 is updated here; only slice29 and slice36 near the start read its incoming
        // value. The lines below derive masks from slice32, slice28 and slice38.
        state.slice32 = state.slice74 ^ state.slice32;
        state.slice74 = state.slice32 ^ state.slice28;
        state.slice13 = state.slice38 | state.slice32;
        state.slice13 = state.slice74 ^ state.slice13;
        // For slice32=1, slice28=0, slice38=0 the next lines give slice139=1, slice82=1,
        // slice141=1, slice179=1, slice177=1 and slice178 = 0 ^ 1 = 1.
        state.slice139 = state.slice32 & ~state.slice28;
        state.slice82 = state.slice139 & ~state.slice38;
        state.slice141 = state.slice139 & ~state.slice38;
        state.slice179 = state.slice28 | state.slice139;
        state.slice177 = state.slice179 & ~state.slice38;
        state.slice178 = state.slice179 & ~state.slice38;
        state.slice178 = state.slice28 ^ state.slice178;
        state.slice175 = state.slice139 ^ state.slice175;
        state.slice21 = state.slice139 & ~state.slice38;
        state.slice21 = state.slice28 ^ state.slice21;
        state.slice173 = state.slice32 | state.slice28;
        state.slice150 = state.slice173 ^ state.slice150;
        state.slice173 = state.slice32 & ~state.slice38;
        // slice111 = slice28 & ~slice32, so slice129 = slice28 & ~slice111 reduces to slice28 &
        // slice32.
        state.slice111 = state.slice28 & ~state.slice32;
        state.slice141 = state.slice111 ^ state.slice141;
        state.slice129 = state.slice28 & ~state.slice111;
        state.slice177 = state.slice129 ^ state.slice177;
        state.slice1 = state.slice38 | state.slice129;
        state.slice1 = state.slice111 ^ state.slice1;
        state.slice23 = state.slice111 & ~state.slice38;
        state.slice23 = state.slice179 ^ state.slice23;
        state.slice179 = state.slice111 ^ state.slice38;
        state.slice140 = state.slice32 & ~state.slice38;
        // (slice32 & ~slice38) ^ slice32 reduces to slice32 & slice38.
        state.slice140 = state.slice32 ^ state.slice140;
        state.slice176 = state.slice32 & state.slice28;
        state.slice176 = state.slice176 & ~state.slice38;
        state.slice176 = state.slice129 ^ state.slice176;
        state.slice119 = state.slice61 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice161 = state.slice61 ^ state.slice161;
        state.slice119 = state.slice161 ^ state.slice119;
        state.slice119 = state.slice119 | state.slice112;
        state.slice119 = state.slice58 ^ state.slice119;
        // slice181 receives the slice119 chain built from slice58, slice161 and slice61 of the
        // slice180 masks.
        state.slice181 = state.slice119 ^ state.slice181;
        // slice119 is reused right away. slice138 still holds slice180 ^ slice121 here.
        state.slice119 = state.slice79 & state.slice180;
        state.slice119 = state.slice138 ^ state.slice119;
        state.slice138 = state.slice6 & state.slice119;
        state.slice138 = state.slice61 ^ state.slice138;
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice119 = state.slice6 & ~state.slice119;
        state.slice119 = state.slice160 ^ state.slice119;
        state.slice119 = state.slice41 & state.slice119;
        state.slice119 = state.slice142 ^ state.slice119;
        state.slice119 = state.slice112 | state.slice119;
        state.slice119 = state.slice99 ^ state.slice119;
        // slice53 is updated here. The masks with slice53 in the first slice48 block used its
        // incoming value, and the final block pairs the new value with slice136 and the current
        // slice48.
        state.slice53 = state.slice119 ^ state.slice53;
        // slice53 & slice136 XORed with slice136 is slice136 & ~slice53. slice119 then keeps lanes
        // where slice48 is set and that value is 0.
        state.slice119 = state.slice53 & state.slice136;
        state.slice119 = state.slice136 ^ state.slice119;
        state.slice119 = state.slice48 & ~state.slice119;
        state.slice99 = state.slice53 & state.slice17;
        state.slice99 = state.slice136 ^ state.slice99;
        state.slice142 = state.slice48 & ~state.slice99;
        state.slice99 = state.slice48 & ~state.slice99;
        state.slice160 = state.slice136 ^ state.slice53;
        state.slice160 = state.slice48 & ~state.slice160;
        state.slice138 = state.slice53 & state.slice114;
        state.slice138 = state.slice114 ^ state.slice138;
        // slice61 = slice48 & ~slice53 is kept until it is XORed with slice161 a few lines down.
        state.slice61 = state.slice48 & ~state.slice53;
        state.slice58 = state.slice53 & state.slice136;
        state.slice58 = state.slice25 ^ state.slice58;
        state.slice58 = state.slice48 & ~state.slice58;
        state.slice161 = state.slice53 & ~state.slice17;
        state.slice161 = state.slice18 ^ state.slice161;
        state.slice61 = state.slice161 ^ state.slice61;
        state.slice119 = state.slice161 ^ state.slice119;
        state.slice119 = state.slice119 & ~state.slice59;
        state.slice161 = state.slice53 & ~state.slice136;
        state.slice161 = state.slice18 ^ state.slice161;
        state.slice161 = state.slice48 & state.slice161;
        state.slice129 = state.slice53 & state.slice18;
        state.slice129 = state.slice18 ^ state.slice129;
        state.slice174 = state.slice53 & ~state.slice18;
        state.slice174 = state.slice56 ^ state.slice174;
        state.slice160 = state.slice174 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice59;
        // slice102 still holds slice136 | slice56, so slice53 & ~slice102 marks lanes where
        // slice53 is set and both slice136 and slice56 are clear.
        state.slice102 = state.slice53 & ~state.slice102;
        state.slice102 = state.slice102 & ~state.slice48;
        state.slice102 = state.slice59 | state.slice102;
        state.slice102 = state.slice61 ^ state.slice102;
        state.slice61 = state.slice53 & state.slice56;
        state.slice61 = state.slice25 ^ state.slice61;
        state.slice61 = state.slice48 & ~state.slice61;
        state.slice174 = state.slice53 & state.slice136;
        state.slice174 = state.slice48 & ~state.slice174;
        state.slice174 = state.slice138 ^ state.slice174;
        state.slice174 = state.slice174 & ~state.slice59;
        // slice171 and slice174 use slice18 = slice136 & ~slice56 from the slice56 masks. slice18
        // is not rewritten between there and here.
        state.slice171 = state.slice53 & ~state.slice18;
        state.slice171 = state.slice136 ^ state.slice171;
        // slice157 still holds slice48 & ~slice17 from just after the second slice48 update, and
        // slice163 still holds the slice48, slice25, slice56 and slice59 chain built there. The
        // last statement folds the two.
        state.slice157 = state.slice171 ^ state.slice157;
        state.slice163 = state.slice157 ^ state.slice163;
    }

}
