/*
 * Holds the shared name string for the lucky box moment.
 */
package crypto.bitslice;

public final class AppConstants {
    public static final String LUCKY_BOX_MOMENT = "lucky_box";
}
