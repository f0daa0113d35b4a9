package crypto.bitslice;

/**
 * The outcome an ApiTransaction delivers to its caller; the layer never reads it.
 */
public interface Result {
}
