package crypto.bitslice;

/**
 * The caller's undo of a RemoteCall, kept with it in a RegistrationPair; the layer does not call
 * it.
 */
public interface UnregisterCall<A extends Api.ApiClientOptions, T> {
}
