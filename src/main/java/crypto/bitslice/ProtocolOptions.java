package crypto.bitslice;

/**
 * Options of the client builder a caller hands to ClientManager.
 */
public interface ProtocolOptions {
}
