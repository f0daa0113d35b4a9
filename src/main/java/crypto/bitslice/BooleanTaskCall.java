package crypto.bitslice;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class BooleanTaskCall extends ApiCall {
  private final ApiMethod<Api.ApiClientOptions> apiMethod;
  private final TaskCompletionSource<Boolean> source;

  @SuppressWarnings("unchecked")
  BooleanTaskCall(ApiMethod<?> apiMethod, TaskCompletionSource<Boolean> source) {
    // The method is written for its own API's client, which is the one it runs on.
    this.apiMethod = (ApiMethod<Api.ApiClientOptions>) apiMethod;
    this.source = source;
  }

  @Override
  void run(Api.ApiClient client) {
    source.setResult(apiMethod.call(client));
  }

  @Override
  void fail(Status status) {
    source.setException(new ApiException(status));
  }
}
