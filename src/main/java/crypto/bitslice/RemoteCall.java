package crypto.bitslice;

/**
 * Registers a listener on the connected client A (registerListener); its result T is not kept.
 */
public interface RemoteCall<A extends Api.ApiClientOptions, T> {
  T call(A client);
}
