package crypto.bitslice;

/**
 * An activity that is opened by its class, after an interstitial.
 */
public interface Destination {
}
