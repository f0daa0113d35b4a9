/*
 * Checks the bitsliced circuits through CipherState's long fields, which are read and written by
 * reflection. Each circuit is built over a state and transforms it in place. One test checks that
 * each bit lane is computed only from the same lane of the inputs. The other checks that listed
 * words keep their entry values, and that some output words equal formulas over the inputs and
 * other outputs.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class BitsliceCircuitsTest {

    /**
     * Each constructor takes the state it will transform; transform is always called here with
     * null for both arguments.
     */
    private static final List<Function<CipherState, BlockTransform>> CIRCUITS = List.of(
            BitslicePermutation::new, BitslicePermuter::new, BitsliceRound::new,
            BitsliceTransform::new, BitsliceTransform2::new, BitslicedRound::new,
            SboxBitslice::new, RoundAdapter::new, RoundFunction::new);

    /**
     * Only long fields count as state words, so fields of other types are never randomized, masked
     * or compared.
     */
    private static final Field[] WORDS = Arrays.stream(CipherState.class.getDeclaredFields())
            .filter(f -> f.getType() == long.class).toArray(Field[]::new);

    /**
     * A fixed seed gives the same words on every run, so a failure repeats.
     */
    private static CipherState randomState(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field f : WORDS) f.setLong(state, random.nextLong());
        return state;
    }

    /** Runs the circuit on a copy of entry and returns the copy. */
    private static CipherState run(Function<CipherState, BlockTransform> circuit, CipherState entry, long mask)
            throws Exception {
        // Each word is copied ANDed with mask: -1L keeps every bit, while 1L << lane keeps one
        // lane, so the circuit sees the other lanes as zero.
        CipherState state = new CipherState();
        for (Field f : WORDS) f.setLong(state, f.getLong(entry) & mask);
        circuit.apply(state).transform(null, null);
        return state;
    }

    @Test
    public void eachLaneIsComputedFromItsOwnBitsOnly() throws Exception {
        for (Function<CipherState, BlockTransform> circuit : CIRCUITS) {
            CipherState entry = randomState(7);
            CipherState full = run(circuit, entry, -1L);
            // The instance built here only supplies the class name; transform is not called on it.
            String name = circuit.apply(entry).getClass().getSimpleName();
            // Lanes 0, 29 and 63 cover the lowest bit, a middle bit and the sign bit.
            for (int lane : new int[] {0, 29, 63}) {
                long bit = 1L << lane;
                CipherState alone = run(circuit, entry, bit);
                for (Field f : WORDS) {
                    // Any shift, carry or rotate that mixes lanes would make the one-lane run
                    // differ from the full run in that lane.
                    assertEquals(name + "." + f.getName() + " lane " + lane,
                            f.getLong(full) & bit, f.getLong(alone) & bit);
                }
            }
        }
    }

    /**
     * The named words must leave a full run with their entry values, so the circuit never stores a
     * different value in them.
     */
    private static void assertOnlyRead(Function<CipherState, BlockTransform> circuit, CipherState entry,
            String... names) throws Exception {
        CipherState end = run(circuit, entry, -1L);
        for (String name : names) {
            Field f = CipherState.class.getDeclaredField(name);
            assertEquals(name, f.getLong(entry), f.getLong(end));
        }
    }

    /** End values the circuits' comments state. */
    @Test
    public void endValuesStatedInComments() throws Exception {
        CipherState a = randomState(11);
        assertOnlyRead(RoundFunction::new, a, "wire1", "wire4", "wire7", "wire8", "wire34", "wire35",
                "wire42", "wire47", "wire65", "wire83", "wire103", "wire104", "wire113", "wire115", "wire139");
        assertOnlyRead(BitsliceTransform2::new, a, "bfq", "bfy", "bfG", "bfa", "bfc", "bfQ", "bfY", "bgG",
                "bhd", "bhm", "bgs", "bhi", "bia", "bfo");
        assertOnlyRead(SboxBitslice::new, a, "s2", "s10", "s33", "s35", "s49", "s53", "s63");
        assertOnlyRead(BitslicedRound::new, a, "n3");

        CipherState z = run(RoundFunction::new, a, -1L);
        // wire162 ends as its entry value XOR the run's final wire81.
        assertEquals("wire162 absorbs the final term", a.wire162 ^ z.wire81, z.wire162);

        z = run(BitsliceTransform2::new, a, -1L);
        assertEquals("bgj", z.bfz & z.bid, z.bgj);

        z = run(BitslicedRound::new, a, -1L);
        // n7 is rebuilt from the inputs because the expected n33 uses it.
        long n7 = (a.n8 & a.n9 & ~a.n28) ^ a.n29;
        assertEquals("n33", a.n30 ^ (a.n11 & ~n7) ^ a.n31 ^ a.n32 ^ a.n33, z.n33);
        assertEquals("n105", z.n168 & ~z.n85 & ~z.n86, z.n105);
        assertEquals("n120", z.n168 & ~z.n86, z.n120);
        assertEquals("n114", z.n138 ^ (z.n88 & (z.n168 ^ z.n85 ^ z.n86)), z.n114);

        z = run(RoundAdapter::new, a, -1L);
        assertEquals("s204", z.s53 & ~z.s169 & z.s107, z.s204);
        // Some outputs are plain copies of another output: s208 of s204, w125 of w123 and w48 of
        // w118.
        assertEquals("s208", z.s204, z.s208);

        z = run(BitslicePermutation::new, a, -1L);
        assertEquals("w25", a.w25 ^ a.w85 ^ a.w73 ^ a.w133 ^ a.w2 ^ (a.w26 & a.w34), z.w25);
        assertEquals("w123", z.w39 & ~z.w31, z.w123);
        assertEquals("w125", z.w123, z.w125);
        assertEquals("w118", z.w39 & z.w31, z.w118);
        assertEquals("w48", z.w118, z.w48);
        assertEquals("w97", z.w135 ^ z.w26, z.w97);
        assertEquals("w67", z.w97 ^ (z.w2 | z.w114), z.w67);
    }
}
