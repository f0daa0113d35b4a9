/*
 * Holds the preference key name used for the spin count.
 */
package crypto.bitslice;

public final class PrefKeys {
    public static final String SPIN_COUNT = "spin_count";
}
