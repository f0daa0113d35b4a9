package crypto.bitslice;

/**
 * The settings a caller hands to ClientManager; the states do not read them.
 */
public interface ClientSettings {
}
