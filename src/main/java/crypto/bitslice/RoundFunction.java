/*
 * Applies one fixed network of bitwise AND, AND-NOT, OR, XOR and NOT operations to the numbered
 * wire fields of a CipherState that the caller hands to the constructor and keeps sharing. Every
 * operation works lane by lane, with no shifts or arithmetic, so bit i of each result depends only
 * on bit i of the wires it reads, and each bit position carries an independent evaluation. The
 * transform method reads, overwrites and re-reads those fields in one fixed order, using many of
 * them as scratch in between. Its outcome therefore depends both on the values the state held on
 * entry and on the exact order of the statements. Callers see the result only through the shared
 * state object.
 */
package crypto.bitslice;

/**
 * Bitsliced boolean circuit that updates the shared state words in place.
 * The byte arrays passed to {@link #processBlock} are not read or written.
 */
final class RoundFunction
    implements BlockTransform
{
    /**
     * Held by reference, so every write made by transform is visible to any other holder of the
     * same CipherState, including a second RoundFunction built on it. Only the constructor assigns
     * it.
     */
    private CipherState state;

    /**
     * Keeps the caller's object rather than a copy. A null argument is accepted here, and the
     * first field access inside transform would then throw NullPointerException.
     */
    RoundFunction(CipherState state)
    {
        this.state = state;
    }

    /**
     * Runs the complete network once per call as one straight-line sequence with no branches,
     * loops or lookups, so the same operations execute whatever the wire values are. Many fields
     * are read as inputs, then overwritten as scratch, then folded into other fields. Reordering
     * two statements that touch a common wire can change the final state. Passing null for out or
     * in has no effect on the result.
     */
    @Override
    public final void transform(byte[] out, byte[] in)
    {
        // Example for one bit lane with wire1=1, wire2=0, wire3=1, wire4=0, wire5=0: the AND gives
        // 0, the XOR with wire3 gives 1, the OR with wire4 keeps 1, and the AND-NOT with wire5
        // keeps 1, so wire0=1. Any lane where wire5 is set ends as 0 whatever the other inputs
        // are.
        state.wire0 = state.wire1 & state.wire2;
        state.wire0 = state.wire3 ^ state.wire0;
        state.wire0 = state.wire0 | state.wire4;
        state.wire0 = state.wire0 & ~ state.wire5;

        // wire6 is a temporary: the lanes of wire1 not masked by wire7, XORed with wire8. It is
        // folded into wire9 in place, so the entry value of wire9 stays under the XOR rather than
        // being replaced.
        state.wire6 = state.wire1 & ~ state.wire7;
        state.wire6 = state.wire8 ^ state.wire6;
        state.wire9 = state.wire6 ^ state.wire9;
        // Must follow the update of wire9 just above, so that wire0 absorbs both the entry value
        // of wire9 and the new wire6 term. Swapping the two statements would leave wire6 out of
        // wire0.
        state.wire0 = state.wire9 ^ state.wire0;

        // wire10 computes its own replacement from its entry value. Lanes where wire1 is set take
        // NOT wire10, lanes where wire1 is clear give 0, and wire11 is XORed on top before the
        // result is chained into wire12 and then wire13.
        state.wire10 = state.wire1 & ~ state.wire10;
        state.wire10 = state.wire11 ^ state.wire10;
        state.wire12 = state.wire10 ^ state.wire12;
        state.wire13 = state.wire12 ^ state.wire13;

        // wire12 can be reused as scratch here only because its updated value has already been
        // folded into wire13 above. Running this block earlier would feed a different wire12 into
        // wire13. The new value is chained into wire14 and then wire15 in the same way.
        state.wire12 = state.wire1 & ~ state.wire7;
        state.wire12 = state.wire2 ^ state.wire12;
        state.wire14 = state.wire12 ^ state.wire14;
        state.wire15 = state.wire14 ^ state.wire15;

        // Same chaining shape with a shorter step: the lanes of wire1 outside wire8 go into
        // wire16, and the updated wire16 goes into wire17.
        state.wire14 = state.wire1 & ~ state.wire8;
        state.wire16 = state.wire14 ^ state.wire16;
        state.wire17 = state.wire16 ^ state.wire17;

        // wire3 keeps its entry value only in lanes where wire1 is set and takes an XOR with
        // wire18. That intermediate is folded into wire19 before the AND with wire4 narrows wire3
        // further. The final XOR with wire20 leaves a value that is read again much later.
        state.wire3 = state.wire1 & state.wire3;
        state.wire3 = state.wire18 ^ state.wire3;
        state.wire19 = state.wire3 ^ state.wire19;
        state.wire3 = state.wire4 & state.wire3;
        state.wire3 = state.wire20 ^ state.wire3;

        // Depends on wire19 as updated in the wire3 block, so it has to stay after it. Per lane
        // the result is ((wire4 AND NOT (wire21 XOR wire1)) XOR wire22) OR wire5, XORed with
        // wire19. In any lane where wire5 is set the OR yields 1, so wire21 ends as NOT wire19
        // there.
        state.wire21 = state.wire21 ^ state.wire1;
        state.wire21 = state.wire4 & ~ state.wire21;
        state.wire21 = state.wire22 ^ state.wire21;
        state.wire21 = state.wire5 | state.wire21;
        state.wire21 = state.wire19 ^ state.wire21;

        // Each XOR reads the value its predecessor just wrote. After the fourth step, wire27
        // therefore equals the XOR of the entry values of wire23, wire24, wire25, wire26 and
        // wire27. The partial sums left in wire23, wire25 and wire26 are overwritten in the next
        // block before being read again, so only wire27 carries this sum forward.
        state.wire23 = state.wire24 ^ state.wire23;
        state.wire25 = state.wire23 ^ state.wire25;
        state.wire26 = state.wire25 ^ state.wire26;
        state.wire27 = state.wire26 ^ state.wire27;

        // Most statements in this run write temporaries derived from wire27, wire28, wire29,
        // wire31, wire32, wire34, wire35 and wire37. The few that read their own target, such as
        // the XORs into wire30, wire33 and wire36, fold the entry values in rather than replacing
        // them.
        state.wire26 = state.wire28 | state.wire27;
        state.wire25 = state.wire29 | state.wire26;
        state.wire23 = state.wire26 & ~ state.wire28;
        // Per lane, wire26 becomes ((wire28 OR wire27) AND NOT wire29) XOR wire27. The OR had to
        // be stored first because the wire25 and wire23 statements in between still read that
        // intermediate.
        state.wire26 = state.wire26 & ~ state.wire29;
        state.wire26 = state.wire27 ^ state.wire26;
        state.wire24 = state.wire27 & state.wire28;
        state.wire19 = state.wire29 | state.wire24;
        state.wire19 = state.wire23 ^ state.wire19;
        state.wire30 = state.wire19 ^ state.wire30;
        state.wire23 = state.wire29 | state.wire24;
        // XORing wire24 with (wire29 OR wire24) leaves wire29 AND NOT wire24. In a lane where
        // wire24 is 1, both operands are 1 and cancel; where it is 0, the result is just wire29.
        state.wire23 = state.wire24 ^ state.wire23;
        state.wire22 = state.wire24 & ~ state.wire29;
        state.wire20 = state.wire29 | state.wire24;
        state.wire20 = state.wire31 & state.wire20;
        // wire24 XOR (wire24 AND NOT wire29) reduces to wire24 AND wire29. For example, wire24=1,
        // wire29=0 gives 1 XOR 1 = 0, while wire24=1, wire29=1 gives 1 XOR 0 = 1. The AND-NOT with
        // wire31 then keeps only the lanes of wire31 where that product is 0.
        state.wire18 = state.wire24 & ~ state.wire29;
        state.wire18 = state.wire24 ^ state.wire18;
        state.wire18 = state.wire31 & ~ state.wire18;
        state.wire24 = state.wire32 & ~ state.wire27;
        state.wire33 = state.wire24 ^ state.wire33;
        state.wire33 = state.wire34 | state.wire33;
        // wire24 XOR (wire35 AND NOT wire24) equals wire24 OR wire35: lanes with wire24 set give 1
        // XOR 0, and lanes with it clear give wire35. The next step clears the lanes where wire34
        // is set.
        state.wire16 = state.wire35 & ~ state.wire24;
        state.wire16 = state.wire24 ^ state.wire16;
        state.wire16 = state.wire16 & ~ state.wire34;
        // The same AND-NOT of wire35 and wire24 is written into wire14 twice. The first copy is
        // consumed by the XOR into wire33 before the second assignment resets wire14, which is
        // next read at the wire82 step further down.
        state.wire14 = state.wire35 & ~ state.wire24;
        state.wire14 = state.wire27 ^ state.wire14;
        state.wire33 = state.wire14 ^ state.wire33;
        state.wire14 = state.wire35 & ~ state.wire24;
        state.wire12 = state.wire27 | state.wire24;
        state.wire2 = state.wire12 & ~ state.wire34;
        state.wire36 = state.wire12 ^ state.wire36;
        state.wire10 = state.wire12 ^ state.wire35;
        state.wire12 = state.wire35 & state.wire12;
        state.wire12 = state.wire24 ^ state.wire12;
        state.wire11 = state.wire12 & ~ state.wire34;
        state.wire9 = state.wire35 & ~ state.wire27;
        state.wire6 = state.wire34 | state.wire9;
        state.wire6 = state.wire10 ^ state.wire6;
        state.wire6 = state.wire37 | state.wire6;
        // wire10 now holds wire27 XOR wire28. It is a shared input to the wire38, wire39, wire25,
        // wire23 and wire22 computations that follow and is not reassigned until those reads are
        // done.
        state.wire10 = state.wire27 ^ state.wire28;
        state.wire38 = state.wire10 & ~ state.wire29;
        state.wire38 = state.wire27 ^ state.wire38;
        state.wire39 = state.wire31 & ~ state.wire10;
        state.wire39 = state.wire26 ^ state.wire39;
        state.wire39 = state.wire40 & ~ state.wire39;
        state.wire25 = state.wire10 ^ state.wire25;
        state.wire25 = state.wire31 & ~ state.wire25;
        state.wire25 = state.wire38 ^ state.wire25;
        state.wire38 = state.wire10 & ~ state.wire29;
        state.wire38 = state.wire28 ^ state.wire38;
        state.wire26 = state.wire31 & ~ state.wire38;
        state.wire26 = state.wire27 ^ state.wire26;
        state.wire26 = state.wire40 & state.wire26;
        state.wire26 = state.wire30 ^ state.wire26;
        state.wire38 = state.wire31 & ~ state.wire38;
        state.wire38 = state.wire23 ^ state.wire38;
        state.wire38 = state.wire40 & ~ state.wire38;
        state.wire23 = state.wire31 & ~ state.wire10;
        state.wire23 = state.wire19 ^ state.wire23;
        state.wire23 = state.wire40 & state.wire23;
        state.wire23 = state.wire25 ^ state.wire23;
        // wire25 and wire23 both derive from the same value of wire23, so the OR into wire25 must
        // run before wire23 is narrowed by the AND with wire34.
        state.wire25 = state.wire34 | state.wire23;
        state.wire23 = state.wire23 & state.wire34;
        state.wire22 = state.wire10 ^ state.wire22;
        state.wire18 = state.wire22 ^ state.wire18;
        state.wire39 = state.wire18 ^ state.wire39;
        state.wire18 = state.wire34 | state.wire39;
        state.wire18 = state.wire26 ^ state.wire18;
        // wire41 is updated in place, and wire18 then takes wire42 XOR the new wire41, so swapping
        // these two statements would change wire18.
        state.wire41 = state.wire18 ^ state.wire41;
        state.wire18 = state.wire42 ^ state.wire41;
        state.wire39 = state.wire34 & state.wire39;
        state.wire39 = state.wire26 ^ state.wire39;
        // After absorbing wire39, wire43 selects per lane in the next few blocks. With (wire43 AND
        // x) XOR y, a clear lane yields y and a set lane yields x XOR y. For wire44 this means
        // wire46 receives wire45 where wire43 is 0 and wire44 XOR wire45 where it is 1. The read
        // of wire45 must happen before wire45 is reused as scratch.
        state.wire43 = state.wire39 ^ state.wire43;
        state.wire44 = state.wire43 & state.wire44;
        state.wire44 = state.wire45 ^ state.wire44;
        state.wire46 = state.wire44 ^ state.wire46;
        state.wire44 = state.wire43 ^ state.wire47;
        state.wire45 = state.wire47 & state.wire43;
        // Here the mask has the AND-NOT form: lanes where wire43 is set give NOT wire48 XOR
        // wire49, and lanes where it is clear give wire49 alone. The result goes into wire40, and
        // only then are wire48 and wire49 overwritten with wire47 AND NOT wire43. The wire50 block
        // into wire52 below works the same way with wire51.
        state.wire48 = state.wire43 & ~ state.wire48;
        state.wire48 = state.wire49 ^ state.wire48;
        state.wire40 = state.wire48 ^ state.wire40;
        state.wire48 = state.wire47 & ~ state.wire43;
        state.wire49 = state.wire47 & ~ state.wire43;
        state.wire50 = state.wire43 & ~ state.wire50;
        state.wire50 = state.wire51 ^ state.wire50;
        state.wire52 = state.wire50 ^ state.wire52;
        state.wire50 = state.wire47 & state.wire43;
        // wire53 keeps its entry value only in lanes where wire43 is clear, and every lane then
        // takes wire51 and wire32 by XOR. A lane with wire43 set therefore ends as wire51 XOR
        // wire32, using the entry value of wire32, which has not been written yet.
        state.wire53 = state.wire53 & ~ state.wire43;
        state.wire53 = state.wire51 ^ state.wire53;
        state.wire53 = state.wire53 ^ state.wire32;
        // wire20, wire38, wire25 and finally wire54 are built by a chain of XORs, each reading the
        // value just written. wire54 then acts as the selector for the next three blocks.
        state.wire20 = state.wire22 ^ state.wire20;
        state.wire38 = state.wire20 ^ state.wire38;
        state.wire25 = state.wire38 ^ state.wire25;
        state.wire54 = state.wire25 ^ state.wire54;
        // Per lane, wire54 chooses: where it is 0 the result is wire55, and where it is 1 it is
        // wire15 XOR wire55; the result is folded into wire56. The wire13 and wire17 blocks below
        // follow the same pattern into wire57 and wire59. The AND-NOT form used for wire17 means
        // set lanes take NOT wire17.
        state.wire15 = state.wire54 & state.wire15;
        state.wire15 = state.wire55 ^ state.wire15;
        state.wire56 = state.wire15 ^ state.wire56;
        state.wire13 = state.wire54 & state.wire13;
        state.wire13 = state.wire21 ^ state.wire13;
        state.wire57 = state.wire13 ^ state.wire57;
        state.wire17 = state.wire54 & ~ state.wire17;
        state.wire17 = state.wire58 ^ state.wire17;
        state.wire59 = state.wire17 ^ state.wire59;
        // Four wires start from the same product, wire59 AND wire52. Each is later XORed with a
        // different term (wire21 with wire91, wire58 with wire74, wire13 with wire14, wire17 with
        // wire99), and they diverge there.
        state.wire17 = state.wire59 & state.wire52;
        state.wire58 = state.wire59 & state.wire52;
        state.wire13 = state.wire59 & state.wire52;
        state.wire21 = state.wire59 & state.wire52;
        // wire28 is updated in place here. Earlier statements read its entry value and everything
        // after this reads the updated one, so moving this update changes which value each of them
        // uses.
        state.wire3 = state.wire54 & ~ state.wire3;
        state.wire3 = state.wire0 ^ state.wire3;
        state.wire28 = state.wire3 ^ state.wire28;
        state.wire3 = state.wire40 | state.wire28;
        // wire60 absorbs wire38 XOR the narrowed wire23 and then acts as the per-lane selector for
        // the blocks that follow. Their results are further combined with wire65: an OR with
        // wire65 forces its lanes to 1, an AND-NOT clears them, and an AND keeps only them.
        state.wire23 = state.wire38 ^ state.wire23;
        state.wire60 = state.wire23 ^ state.wire60;
        state.wire61 = state.wire61 & state.wire60;
        state.wire61 = state.wire62 ^ state.wire61;
        state.wire63 = state.wire63 & state.wire60;
        state.wire63 = state.wire64 ^ state.wire63;
        state.wire63 = state.wire63 & ~ state.wire65;
        state.wire63 = state.wire61 ^ state.wire63;
        state.wire61 = state.wire60 & ~ state.wire66;
        state.wire61 = state.wire67 ^ state.wire61;
        state.wire61 = state.wire61 | state.wire65;
        state.wire67 = state.wire60 & ~ state.wire68;
        state.wire67 = state.wire69 ^ state.wire67;
        state.wire67 = state.wire67 | state.wire65;
        state.wire70 = state.wire60 & ~ state.wire70;
        state.wire70 = state.wire68 ^ state.wire70;
        state.wire70 = state.wire65 & state.wire70;
        state.wire71 = state.wire71 & state.wire60;
        state.wire71 = state.wire72 ^ state.wire71;
        // wire62 was read above as an input and is only now overwritten, with wire60 OR its entry
        // value, XOR wire66. The updated wire62 is folded into both wire61 and wire70.
        state.wire62 = state.wire60 | state.wire62;
        state.wire62 = state.wire66 ^ state.wire62;
        state.wire61 = state.wire62 ^ state.wire61;
        state.wire70 = state.wire62 ^ state.wire70;
        state.wire73 = state.wire73 ^ state.wire60;
        state.wire67 = state.wire73 ^ state.wire67;
        state.wire74 = state.wire60 & state.wire74;
        state.wire74 = state.wire64 ^ state.wire74;
        state.wire74 = state.wire74 | state.wire65;
        state.wire74 = state.wire71 ^ state.wire74;
        // wire69 is read here with its entry value and then XORed with wire60 in place further
        // down. It is overwritten from wire35 and wire79 soon after, so the in-place update
        // reaches only the wire64 result.
        state.wire71 = state.wire69 & ~ state.wire60;
        state.wire71 = state.wire65 | state.wire71;
        state.wire64 = state.wire60 & ~ state.wire64;
        state.wire64 = state.wire75 ^ state.wire64;
        state.wire71 = state.wire64 ^ state.wire71;
        state.wire64 = state.wire60 & ~ state.wire76;
        state.wire64 = state.wire77 ^ state.wire64;
        state.wire64 = state.wire64 & ~ state.wire65;
        state.wire69 = state.wire69 ^ state.wire60;
        state.wire64 = state.wire69 ^ state.wire64;
        state.wire78 = state.wire60 & ~ state.wire78;
        state.wire78 = state.wire79 ^ state.wire78;
        state.wire78 = state.wire65 | state.wire78;
        state.wire80 = state.wire60 & state.wire80;
        state.wire80 = state.wire81 ^ state.wire80;
        state.wire78 = state.wire80 ^ state.wire78;
        // wire80 and wire81 receive the same wire35 AND NOT wire27. wire80 is not read again until
        // the wire82 step far below, while wire81 immediately takes further terms.
        state.wire80 = state.wire35 & ~ state.wire27;
        state.wire81 = state.wire35 & ~ state.wire27;
        state.wire81 = state.wire24 ^ state.wire81;
        state.wire81 = state.wire81 & ~ state.wire34;
        state.wire79 = state.wire32 | state.wire27;
        // wire69, wire77 and wire24 all start as wire35 AND NOT wire79. wire24 then becomes wire79
        // OR wire35, because the XOR with wire79 gives 1 where wire79 is set and wire35 where it
        // is clear.
        state.wire69 = state.wire35 & ~ state.wire79;
        state.wire77 = state.wire35 & ~ state.wire79;
        state.wire77 = state.wire24 ^ state.wire77;
        state.wire24 = state.wire35 & ~ state.wire79;
        state.wire24 = state.wire79 ^ state.wire24;
        // wire79 is reassigned to wire32 AND wire27 only after the three reads of its OR form
        // above. This product is what the wire39 step reads much later.
        state.wire79 = state.wire32 & state.wire27;
        state.wire75 = state.wire27 & ~ state.wire32;
        state.wire81 = state.wire75 ^ state.wire81;
        state.wire81 = state.wire37 | state.wire81;
        state.wire81 = state.wire33 ^ state.wire81;
        // wire75 XOR (wire35 AND NOT wire75) equals wire75 OR wire35. The AND-NOT then keeps the
        // lanes of wire34 outside that union before the XOR with wire9 and the OR with wire37
        // finish wire33.
        state.wire33 = state.wire35 & ~ state.wire75;
        state.wire33 = state.wire75 ^ state.wire33;
        state.wire33 = state.wire34 & ~ state.wire33;
        state.wire33 = state.wire9 ^ state.wire33;
        state.wire33 = state.wire37 | state.wire33;
        state.wire9 = state.wire27 & ~ state.wire75;
        state.wire73 = state.wire34 | state.wire9;
        state.wire82 = state.wire9 ^ state.wire82;
        state.wire6 = state.wire82 ^ state.wire6;
        // wire75 XOR (wire35 AND wire75) leaves wire75 AND NOT wire35. This wire82 value feeds
        // wire62, wire2, wire9 and wire73 before wire82 is reassigned.
        state.wire82 = state.wire35 & state.wire75;
        state.wire82 = state.wire75 ^ state.wire82;
        state.wire62 = state.wire82 & state.wire34;
        state.wire62 = state.wire9 ^ state.wire62;
        state.wire62 = state.wire37 | state.wire62;
        state.wire2 = state.wire82 ^ state.wire2;
        state.wire2 = state.wire37 | state.wire2;
        state.wire9 = state.wire34 | state.wire82;
        state.wire9 = state.wire12 ^ state.wire9;
        state.wire62 = state.wire9 ^ state.wire62;
        state.wire73 = state.wire82 ^ state.wire73;
        state.wire73 = state.wire73 & ~ state.wire37;
        // From here wire82 holds the entry value of wire32 XOR the current wire27. wire32 has not
        // been written yet, and wire27 carries the sum from the XOR chain near the top. This is
        // the value the final statement of the method reads.
        state.wire82 = state.wire32 ^ state.wire27;
        state.wire14 = state.wire82 ^ state.wire14;
        state.wire14 = state.wire14 & ~ state.wire34;
        state.wire14 = state.wire24 ^ state.wire14;
        state.wire73 = state.wire14 ^ state.wire73;
        // wire83 acts as a mask: lanes where it is set take NOT wire73, and other lanes give 0.
        // wire62 is then XORed in and the result is folded into wire84, which selects for the
        // block that follows.
        state.wire73 = state.wire83 & ~ state.wire73;
        state.wire73 = state.wire62 ^ state.wire73;
        state.wire84 = state.wire73 ^ state.wire84;
        // This block mixes wire84, wire86, wire1 and wire54, with wire85 as a mask: an OR with
        // wire85 forces its lanes to 1, and an AND-NOT with it clears them. For example, wire24
        // ends as wire86 XOR wire84 XOR wire1, since wire62 holds wire86 XOR wire84.
        state.wire73 = state.wire1 & state.wire84;
        state.wire73 = state.wire73 & ~ state.wire54;
        state.wire73 = state.wire85 | state.wire73;
        state.wire62 = state.wire86 ^ state.wire84;
        state.wire14 = state.wire1 & state.wire62;
        state.wire24 = state.wire62 ^ state.wire1;
        state.wire9 = state.wire86 & ~ state.wire84;
        state.wire12 = state.wire1 & state.wire9;
        state.wire12 = state.wire86 ^ state.wire12;
        state.wire66 = state.wire12 | state.wire54;
        state.wire66 = state.wire86 ^ state.wire66;
        state.wire66 = state.wire85 | state.wire66;
        state.wire68 = state.wire1 & state.wire9;
        state.wire23 = state.wire54 & ~ state.wire68;
        state.wire23 = state.wire86 ^ state.wire23;
        state.wire38 = state.wire54 & ~ state.wire68;
        state.wire38 = state.wire62 ^ state.wire38;
        state.wire68 = state.wire54 & state.wire68;
        state.wire68 = state.wire1 ^ state.wire68;
        state.wire68 = state.wire68 & ~ state.wire85;
        state.wire68 = state.wire38 ^ state.wire68;
        state.wire38 = state.wire1 & ~ state.wire9;
        state.wire38 = state.wire84 ^ state.wire38;
        // wire84 XOR (wire1 AND NOT wire84) equals wire84 OR wire1. This union is masked by NOT
        // wire54 twice, once into wire15 and once into wire0 itself. The wire15 read must come
        // first because the second step overwrites wire0.
        state.wire0 = state.wire1 & ~ state.wire84;
        state.wire0 = state.wire84 ^ state.wire0;
        state.wire15 = state.wire0 & ~ state.wire54;
        state.wire15 = state.wire1 ^ state.wire15;
        state.wire15 = state.wire85 | state.wire15;
        state.wire0 = state.wire0 & ~ state.wire54;
        // wire29 is updated in place: statements above used its entry value and those below use
        // the new one. Per lane, wire84 picks NOT wire67 where set and 0 where clear, and wire70
        // is XORed in.
        state.wire67 = state.wire84 & ~ state.wire67;
        state.wire67 = state.wire70 ^ state.wire67;
        state.wire29 = state.wire67 ^ state.wire29;
        // Several relations between wire57 and wire29 are precomputed here, and some reduce to
        // simpler forms. wire29 AND NOT (wire57 AND wire29) equals wire29 AND NOT wire57, the same
        // as wire25. (wire57 OR wire29) AND NOT wire29 equals wire57 AND NOT wire29, the same as
        // wire51.
        state.wire67 = state.wire57 ^ state.wire29;
        state.wire70 = state.wire57 & state.wire29;
        state.wire55 = state.wire29 & ~ state.wire70;
        state.wire25 = state.wire29 & ~ state.wire57;
        state.wire20 = state.wire57 | state.wire29;
        state.wire22 = state.wire20 & ~ state.wire29;
        state.wire51 = state.wire57 & ~ state.wire29;
        // wire87 absorbs the wire84-selected wire74 term. From the wire91 block on, it masks many
        // results through AND and AND-NOT.
        state.wire74 = state.wire84 & ~ state.wire74;
        state.wire74 = state.wire61 ^ state.wire74;
        state.wire87 = state.wire74 ^ state.wire87;
        state.wire74 = state.wire84 & state.wire86;
        state.wire74 = state.wire1 & state.wire74;
        state.wire74 = state.wire9 ^ state.wire74;
        state.wire74 = state.wire54 & state.wire74;
        // wire61 holds wire86 OR wire84. wire9 becomes that OR XOR wire1 and is folded into
        // wire74, which is in turn folded into wire66.
        state.wire61 = state.wire86 | state.wire84;
        state.wire39 = state.wire1 & ~ state.wire61;
        state.wire39 = state.wire9 ^ state.wire39;
        state.wire39 = state.wire39 & ~ state.wire54;
        state.wire9 = state.wire61 ^ state.wire1;
        state.wire74 = state.wire9 ^ state.wire74;
        state.wire66 = state.wire74 ^ state.wire66;
        state.wire14 = state.wire61 ^ state.wire14;
        state.wire14 = state.wire14 | state.wire54;
        state.wire14 = state.wire12 ^ state.wire14;
        // wire84 selects again: set lanes give NOT wire63 and clear lanes give 0. wire78 is XORed
        // in before the sum is folded into wire88. The wire90 update below uses the same shape
        // with wire64 and wire71.
        state.wire63 = state.wire84 & ~ state.wire63;
        state.wire63 = state.wire78 ^ state.wire63;
        state.wire88 = state.wire63 ^ state.wire88;
        state.wire63 = state.wire1 & ~ state.wire84;
        state.wire63 = state.wire54 & ~ state.wire63;
        state.wire78 = state.wire1 & state.wire84;
        state.wire78 = state.wire62 ^ state.wire78;
        state.wire78 = state.wire78 | state.wire54;
        state.wire78 = state.wire86 ^ state.wire78;
        state.wire78 = state.wire78 & ~ state.wire85;
        state.wire78 = state.wire14 ^ state.wire78;
        state.wire78 = state.wire65 & ~ state.wire78;
        state.wire78 = state.wire66 ^ state.wire78;
        state.wire89 = state.wire78 ^ state.wire89;
        state.wire64 = state.wire84 & ~ state.wire64;
        state.wire64 = state.wire71 ^ state.wire64;
        state.wire90 = state.wire64 ^ state.wire90;
        // wire64 is wire84 AND NOT wire86, so wire84 AND NOT wire64 reduces to wire84 AND wire86.
        // For a lane with wire84=1, wire86=1, wire64 is 0 and wire71 is 1; with wire86=0, wire64
        // is 1 and wire71 is 0.
        state.wire64 = state.wire84 & ~ state.wire86;
        state.wire71 = state.wire84 & ~ state.wire64;
        state.wire71 = state.wire54 & ~ state.wire71;
        state.wire71 = state.wire85 | state.wire71;
        state.wire71 = state.wire23 ^ state.wire71;
        state.wire71 = state.wire65 & ~ state.wire71;
        // wire0 collects wire64, then wire39 under the wire85 OR mask, then wire68 under the
        // wire65 AND mask. The total is folded into wire91, which drives the next long block.
        state.wire0 = state.wire64 ^ state.wire0;
        state.wire0 = state.wire85 | state.wire0;
        state.wire0 = state.wire39 ^ state.wire0;
        state.wire0 = state.wire65 & state.wire0;
        state.wire0 = state.wire68 ^ state.wire0;
        state.wire91 = state.wire0 ^ state.wire91;
        // Most results in this block combine wire91, wire52 and wire59 and are then masked by
        // wire87: an AND keeps its lanes and an AND-NOT clears them. Temporaries such as wire74,
        // wire14 and wire99 are each shared by several results, so every read of one must happen
        // before its next assignment.
        state.wire0 = state.wire91 & state.wire52;
        state.wire68 = state.wire59 & state.wire0;
        state.wire68 = state.wire91 ^ state.wire68;
        state.wire68 = state.wire87 & ~ state.wire68;
        state.wire39 = state.wire59 & state.wire0;
        state.wire23 = state.wire59 & ~ state.wire91;
        state.wire23 = state.wire52 ^ state.wire23;
        state.wire23 = state.wire23 | state.wire87;
        state.wire78 = state.wire91 & state.wire57;
        state.wire66 = state.wire57 & ~ state.wire78;
        state.wire21 = state.wire91 ^ state.wire21;
        state.wire14 = state.wire59 & ~ state.wire91;
        state.wire62 = state.wire91 & ~ state.wire57;
        // wire74 holds wire52 XOR wire91. It is read by the wire9, wire26, wire10, wire19, wire58,
        // wire30 and wire95 computations before it is reassigned.
        state.wire74 = state.wire52 ^ state.wire91;
        state.wire9 = state.wire59 & ~ state.wire74;
        state.wire9 = state.wire52 ^ state.wire9;
        state.wire9 = state.wire87 & state.wire9;
        state.wire9 = state.wire91 ^ state.wire9;
        state.wire26 = state.wire59 & ~ state.wire74;
        state.wire26 = state.wire0 ^ state.wire26;
        state.wire26 = state.wire26 & ~ state.wire87;
        // wire10 and wire19 start with the same value; each is later combined with different
        // terms.
        state.wire10 = state.wire59 & state.wire74;
        state.wire19 = state.wire59 & state.wire74;
        state.wire58 = state.wire74 ^ state.wire58;
        state.wire58 = state.wire58 & ~ state.wire87;
        state.wire30 = state.wire59 & ~ state.wire74;
        state.wire92 = state.wire91 & state.wire90;
        state.wire93 = state.wire52 | state.wire91;
        state.wire14 = state.wire93 ^ state.wire14;
        state.wire94 = state.wire14 | state.wire87;
        state.wire94 = state.wire19 ^ state.wire94;
        state.wire68 = state.wire14 ^ state.wire68;
        state.wire93 = state.wire59 & ~ state.wire93;
        state.wire93 = state.wire0 ^ state.wire93;
        state.wire58 = state.wire93 ^ state.wire58;
        state.wire93 = state.wire87 & state.wire93;
        state.wire0 = state.wire57 & ~ state.wire91;
        state.wire14 = state.wire52 & ~ state.wire91;
        state.wire10 = state.wire14 ^ state.wire10;
        state.wire23 = state.wire10 ^ state.wire23;
        state.wire10 = state.wire14 | state.wire87;
        state.wire95 = state.wire59 & ~ state.wire14;
        state.wire13 = state.wire14 ^ state.wire13;
        state.wire96 = state.wire13 & ~ state.wire87;
        state.wire96 = state.wire21 ^ state.wire96;
        state.wire13 = state.wire13 & ~ state.wire87;
        state.wire13 = state.wire52 ^ state.wire13;
        // wire14 held wire52 AND NOT wire91, so OR-ing wire91 back in gives wire52 OR wire91. A
        // lane with wire52=0, wire91=1 becomes 1 here, though it was 0 just before.
        state.wire14 = state.wire14 | state.wire91;
        state.wire97 = state.wire59 & state.wire14;
        state.wire97 = state.wire97 & ~ state.wire87;
        state.wire30 = state.wire14 ^ state.wire30;
        state.wire30 = state.wire87 & state.wire30;
        state.wire30 = state.wire19 ^ state.wire30;
        state.wire19 = state.wire59 & state.wire14;
        state.wire19 = state.wire14 ^ state.wire19;
        state.wire19 = state.wire19 & ~ state.wire87;
        state.wire19 = state.wire21 ^ state.wire19;
        // (wire91 OR wire57) AND NOT wire57 reduces to wire91 AND NOT wire57, which is then OR-ed
        // with wire90.
        state.wire21 = state.wire91 | state.wire57;
        state.wire14 = state.wire21 & ~ state.wire57;
        state.wire98 = state.wire90 | state.wire14;
        // wire99 holds wire91 AND NOT wire52 and feeds the wire39, wire95 and wire17 results.
        // wire17 at this point still holds the wire59 AND wire52 product set earlier.
        state.wire99 = state.wire91 & ~ state.wire52;
        state.wire39 = state.wire99 ^ state.wire39;
        state.wire93 = state.wire39 ^ state.wire93;
        state.wire39 = state.wire39 & ~ state.wire87;
        state.wire39 = state.wire91 ^ state.wire39;
        state.wire95 = state.wire99 ^ state.wire95;
        state.wire10 = state.wire95 ^ state.wire10;
        state.wire95 = state.wire59 & state.wire99;
        state.wire95 = state.wire74 ^ state.wire95;
        state.wire97 = state.wire95 ^ state.wire97;
        state.wire17 = state.wire99 ^ state.wire17;
        state.wire95 = state.wire17 & ~ state.wire87;
        state.wire95 = state.wire99 ^ state.wire95;
        state.wire17 = state.wire17 & ~ state.wire87;
        state.wire17 = state.wire59 ^ state.wire17;
        state.wire99 = state.wire91 ^ state.wire57;
        // These steps finish wire71 from wire1, wire54, wire64 and wire85, combine it with the
        // wire65-masked value set earlier, and XOR in wire35.
        state.wire74 = state.wire1 & state.wire64;
        state.wire63 = state.wire74 ^ state.wire63;
        state.wire63 = state.wire63 & ~ state.wire85;
        state.wire74 = state.wire54 & ~ state.wire64;
        state.wire74 = state.wire24 ^ state.wire74;
        state.wire63 = state.wire74 ^ state.wire63;
        state.wire71 = state.wire63 ^ state.wire71;
        state.wire71 = state.wire71 ^ state.wire35;
        // The new wire64 splits wire54. Lanes of wire54 outside wire64 feed wire61 and then
        // wire15, and lanes inside wire64 feed wire64 and then wire73. wire15, under the wire65
        // mask, absorbs wire73, and the total is folded into wire100.
        state.wire64 = state.wire1 & ~ state.wire64;
        state.wire64 = state.wire61 ^ state.wire64;
        state.wire61 = state.wire54 & ~ state.wire64;
        state.wire61 = state.wire38 ^ state.wire61;
        state.wire15 = state.wire61 ^ state.wire15;
        state.wire15 = state.wire65 & ~ state.wire15;
        state.wire64 = state.wire54 & state.wire64;
        state.wire64 = state.wire12 ^ state.wire64;
        state.wire73 = state.wire64 ^ state.wire73;
        state.wire15 = state.wire73 ^ state.wire15;
        state.wire100 = state.wire15 ^ state.wire100;
        // wire15 and wire73 both become wire57 AND the new wire100. wire22, which held wire57 AND
        // NOT wire29, is replaced by the lanes of wire100 outside that value.
        state.wire15 = state.wire57 & state.wire100;
        state.wire73 = state.wire57 & state.wire100;
        state.wire22 = state.wire100 & ~ state.wire22;
        // wire82 still holds the XOR set above. It is added into wire69, wire11 and wire80 here,
        // and the chain through wire16 and wire33 ends in wire101.
        state.wire69 = state.wire82 ^ state.wire69;
        state.wire11 = state.wire69 ^ state.wire11;
        state.wire80 = state.wire82 ^ state.wire80;
        state.wire16 = state.wire80 ^ state.wire16;
        state.wire33 = state.wire16 ^ state.wire33;
        state.wire16 = state.wire35 & ~ state.wire82;
        state.wire16 = state.wire32 ^ state.wire16;
        state.wire16 = state.wire16 & ~ state.wire37;
        state.wire16 = state.wire77 ^ state.wire16;
        state.wire16 = state.wire83 & ~ state.wire16;
        state.wire16 = state.wire33 ^ state.wire16;
        state.wire101 = state.wire16 ^ state.wire101;
        // (wire7 OR wire101) AND NOT wire7 reduces to wire101 AND NOT wire7. wire7 is only read in
        // this method, so every statement here sees its entry value.
        state.wire16 = state.wire7 | state.wire101;
        state.wire16 = state.wire16 & ~ state.wire7;
        state.wire33 = state.wire102 | state.wire16;
        state.wire33 = state.wire7 ^ state.wire33;
        // wire77, wire32 and wire80 start as the same wire102 OR wire16 and take different terms
        // further down.
        state.wire77 = state.wire102 | state.wire16;
        state.wire32 = state.wire102 | state.wire16;
        state.wire80 = state.wire102 | state.wire16;
        state.wire69 = state.wire7 & ~ state.wire101;
        state.wire69 = state.wire69 & ~ state.wire102;
        state.wire69 = state.wire16 ^ state.wire69;
        state.wire69 = state.wire103 & ~ state.wire69;
        // wire16 is reassigned to wire101 AND wire7, so wire64, which is wire7 AND NOT that
        // product, equals wire7 AND NOT wire101.
        state.wire16 = state.wire101 & state.wire7;
        state.wire64 = state.wire7 & ~ state.wire16;
        state.wire12 = state.wire102 | state.wire64;
        state.wire12 = state.wire16 ^ state.wire12;
        state.wire16 = state.wire101 & ~ state.wire7;
        state.wire77 = state.wire16 ^ state.wire77;
        state.wire77 = state.wire103 & ~ state.wire77;
        state.wire61 = state.wire16 & ~ state.wire102;
        state.wire61 = state.wire103 & ~ state.wire61;
        state.wire16 = state.wire16 & ~ state.wire102;
        state.wire16 = state.wire64 ^ state.wire16;
        state.wire77 = state.wire16 ^ state.wire77;
        state.wire61 = state.wire16 ^ state.wire61;
        state.wire16 = state.wire103 & state.wire101;
        // wire64 is reassigned to wire101 XOR wire7. The wire32 and wire33 steps read it until it
        // is narrowed by wire103.
        state.wire64 = state.wire101 ^ state.wire7;
        state.wire32 = state.wire64 ^ state.wire32;
        state.wire16 = state.wire32 ^ state.wire16;
        state.wire32 = state.wire103 & state.wire64;
        state.wire32 = state.wire33 ^ state.wire32;
        state.wire32 = state.wire32 & state.wire104;
        state.wire33 = state.wire102 | state.wire64;
        state.wire33 = state.wire101 ^ state.wire33;
        state.wire69 = state.wire33 ^ state.wire69;
        state.wire32 = state.wire69 ^ state.wire32;
        // wire5 splits wire32 by lane. Where wire5 is 1, wire69 gets NOT wire32 and wire32 becomes
        // 0; where it is 0, wire69 is 0 and wire32 is kept. wire38 is then XORed into both, and
        // the two parts are folded into wire105 and wire106 respectively.
        state.wire69 = state.wire5 & ~ state.wire32;
        state.wire32 = state.wire32 & ~ state.wire5;
        state.wire33 = state.wire102 | state.wire64;
        state.wire33 = state.wire7 ^ state.wire33;
        state.wire38 = state.wire103 & ~ state.wire33;
        state.wire38 = state.wire80 ^ state.wire38;
        state.wire38 = state.wire104 & state.wire38;
        state.wire38 = state.wire77 ^ state.wire38;
        state.wire69 = state.wire38 ^ state.wire69;
        state.wire105 = state.wire69 ^ state.wire105;
        // wire105 selects for eight result wires in turn. With the AND form, a clear lane gives
        // the second operand and a set lane gives both XORed: wire95 becomes wire39 where wire105
        // is 0 and wire95 XOR wire39 where it is 1. With the AND-NOT form, as for wire96, a set
        // lane uses NOT of the first value instead.
        state.wire95 = state.wire105 & state.wire95;
        state.wire95 = state.wire39 ^ state.wire95;
        state.wire68 = state.wire105 & state.wire68;
        state.wire68 = state.wire10 ^ state.wire68;
        state.wire96 = state.wire105 & ~ state.wire96;
        state.wire96 = state.wire19 ^ state.wire96;
        state.wire13 = state.wire105 & ~ state.wire13;
        state.wire13 = state.wire97 ^ state.wire13;
        state.wire26 = state.wire105 & ~ state.wire26;
        state.wire26 = state.wire58 ^ state.wire26;
        state.wire94 = state.wire105 & state.wire94;
        state.wire94 = state.wire30 ^ state.wire94;
        state.wire93 = state.wire105 & ~ state.wire93;
        state.wire93 = state.wire23 ^ state.wire93;
        state.wire17 = state.wire105 & state.wire17;
        state.wire17 = state.wire9 ^ state.wire17;
        state.wire32 = state.wire38 ^ state.wire32;
        state.wire106 = state.wire32 ^ state.wire106;
        state.wire33 = state.wire103 & ~ state.wire33;
        state.wire33 = state.wire7 ^ state.wire33;
        state.wire33 = state.wire104 & ~ state.wire33;
        state.wire33 = state.wire16 ^ state.wire33;
        state.wire64 = state.wire103 & state.wire64;
        state.wire64 = state.wire12 ^ state.wire64;
        state.wire64 = state.wire104 & state.wire64;
        state.wire64 = state.wire61 ^ state.wire64;
        // A second split by wire5, this time of wire64: wire61 takes wire5 AND NOT wire64, and
        // wire64 is cleared wherever wire5 is set. wire33 is then XORed into each part. For a lane
        // with wire5=1, wire64 ends as wire33 XOR wire83 and wire107 absorbs wire33 XOR NOT
        // wire64.
        state.wire61 = state.wire5 & ~ state.wire64;
        state.wire61 = state.wire33 ^ state.wire61;
        state.wire107 = state.wire61 ^ state.wire107;
        // wire46 XOR (wire107 AND NOT wire46) is wire46 OR wire107, and wire46 XOR (wire107 AND
        // wire46) is wire46 AND NOT wire107. wire12 holds the AND of the two inputs until it is
        // reused.
        state.wire61 = state.wire107 & ~ state.wire46;
        state.wire61 = state.wire46 ^ state.wire61;
        state.wire12 = state.wire107 & state.wire46;
        state.wire16 = state.wire107 & state.wire46;
        state.wire16 = state.wire46 ^ state.wire16;
        state.wire32 = state.wire16 & ~ state.wire89;
        state.wire32 = state.wire12 ^ state.wire32;
        state.wire16 = state.wire16 & ~ state.wire89;
        state.wire12 = state.wire107 & ~ state.wire46;
        state.wire64 = state.wire64 & ~ state.wire5;
        state.wire64 = state.wire33 ^ state.wire64;
        state.wire64 = state.wire64 ^ state.wire83;
        // wire33 is wire64 AND NOT wire53, so OR-ing wire53 back in gives wire64 OR wire53, the
        // same value wire9 receives next. wire23 and wire30 then both become wire88 OR that union.
        state.wire33 = state.wire64 & ~ state.wire53;
        state.wire38 = state.wire33 | state.wire53;
        state.wire9 = state.wire64 | state.wire53;
        state.wire23 = state.wire88 | state.wire9;
        state.wire30 = state.wire88 | state.wire9;
        state.wire58 = state.wire64 ^ state.wire53;
        state.wire97 = state.wire53 & state.wire64;
        state.wire19 = state.wire53 & ~ state.wire64;
        state.wire30 = state.wire19 ^ state.wire30;
        state.wire10 = state.wire53 & ~ state.wire19;
        // wire39 is rebuilt from wire35, wire82 and the wire32 AND wire27 product kept in wire79.
        // It then passes through the wire37 and wire83 masks into wire108 and finally into
        // wire109, which drives the next block.
        state.wire39 = state.wire35 & state.wire82;
        state.wire39 = state.wire79 ^ state.wire39;
        state.wire108 = state.wire39 ^ state.wire108;
        state.wire108 = state.wire108 & ~ state.wire37;
        state.wire108 = state.wire11 ^ state.wire108;
        state.wire108 = state.wire83 & state.wire108;
        state.wire108 = state.wire81 ^ state.wire108;
        state.wire109 = state.wire108 ^ state.wire109;
        state.wire108 = state.wire110 ^ state.wire109;
        // In this block wire109 selects, and wire113, wire47, wire102 and wire115 act as masks.
        // wire108 is reused: first as wire110 XOR wire109 for wire116, then as wire111 AND
        // wire113, since wire111 XOR (wire111 AND NOT wire113) equals wire111 AND wire113.
        state.wire81 = state.wire102 | state.wire109;
        state.wire11 = state.wire109 & ~ state.wire111;
        state.wire11 = state.wire112 ^ state.wire11;
        state.wire11 = state.wire113 | state.wire11;
        state.wire39 = state.wire114 & ~ state.wire109;
        state.wire39 = state.wire115 ^ state.wire39;
        state.wire39 = state.wire113 | state.wire39;
        state.wire116 = state.wire109 & ~ state.wire116;
        state.wire116 = state.wire117 ^ state.wire116;
        state.wire11 = state.wire116 ^ state.wire11;
        state.wire116 = state.wire109 & state.wire118;
        state.wire116 = state.wire119 ^ state.wire116;
        state.wire116 = state.wire113 | state.wire116;
        state.wire116 = state.wire108 ^ state.wire116;
        state.wire112 = state.wire109 & ~ state.wire112;
        state.wire112 = state.wire111 ^ state.wire112;
        state.wire112 = state.wire113 | state.wire112;
        state.wire111 = state.wire109 & state.wire114;
        state.wire111 = state.wire114 ^ state.wire111;
        state.wire108 = state.wire111 & ~ state.wire113;
        state.wire108 = state.wire111 ^ state.wire108;
        state.wire108 = state.wire108 | state.wire47;
        // wire111 is reassigned to wire109 AND NOT wire42 for the wire119, wire117 and wire79
        // terms and later statements. The earlier wire111 value has been consumed by then.
        state.wire111 = state.wire109 & ~ state.wire42;
        state.wire119 = state.wire41 & state.wire111;
        state.wire117 = state.wire111 ^ state.wire41;
        state.wire117 = state.wire117 & state.wire102;
        state.wire117 = state.wire117 & ~ state.wire115;
        state.wire79 = state.wire111 & state.wire102;
        // wire120 is folded into wire122, then into wire108, and that sum updates wire123 in
        // place. wire123 then defines wire108 again as wire46 XOR wire123 for the block below.
        state.wire120 = state.wire109 & ~ state.wire120;
        state.wire120 = state.wire121 ^ state.wire120;
        state.wire122 = state.wire120 ^ state.wire122;
        state.wire108 = state.wire122 ^ state.wire108;
        state.wire123 = state.wire108 ^ state.wire123;
        state.wire108 = state.wire46 ^ state.wire123;
        state.wire122 = state.wire108 ^ state.wire107;
        state.wire122 = state.wire122 | state.wire89;
        // From here wire107, wire123 and wire46 supply most inputs and wire89 masks: an OR with
        // wire89 forces its lanes and an AND-NOT clears them. For example, wire120 is later set to
        // wire123 OR wire46, since wire123 OR (wire46 AND NOT wire123) fills the lanes where
        // wire123 is clear.
        state.wire120 = state.wire107 & ~ state.wire108;
        state.wire121 = state.wire107 & ~ state.wire108;
        state.wire121 = state.wire108 ^ state.wire121;
        state.wire121 = state.wire121 | state.wire89;
        state.wire69 = state.wire123 & ~ state.wire46;
        state.wire12 = state.wire69 ^ state.wire12;
        state.wire12 = state.wire89 & state.wire12;
        state.wire12 = state.wire61 ^ state.wire12;
        state.wire77 = state.wire123 & ~ state.wire69;
        state.wire77 = state.wire107 & ~ state.wire77;
        state.wire77 = state.wire69 ^ state.wire77;
        state.wire77 = state.wire77 | state.wire89;
        state.wire80 = state.wire107 & state.wire69;
        state.wire80 = state.wire80 & ~ state.wire89;
        state.wire63 = state.wire69 & ~ state.wire89;
        state.wire63 = state.wire107 ^ state.wire63;
        state.wire74 = state.wire69 ^ state.wire107;
        state.wire24 = state.wire74 | state.wire89;
        state.wire24 = state.wire61 ^ state.wire24;
        state.wire61 = state.wire107 & ~ state.wire69;
        state.wire61 = state.wire108 ^ state.wire61;
        // wire108 is taken as wire61 OR wire89 before wire61 itself is XORed with wire89, so the
        // two statements depend on this order.
        state.wire108 = state.wire61 | state.wire89;
        state.wire61 = state.wire61 ^ state.wire89;
        state.wire124 = state.wire46 & ~ state.wire123;
        state.wire120 = state.wire124 ^ state.wire120;
        state.wire16 = state.wire120 ^ state.wire16;
        state.wire120 = state.wire123 | state.wire124;
        state.wire125 = state.wire107 & state.wire120;
        state.wire125 = state.wire124 ^ state.wire125;
        state.wire126 = state.wire89 & state.wire120;
        state.wire126 = state.wire74 ^ state.wire126;
        state.wire74 = state.wire107 & state.wire120;
        state.wire74 = state.wire69 ^ state.wire74;
        state.wire74 = state.wire74 ^ state.wire89;
        state.wire127 = state.wire107 & state.wire120;
        state.wire127 = state.wire123 ^ state.wire127;
        state.wire127 = state.wire127 | state.wire89;
        state.wire124 = state.wire107 & state.wire124;
        state.wire124 = state.wire69 ^ state.wire124;
        state.wire127 = state.wire124 ^ state.wire127;
        // wire124 is assigned wire107 AND wire123 twice. The first copy is consumed into wire77
        // before the second is combined with wire46 AND wire123 for wire121.
        state.wire124 = state.wire107 & state.wire123;
        state.wire77 = state.wire124 ^ state.wire77;
        state.wire124 = state.wire107 & state.wire123;
        state.wire69 = state.wire46 & state.wire123;
        state.wire124 = state.wire69 ^ state.wire124;
        state.wire121 = state.wire124 ^ state.wire121;
        state.wire69 = state.wire69 ^ state.wire107;
        state.wire108 = state.wire69 ^ state.wire108;
        state.wire69 = state.wire123 | state.wire46;
        state.wire69 = state.wire107 & ~ state.wire69;
        state.wire69 = state.wire120 ^ state.wire69;
        state.wire69 = state.wire69 & ~ state.wire89;
        state.wire69 = state.wire125 ^ state.wire69;
        // wire109 selects again for wire128 under wire113. The wire41, wire42, wire102 and wire115
        // terms that follow build wire117 through several temporaries, and the result is folded
        // into wire133.
        state.wire128 = state.wire109 & ~ state.wire128;
        state.wire128 = state.wire129 ^ state.wire128;
        state.wire128 = state.wire128 & ~ state.wire113;
        state.wire129 = state.wire42 ^ state.wire109;
        state.wire79 = state.wire129 ^ state.wire79;
        state.wire79 = state.wire115 | state.wire79;
        state.wire125 = state.wire41 & state.wire109;
        state.wire120 = state.wire42 & state.wire109;
        state.wire125 = state.wire120 ^ state.wire125;
        state.wire125 = state.wire102 | state.wire125;
        state.wire124 = state.wire41 & ~ state.wire120;
        state.wire124 = state.wire120 ^ state.wire124;
        state.wire124 = state.wire124 & ~ state.wire115;
        state.wire130 = state.wire41 & ~ state.wire120;
        state.wire130 = state.wire111 ^ state.wire130;
        state.wire130 = state.wire130 & ~ state.wire102;
        state.wire131 = state.wire41 & ~ state.wire120;
        state.wire131 = state.wire109 ^ state.wire131;
        state.wire130 = state.wire131 ^ state.wire130;
        state.wire117 = state.wire130 ^ state.wire117;
        state.wire117 = state.wire103 | state.wire117;
        state.wire130 = state.wire41 & state.wire120;
        state.wire130 = state.wire111 ^ state.wire130;
        state.wire130 = state.wire130 & ~ state.wire102;
        // wire131 becomes wire41 AND NOT (wire109 AND NOT wire120): the lanes of wire41 survive
        // except where wire109 is set and wire120 is clear.
        state.wire131 = state.wire109 & ~ state.wire120;
        state.wire131 = state.wire41 & ~ state.wire131;
        state.wire132 = state.wire41 & state.wire120;
        state.wire132 = state.wire102 | state.wire132;
        state.wire132 = state.wire129 ^ state.wire132;
        state.wire124 = state.wire132 ^ state.wire124;
        state.wire117 = state.wire124 ^ state.wire117;
        // wire133 selects for the following results, mostly with wire88 as an OR mask and wire56
        // as an AND mask. wire134 and wire135 start equal and then diverge. wire19, wire97 and
        // wire129 are reassigned several times, and each value is read before the next assignment.
        state.wire133 = state.wire117 ^ state.wire133;
        state.wire38 = state.wire133 & state.wire38;
        state.wire38 = state.wire19 ^ state.wire38;
        state.wire38 = state.wire88 | state.wire38;
        state.wire117 = state.wire133 & ~ state.wire19;
        state.wire117 = state.wire19 ^ state.wire117;
        state.wire124 = state.wire88 | state.wire117;
        state.wire132 = state.wire133 & ~ state.wire19;
        state.wire129 = state.wire133 & state.wire19;
        state.wire129 = state.wire53 ^ state.wire129;
        state.wire77 = state.wire133 & state.wire77;
        state.wire77 = state.wire108 ^ state.wire77;
        state.wire108 = state.wire133 & state.wire64;
        state.wire108 = state.wire58 ^ state.wire108;
        state.wire134 = state.wire88 | state.wire108;
        state.wire135 = state.wire88 | state.wire108;
        state.wire136 = state.wire133 & state.wire58;
        state.wire23 = state.wire136 ^ state.wire23;
        state.wire136 = state.wire133 & state.wire33;
        state.wire137 = state.wire133 & state.wire64;
        state.wire137 = state.wire137 & ~ state.wire88;
        state.wire137 = state.wire129 ^ state.wire137;
        state.wire122 = state.wire133 & ~ state.wire122;
        state.wire122 = state.wire63 ^ state.wire122;
        state.wire122 = state.wire56 & state.wire122;
        state.wire33 = state.wire33 ^ state.wire133;
        state.wire33 = state.wire88 | state.wire33;
        state.wire33 = state.wire117 ^ state.wire33;
        state.wire117 = state.wire133 & state.wire19;
        state.wire117 = state.wire19 ^ state.wire117;
        state.wire117 = state.wire117 & ~ state.wire88;
        state.wire63 = state.wire88 & ~ state.wire133;
        state.wire19 = state.wire133 & state.wire19;
        state.wire19 = state.wire64 ^ state.wire19;
        state.wire19 = state.wire88 | state.wire19;
        state.wire129 = state.wire133 & ~ state.wire64;
        state.wire129 = state.wire53 ^ state.wire129;
        state.wire138 = state.wire129 & state.wire88;
        state.wire138 = state.wire108 ^ state.wire138;
        state.wire135 = state.wire129 ^ state.wire135;
        state.wire97 = state.wire133 & state.wire97;
        state.wire97 = state.wire9 ^ state.wire97;
        state.wire134 = state.wire97 ^ state.wire134;
        state.wire97 = state.wire133 & ~ state.wire53;
        state.wire97 = state.wire64 ^ state.wire97;
        state.wire19 = state.wire97 ^ state.wire19;
        state.wire127 = state.wire133 & ~ state.wire127;
        state.wire127 = state.wire69 ^ state.wire127;
        state.wire97 = state.wire133 & ~ state.wire64;
        state.wire97 = state.wire9 ^ state.wire97;
        state.wire80 = state.wire133 & ~ state.wire80;
        state.wire80 = state.wire61 ^ state.wire80;
        state.wire122 = state.wire80 ^ state.wire122;
        state.wire118 = state.wire122 ^ state.wire118;
        state.wire122 = state.wire133 & ~ state.wire58;
        state.wire122 = state.wire10 ^ state.wire122;
        state.wire122 = state.wire88 | state.wire122;
        state.wire122 = state.wire97 ^ state.wire122;
        state.wire97 = state.wire133 & state.wire64;
        state.wire97 = state.wire64 ^ state.wire97;
        state.wire124 = state.wire97 ^ state.wire124;
        // wire74 is OR-ed with wire133 and XORed with wire69. It is later combined with wire126
        // and the wire56 mask into wire24.
        state.wire74 = state.wire74 | state.wire133;
        state.wire74 = state.wire69 ^ state.wire74;
        state.wire121 = state.wire133 & ~ state.wire121;
        state.wire121 = state.wire12 ^ state.wire121;
        state.wire121 = state.wire121 & state.wire56;
        state.wire121 = state.wire77 ^ state.wire121;
        state.wire85 = state.wire121 ^ state.wire85;
        state.wire16 = state.wire133 & state.wire16;
        state.wire16 = state.wire32 ^ state.wire16;
        state.wire16 = state.wire56 & ~ state.wire16;
        state.wire16 = state.wire127 ^ state.wire16;
        // wire16 is updated with wire139 and its complement is stored in wire127, so both
        // polarities are available. The same is done for wire24, XORed with wire102, whose
        // complement is kept in wire74.
        state.wire16 = state.wire16 ^ state.wire139;
        state.wire127 = ~ state.wire16;
        state.wire24 = state.wire133 & ~ state.wire24;
        state.wire24 = state.wire126 ^ state.wire24;
        state.wire24 = state.wire56 & ~ state.wire24;
        state.wire24 = state.wire74 ^ state.wire24;
        state.wire24 = state.wire24 ^ state.wire102;
        state.wire74 = ~ state.wire24;
        state.wire58 = state.wire58 ^ state.wire133;
        state.wire38 = state.wire58 ^ state.wire38;
        // This block builds wire112 from wire109, wire115, wire47 and wire39 and folds it into
        // wire37. Earlier statements used the entry value of wire37, and later ones use the
        // updated value.
        state.wire140 = state.wire109 & state.wire140;
        state.wire140 = state.wire115 ^ state.wire140;
        state.wire112 = state.wire140 ^ state.wire112;
        state.wire112 = state.wire47 | state.wire112;
        state.wire140 = state.wire41 & state.wire109;
        state.wire140 = state.wire109 ^ state.wire140;
        state.wire140 = state.wire140 & ~ state.wire102;
        state.wire140 = state.wire42 ^ state.wire140;
        state.wire140 = state.wire115 | state.wire140;
        state.wire58 = state.wire41 & ~ state.wire109;
        state.wire58 = state.wire58 & ~ state.wire102;
        state.wire110 = state.wire109 & ~ state.wire110;
        state.wire110 = state.wire141 ^ state.wire110;
        state.wire39 = state.wire110 ^ state.wire39;
        state.wire112 = state.wire39 ^ state.wire112;
        state.wire37 = state.wire112 ^ state.wire37;
        state.wire112 = state.wire37 & ~ state.wire71;
        state.wire39 = state.wire37 & ~ state.wire71;
        state.wire142 = state.wire109 & ~ state.wire142;
        state.wire142 = state.wire114 ^ state.wire142;
        state.wire142 = state.wire142 & ~ state.wire113;
        // wire143, selected by wire109, is combined with wire128, masked by wire47, XORed with
        // wire11 and folded into wire145, which selects for the next four results.
        state.wire143 = state.wire109 & ~ state.wire143;
        state.wire143 = state.wire144 ^ state.wire143;
        state.wire128 = state.wire143 ^ state.wire128;
        state.wire128 = state.wire128 & ~ state.wire47;
        state.wire128 = state.wire11 ^ state.wire128;
        state.wire145 = state.wire128 ^ state.wire145;
        // Each of these four steps selects by wire145 between values prepared in the wire105 step,
        // then either folds the result into a state wire or keeps a complement. wire5, used above
        // only as a mask, is updated, and wire13 keeps NOT wire5. wire17 is XORed with wire115 and
        // wire26 keeps its complement. wire146 is updated and wire95 keeps NOT wire146. wire96
        // goes into wire86.
        state.wire13 = state.wire145 & ~ state.wire13;
        state.wire13 = state.wire93 ^ state.wire13;
        state.wire5 = state.wire13 ^ state.wire5;
        state.wire13 = ~ state.wire5;
        state.wire17 = state.wire145 & state.wire17;
        state.wire17 = state.wire26 ^ state.wire17;
        state.wire17 = state.wire17 ^ state.wire115;
        state.wire26 = ~ state.wire17;
        state.wire95 = state.wire145 & ~ state.wire95;
        state.wire95 = state.wire94 ^ state.wire95;
        state.wire146 = state.wire95 ^ state.wire146;
        state.wire95 = ~ state.wire146;
        state.wire96 = state.wire145 & state.wire96;
        state.wire96 = state.wire68 ^ state.wire96;
        state.wire86 = state.wire96 ^ state.wire86;
        // wire96 and wire120 are built from wire109, wire41 and wire42 under the wire102, wire115
        // and wire103 masks, and the result is folded into wire27.
        state.wire96 = state.wire109 ^ state.wire41;
        state.wire125 = state.wire96 ^ state.wire125;
        state.wire96 = state.wire42 | state.wire109;
        state.wire68 = state.wire41 & ~ state.wire96;
        state.wire68 = state.wire120 ^ state.wire68;
        state.wire120 = state.wire41 & state.wire96;
        state.wire120 = state.wire96 ^ state.wire120;
        state.wire120 = state.wire102 | state.wire120;
        state.wire120 = state.wire68 ^ state.wire120;
        state.wire119 = state.wire96 ^ state.wire119;
        state.wire119 = state.wire119 & ~ state.wire115;
        state.wire119 = state.wire120 ^ state.wire119;
        state.wire120 = state.wire41 & ~ state.wire96;
        state.wire120 = state.wire42 ^ state.wire120;
        state.wire120 = state.wire120 & ~ state.wire102;
        state.wire120 = state.wire18 ^ state.wire120;
        state.wire79 = state.wire120 ^ state.wire79;
        state.wire120 = state.wire41 & ~ state.wire96;
        state.wire120 = state.wire111 ^ state.wire120;
        state.wire120 = state.wire120 & state.wire102;
        state.wire120 = state.wire42 ^ state.wire120;
        state.wire140 = state.wire120 ^ state.wire140;
        state.wire140 = state.wire140 | state.wire103;
        state.wire140 = state.wire119 ^ state.wire140;
        // wire27 is updated in place: everything above used the value from the XOR chain near the
        // top, and every read below sees this new value.
        state.wire27 = state.wire140 ^ state.wire27;
        // Many two-input relations of the updated wire27 with wire28, wire37, wire40 and wire71
        // are precomputed here, and some simplify. wire27 AND NOT (wire27 AND NOT wire71) equals
        // wire27 AND wire71. (wire28 OR wire27) AND NOT wire28 equals wire27 AND NOT wire28, the
        // same value wire93 receives.
        state.wire140 = state.wire27 & ~ state.wire40;
        state.wire119 = state.wire27 & ~ state.wire71;
        state.wire120 = state.wire27 & ~ state.wire119;
        state.wire120 = state.wire37 & ~ state.wire120;
        state.wire39 = state.wire119 ^ state.wire39;
        state.wire111 = state.wire119 ^ state.wire37;
        state.wire18 = state.wire37 & state.wire119;
        state.wire68 = state.wire37 & state.wire119;
        state.wire94 = state.wire27 & ~ state.wire40;
        state.wire94 = state.wire28 ^ state.wire94;
        state.wire93 = state.wire27 & ~ state.wire28;
        state.wire128 = state.wire27 ^ state.wire28;
        state.wire11 = state.wire40 | state.wire128;
        state.wire143 = state.wire128 & ~ state.wire40;
        state.wire144 = state.wire40 | state.wire128;
        state.wire114 = state.wire128 & ~ state.wire40;
        state.wire110 = state.wire37 & state.wire27;
        state.wire126 = state.wire37 & ~ state.wire27;
        state.wire32 = state.wire40 | state.wire27;
        state.wire32 = state.wire128 ^ state.wire32;
        state.wire128 = state.wire28 | state.wire27;
        state.wire121 = state.wire40 | state.wire128;
        state.wire128 = state.wire128 & ~ state.wire28;
        state.wire77 = state.wire40 | state.wire128;
        state.wire121 = state.wire128 ^ state.wire121;
        state.wire128 = state.wire37 & state.wire27;
        state.wire12 = state.wire37 & ~ state.wire27;
        state.wire69 = state.wire71 | state.wire27;
        state.wire97 = state.wire69 ^ state.wire37;
        state.wire10 = state.wire37 & ~ state.wire69;
        state.wire10 = state.wire71 ^ state.wire10;
        state.wire80 = state.wire37 & ~ state.wire69;
        state.wire112 = state.wire69 ^ state.wire112;
        state.wire112 = state.wire64 & ~ state.wire112;
        state.wire69 = state.wire37 & ~ state.wire27;
        state.wire69 = state.wire119 ^ state.wire69;
        // wire61 holds wire27 AND wire28, so wire28 AND NOT wire61 is wire28 AND NOT wire27.
        // XORing that with wire40 OR itself leaves wire40 AND NOT wire9 in wire129.
        state.wire61 = state.wire27 & state.wire28;
        state.wire9 = state.wire28 & ~ state.wire61;
        state.wire11 = state.wire9 ^ state.wire11;
        state.wire114 = state.wire9 ^ state.wire114;
        state.wire129 = state.wire40 | state.wire9;
        state.wire129 = state.wire9 ^ state.wire129;
        state.wire3 = state.wire61 ^ state.wire3;
        // wire61 is reassigned to wire71 AND NOT wire27. It is shared by the wire9, wire120,
        // wire128, wire68, wire108, wire147, wire12 and wire148 results.
        state.wire61 = state.wire71 & ~ state.wire27;
        state.wire9 = state.wire37 & ~ state.wire61;
        state.wire120 = state.wire61 ^ state.wire120;
        state.wire128 = state.wire61 ^ state.wire128;
        state.wire68 = state.wire61 ^ state.wire68;
        state.wire108 = state.wire61 | state.wire27;
        state.wire18 = state.wire108 ^ state.wire18;
        state.wire9 = state.wire108 ^ state.wire9;
        state.wire9 = state.wire64 & state.wire9;
        state.wire108 = state.wire37 & ~ state.wire61;
        state.wire108 = state.wire61 ^ state.wire108;
        state.wire147 = state.wire37 & state.wire61;
        state.wire147 = state.wire119 ^ state.wire147;
        state.wire12 = state.wire61 ^ state.wire12;
        state.wire148 = state.wire61 ^ state.wire37;
        state.wire149 = state.wire37 & state.wire27;
        state.wire149 = state.wire71 ^ state.wire149;
        // wire150 holds wire71 XOR wire27 for the three results that follow. It is then reassigned
        // to wire28 AND NOT wire27 for wire140.
        state.wire150 = state.wire71 ^ state.wire27;
        state.wire151 = state.wire37 & state.wire150;
        state.wire151 = state.wire71 ^ state.wire151;
        state.wire152 = state.wire150 ^ state.wire37;
        state.wire126 = state.wire150 ^ state.wire126;
        state.wire150 = state.wire28 & ~ state.wire27;
        state.wire140 = state.wire150 ^ state.wire140;
        state.wire153 = state.wire27 ^ state.wire40;
        // wire96 held wire42 OR wire109, so AND NOT wire109 leaves wire42 AND NOT wire109. wire102
        // is then rewritten from its current value; statements above read its earlier value.
        state.wire96 = state.wire96 & ~ state.wire109;
        state.wire102 = state.wire102 | state.wire96;
        state.wire102 = state.wire131 ^ state.wire102;
        state.wire102 = state.wire102 & ~ state.wire115;
        // wire109 XOR (wire41 AND NOT wire109) equals wire109 OR wire41.
        state.wire131 = state.wire41 & ~ state.wire109;
        state.wire131 = state.wire109 ^ state.wire131;
        state.wire130 = state.wire131 ^ state.wire130;
        state.wire102 = state.wire130 ^ state.wire102;
        state.wire102 = state.wire102 & ~ state.wire103;
        state.wire102 = state.wire79 ^ state.wire102;
        // wire154 absorbs the finished wire102 term. wire102 is then overwritten with wire87 AND
        // NOT wire154, the same value given to wire131, wire156 and wire157, while wire130 and
        // wire155 both get wire154 OR wire87.
        state.wire154 = state.wire102 ^ state.wire154;
        state.wire102 = state.wire87 & ~ state.wire154;
        state.wire79 = state.wire87 ^ state.wire154;
        state.wire130 = state.wire154 | state.wire87;
        state.wire131 = state.wire87 & ~ state.wire154;
        state.wire155 = state.wire154 | state.wire87;
        state.wire156 = state.wire87 & ~ state.wire154;
        state.wire157 = state.wire87 & ~ state.wire154;
        // wire87 XOR (wire87 AND NOT wire154) reduces to wire87 AND wire154. After the AND with
        // wire123 and the AND-NOT against wire89, wire157 ends as the lanes of wire89 outside
        // wire87 AND wire154 AND wire123.
        state.wire157 = state.wire87 ^ state.wire157;
        state.wire157 = state.wire157 & state.wire123;
        state.wire157 = state.wire89 & ~ state.wire157;
        // wire109 selects once more for wire158. Together with wire142, the wire47 mask and
        // wire116, the result is folded into wire31.
        state.wire158 = state.wire109 & ~ state.wire158;
        state.wire158 = state.wire141 ^ state.wire158;
        state.wire142 = state.wire158 ^ state.wire142;
        state.wire142 = state.wire142 | state.wire47;
        state.wire142 = state.wire116 ^ state.wire142;
        state.wire31 = state.wire142 ^ state.wire31;
        // wire31 is updated in place just above, so everything from here on sees the new value,
        // while earlier statements used the entry value. The rest of the block mixes wire31 with
        // wire20, wire29, wire57, wire51 and wire25 and masks with wire100 and wire106.
        state.wire142 = state.wire20 & ~ state.wire31;
        state.wire142 = state.wire29 ^ state.wire142;
        state.wire142 = state.wire100 | state.wire142;
        state.wire116 = state.wire51 & ~ state.wire31;
        state.wire116 = state.wire51 ^ state.wire116;
        state.wire158 = state.wire116 & ~ state.wire100;
        state.wire93 = state.wire93 & state.wire31;
        state.wire93 = state.wire129 ^ state.wire93;
        state.wire93 = state.wire29 & state.wire93;
        state.wire141 = state.wire31 | state.wire20;
        state.wire141 = state.wire57 ^ state.wire141;
        state.wire141 = state.wire100 & ~ state.wire141;
        state.wire143 = state.wire31 & ~ state.wire143;
        state.wire143 = state.wire121 ^ state.wire143;
        state.wire121 = state.wire25 & ~ state.wire31;
        state.wire159 = state.wire31 | state.wire29;
        // wire29 XOR (wire31 OR wire29) equals wire31 AND NOT wire29. For wire31=1, wire29=0 it
        // gives 0 XOR 1 = 1; for wire29=1 it gives 1 XOR 1 = 0.
        state.wire159 = state.wire29 ^ state.wire159;
        state.wire158 = state.wire159 ^ state.wire158;
        state.wire15 = state.wire159 ^ state.wire15;
        state.wire15 = state.wire106 & ~ state.wire15;
        state.wire15 = state.wire158 ^ state.wire15;
        state.wire159 = state.wire159 & ~ state.wire100;
        // wire158 holds wire31 OR wire57 for three reads, the last of which replaces it with
        // wire100 AND NOT that union. wire160 and wire161 start from the same lanes of wire100
        // outside the union.
        state.wire158 = state.wire31 | state.wire57;
        state.wire160 = state.wire100 & ~ state.wire158;
        state.wire160 = state.wire25 ^ state.wire160;
        state.wire160 = state.wire106 & state.wire160;
        state.wire161 = state.wire100 & ~ state.wire158;
        state.wire161 = state.wire121 ^ state.wire161;
        state.wire160 = state.wire161 ^ state.wire160;
        state.wire158 = state.wire100 & ~ state.wire158;
        state.wire158 = state.wire29 ^ state.wire158;
        state.wire158 = state.wire106 & ~ state.wire158;
        state.wire55 = state.wire31 | state.wire55;
        state.wire55 = state.wire20 ^ state.wire55;
        state.wire22 = state.wire55 ^ state.wire22;
        state.wire158 = state.wire22 ^ state.wire158;
        state.wire22 = state.wire67 ^ state.wire31;
        state.wire159 = state.wire22 ^ state.wire159;
        state.wire11 = state.wire11 & ~ state.wire31;
        state.wire11 = state.wire129 ^ state.wire11;
        state.wire11 = state.wire29 & ~ state.wire11;
        state.wire129 = state.wire70 & ~ state.wire31;
        state.wire129 = state.wire51 ^ state.wire129;
        state.wire73 = state.wire129 ^ state.wire73;
        state.wire73 = state.wire106 & state.wire73;
        state.wire142 = state.wire129 ^ state.wire142;
        state.wire70 = state.wire70 & ~ state.wire31;
        state.wire70 = state.wire100 & ~ state.wire70;
        state.wire70 = state.wire22 ^ state.wire70;
        state.wire94 = state.wire31 & state.wire94;
        state.wire94 = state.wire153 ^ state.wire94;
        state.wire153 = state.wire100 | state.wire31;
        state.wire73 = state.wire153 ^ state.wire73;
        state.wire144 = state.wire31 | state.wire144;
        state.wire144 = state.wire150 ^ state.wire144;
        state.wire144 = state.wire29 & state.wire144;
        state.wire144 = state.wire94 ^ state.wire144;
        state.wire150 = state.wire31 & state.wire150;
        state.wire150 = state.wire77 ^ state.wire150;
        state.wire150 = state.wire29 & ~ state.wire150;
        state.wire150 = state.wire143 ^ state.wire150;
        state.wire143 = state.wire51 & ~ state.wire31;
        state.wire143 = state.wire67 ^ state.wire143;
        state.wire143 = state.wire143 & ~ state.wire100;
        state.wire143 = state.wire116 ^ state.wire143;
        state.wire143 = state.wire106 & ~ state.wire143;
        state.wire140 = state.wire31 & state.wire140;
        state.wire140 = state.wire32 ^ state.wire140;
        state.wire11 = state.wire140 ^ state.wire11;
        state.wire114 = state.wire31 & ~ state.wire114;
        state.wire114 = state.wire3 ^ state.wire114;
        state.wire93 = state.wire114 ^ state.wire93;
        state.wire114 = state.wire20 & ~ state.wire31;
        state.wire114 = state.wire25 ^ state.wire114;
        state.wire114 = state.wire114 & ~ state.wire100;
        state.wire114 = state.wire22 ^ state.wire114;
        state.wire143 = state.wire114 ^ state.wire143;
        state.wire67 = state.wire31 | state.wire67;
        state.wire67 = state.wire20 ^ state.wire67;
        state.wire141 = state.wire67 ^ state.wire141;
        state.wire141 = state.wire106 & ~ state.wire141;
        state.wire141 = state.wire159 ^ state.wire141;
        state.wire159 = state.wire57 & ~ state.wire31;
        // wire57 XOR (wire57 AND NOT wire31) equals wire57 AND wire31.
        state.wire159 = state.wire57 ^ state.wire159;
        state.wire159 = state.wire159 & ~ state.wire100;
        state.wire159 = state.wire31 ^ state.wire159;
        state.wire159 = state.wire106 & state.wire159;
        state.wire159 = state.wire142 ^ state.wire159;
        // wire51 has already been read by the wire116, wire129 and wire143 steps above, so it can
        // now be narrowed in place. It keeps its lanes outside wire31 and inside wire100, then
        // takes NOT of that under the wire106 mask, and is XORed with wire70.
        state.wire51 = state.wire51 & ~ state.wire31;
        state.wire51 = state.wire51 & state.wire100;
        state.wire51 = state.wire106 & ~ state.wire51;
        state.wire51 = state.wire70 ^ state.wire51;
        // wire70 can be reused only because the wire51 step just above has read it. It now holds
        // wire41 AND wire42 AND NOT wire109, which feeds both wire81 and wire58 before their sum
        // is folded into wire162.
        state.wire70 = state.wire42 & ~ state.wire109;
        state.wire70 = state.wire41 & state.wire70;
        state.wire81 = state.wire70 ^ state.wire81;
        state.wire81 = state.wire115 | state.wire81;
        state.wire81 = state.wire96 ^ state.wire81;
        state.wire81 = state.wire81 & ~ state.wire103;
        state.wire58 = state.wire70 ^ state.wire58;
        state.wire58 = state.wire115 | state.wire58;
        state.wire58 = state.wire125 ^ state.wire58;
        state.wire81 = state.wire58 ^ state.wire81;
        state.wire162 = state.wire81 ^ state.wire162;
        // wire82 still holds the entry value of wire32 XOR the wire27 value from the top XOR
        // chain, so it ends as wire35 AND NOT that XOR. For a lane with wire35=1, wire32=0 and
        // that wire27=1, the XOR is 1 and wire82 becomes 0.
        state.wire82 = state.wire35 & ~ state.wire82;
    }

}
