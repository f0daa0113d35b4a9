/*
 * Runs a registration's register call on the connected client and completes a void task with null,
 * or fails the task with an ApiException carrying the given status.
 */
package crypto.bitslice;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class VoidTaskCall extends ApiCall {
  private final RegistrationPair registration;
  private final TaskCompletionSource<Void> source;

  VoidTaskCall(RegistrationPair registration, TaskCompletionSource<Void> source) {
    this.registration = registration;
    this.source = source;
  }

  @Override
  void run(Api.ApiClient client) {
    registration.registerCall.call(client);
    // setResult throws if the task is already complete, so each instance must be run or failed at
    // most once.
    source.setResult(null);
  }

  @Override
  void fail(Status status) {
    source.setException(new ApiException(status));
  }
}
