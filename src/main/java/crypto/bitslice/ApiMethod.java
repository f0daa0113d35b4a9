package crypto.bitslice;

/**
 * A call for callBoolean: runs on the connected client A and gives the task's result.
 */
public interface ApiMethod<A extends Api.ApiClientOptions> {
  boolean call(A client);
}
