package crypto.bitslice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * One API's client in GoogleApiManager, used only on its handler thread: its client's reports are
 * moved there. Calls wait in the queue until the client connects.
 */
final class ApiInstance<O extends Api.ApiOptions>
  implements ConnectionObserver {
  private final GoogleApiManager manager;
  private final ApiKey<O> apiKey;
  private final Api.ApiClient client;
  private final int instanceId;
  private final Queue<ApiCall> queue = new LinkedList<>();
  /**
   * checkApis requests waiting for this connection's outcome.
   */
  private final Set<MultiApiRequest> requests = new ArraySet<>();
  private ConnectionResult connectionError;
  private boolean connecting;
  /**
   * Delay of the next retry (message 11): initialRetryDelay, doubled per failure up to
   * maxRetryDelay, back to initialRetryDelay on a connection.
   */
  private long retryDelay;

  ApiInstance(GoogleApiManager manager, GoogleApi<O> api) {
    this.manager = manager;
    this.apiKey = api.getApiKey();
    this.client = api.getApi().getClientBuilder().buildClient(manager.mContext, manager.mHandler.getLooper(), api.getOptions());
    this.instanceId = manager.getNextId();
    this.retryDelay = manager.initialRetryDelay;
  }

  Api.ApiClient getClient() {
    return client;
  }

  int getInstanceId() {
    return instanceId;
  }

  boolean isConnected() {
    return client.isConnected();
  }

  boolean requiresSignIn() {
    return client.requiresSignIn();
  }

  PendingIntentProvider getPendingIntentProvider() {
    return client.getPendingIntentProvider();
  }

  ConnectionResult getConnectionError() {
    return connectionError;
  }

  void resetConnectionState() {
    connectionError = null;
  }

  /**
   * Starts the connection, as a queued call does, so that the request gets its outcome.
   */
  void registerRequest(MultiApiRequest request) {
    requests.add(request);
    connect();
  }

  /**
   * Does nothing while the client is connected or connecting.
   */
  void connect() {
    if (connecting || client.isConnected()) {
      return;
    }
    connecting = true;
    client.connect(this);
  }

  void execute(ApiCall call) {
    if (client.isConnected()) {
      call.run(client);
      return;
    }
    queue.add(call);
    connect();
  }

  void failEnqueuedCalls(Status status) {
    for (ApiCall call : queue) {
      call.fail(status);
    }
    queue.clear();
  }

  void disconnect() {
    failEnqueuedCalls(GoogleApiManager.SIGN_OUT_STATUS);
    connecting = false;
    client.disconnect();
  }

  /**
   * Message 12, sent heartbeatDelay after each connection: drops an idle connection.
   */
  void heartbeat() {
    if (client.isConnected() && queue.isEmpty()) {
      client.disconnect();
    }
  }

  /**
   * Message 9, after a suspended connection.
   */
  void resume() {
    connect();
  }

  /**
   * Message 11, after a failed connection; a reset or a connection since then leaves nothing to
   * retry.
   */
  void retryConnect() {
    if (connectionError != null) {
      connect();
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    onHandlerThread(new Runnable() {
      @Override
      public void run() {
        connecting = false;
        connectionError = null;
        retryDelay = manager.initialRetryDelay;
        while (!queue.isEmpty()) {
          queue.remove().run(client);
        }
        for (MultiApiRequest request : requests) {
          request.setResult(apiKey, ConnectionResult.RESULT_SUCCESS, client.getEndpointName());
        }
        requests.clear();
        manager.mHandler.sendMessageDelayed(manager.mHandler.obtainMessage(12, apiKey), manager.heartbeatDelay);
      }
    });
  }

  @Override
  public void onConnectionSuspended(int cause) {
    onHandlerThread(new Runnable() {
      @Override
      public void run() {
        connecting = false;
        manager.mHandler.sendMessage(manager.mHandler.obtainMessage(9, apiKey));
      }
    });
  }

  /**
   * api and isOptional name this instance's own API; the error is kept, answers the waiting requests and
   * goes to the manager, which fails the queued calls unless a resolution starts.
   */
  @Override
  public void reportError(final ConnectionResult result, Api<?> api, boolean isOptional) {
    onHandlerThread(new Runnable() {
      @Override
      public void run() {
        connecting = false;
        connectionError = result;
        for (MultiApiRequest request : requests) {
          request.setResult(apiKey, result, null);
        }
        requests.clear();
        manager.onError(result, instanceId);
        manager.mHandler.sendMessageDelayed(manager.mHandler.obtainMessage(11, apiKey), retryDelay);
        retryDelay = Math.min(retryDelay * 2, manager.maxRetryDelay);
      }
    });
  }

  private void onHandlerThread(Runnable runnable) {
    Handler handler = manager.mHandler;
    if (Looper.myLooper() == handler.getLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }
}
