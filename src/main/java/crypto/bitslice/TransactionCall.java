package crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * Hands the transaction its client or its failure; it delivers its result itself.
 */
final class TransactionCall<A extends Api.ApiClientOptions> extends ApiCall {
  private final ApiTransaction<? extends Result, A> transaction;

  /**
   * method is the caller's kind of call; the layer does not read it.
   */
  TransactionCall(int method, ApiTransaction<? extends Result, A> transaction) {
    this.transaction = transaction;
  }

  @Override
  @SuppressWarnings("unchecked")
  void run(Api.ApiClient client) {
    transaction.run((A) client);
  }

  @Override
  void fail(Status status) {
    transaction.fail(status);
  }
}
