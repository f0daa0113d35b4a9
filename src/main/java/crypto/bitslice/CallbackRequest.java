package crypto.bitslice;

/**
 * A request offered to ClientManager.handleRequest, which takes none.
 */
public interface CallbackRequest {
}
