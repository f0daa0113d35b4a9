package crypto.bitslice;

/**
 * One bitsliced circuit step over a shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
