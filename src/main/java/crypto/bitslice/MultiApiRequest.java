package crypto.bitslice;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

/**
 * checkApis' request: one answer per ApiKey. The task ends with each API's endpoint name once all
 * are answered, or fails with the first failed API's result (later answers are ignored).
 */
final class MultiApiRequest {
  private final Set<ApiKey<?>> apiKeys = new ArraySet<>();
  private final Map<ApiKey<?>, String> endpointNames = new ArrayMap<>();
  private final TaskCompletionSource<Map<ApiKey<?>, String>> source = new TaskCompletionSource<>();

  MultiApiRequest(Iterable<? extends GoogleApi<?>> apis) {
    for (GoogleApi<?> api : apis) {
      apiKeys.add(api.getApiKey());
    }
  }

  Set<ApiKey<?>> getApiKeys() {
    return apiKeys;
  }

  Task<Map<ApiKey<?>, String>> getTask() {
    return source.getTask();
  }

  /**
   * A key answered twice (on the caller thread, then by message 2) keeps one entry.
   */
  void setResult(ApiKey<?> apiKey, ConnectionResult result, String endpointName) {
    if (!result.isSuccess()) {
      source.trySetException(new ApiException(new Status(result.getErrorCode(), result.getErrorMessage(), result.getResolution())));
      return;
    }
    endpointNames.put(apiKey, endpointName);
    if (endpointNames.size() == apiKeys.size()) {
      source.trySetResult(endpointNames);
    }
  }
}
