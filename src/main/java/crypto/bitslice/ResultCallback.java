package crypto.bitslice;

/**
 * A call for enqueueCallback: runs on the connected client A and gives the task's result.
 */
public interface ResultCallback<A extends Api.ApiClientOptions, TResult> {
  TResult call(A client);
}
