package crypto.bitslice;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the caller's own task; a failure goes through the caller's ExtraCallback.
 */
final class CallbackCall<TResult> extends ApiCall {
  private final ResultCallback<Api.ApiClientOptions, TResult> resultCallback;
  private final TaskCompletionSource<TResult> source;
  private final ExtraCallback extraCallback;

  /**
   * method is the caller's kind of call; the layer does not read it.
   */
  CallbackCall(int method, ResultCallback<Api.ApiClientOptions, TResult> resultCallback, TaskCompletionSource<TResult> source, ExtraCallback extraCallback) {
    this.resultCallback = resultCallback;
    this.source = source;
    this.extraCallback = extraCallback;
  }

  @Override
  void run(Api.ApiClient client) {
    source.setResult(resultCallback.call(client));
  }

  @Override
  void fail(Status status) {
    source.setException(extraCallback.getException(status));
  }
}
