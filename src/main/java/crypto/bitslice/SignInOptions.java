package crypto.bitslice;

/**
 * Sign-in options a caller hands to ClientManager; the states do not read them.
 */
public interface SignInOptions {
}
