package crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * A caller's transaction on the client A of its API, with the result R it delivers itself: the
 * layer runs it on the connected client or fails it with a status, never both.
 */
public interface ApiTransaction<R extends Result, A extends Api.ApiClientOptions> {
  /**
   * Called once as the transaction is handed to ClientManager, before it is queued or run.
   */
  void prepare();

  Api.ClientKey<A> getClientKey();

  void run(A client);

  void fail(Status status);
}
