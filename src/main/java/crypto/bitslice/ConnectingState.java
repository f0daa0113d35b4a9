package crypto.bitslice;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * One connection attempt: connects every client, switches to connected once every client that is
 * not optional is connected, ends with a required API's failure. Transactions enqueued meanwhile
 * run once connected or fail with the failure.
 */
final class ConnectingState
  extends WaitingState {
  /**
   * Keys of the clients whose API maps to true in optionalApis.
   */
  private final Set<Api.ClientKey<?>> optionalKeys = new HashSet<>();
  private boolean connectingClients;

  /**
   * Sign-in options, settings, client builder, lock and context are not read by this state.
   */
  ConnectingState(ClientManager manager, SignInOptions signInOptions, Map<Api<?>, Boolean> optionalApis,
                  ClientSettings clientSettings, Api.ClientBuilder<? extends PendingIntentProvider, ProtocolOptions> clientBuilder,
                  Lock lock, Context context) {
    super(manager);
    for (Map.Entry<Api<?>, Boolean> entry : optionalApis.entrySet()) {
      if (entry.getValue()) {
        optionalKeys.add(entry.getKey().getClientKey());
      }
    }
  }

  /**
   * The clients connect later on the looper, so a disconnect before then drops the attempt.
   */
  @Override
  public void begin() {
    manager.post(new CallbackTask(this) {
      @Override
      protected void perform() {
        // Reports made meanwhile don't switch to connected before every client was asked; a
        // failure ends the attempt at once.
        connectingClients = true;
        for (Api.ApiClient client : manager.clients.values()) {
          if ((manager.state == ConnectingState.this) && (!client.isConnected())) {
            client.connect(manager);
          }
        }
        connectingClients = false;
        finishIfConnected();
      }
    });
  }

  @Override
  public void connect() {
  }

  /**
   * Ends the attempt as CANCELED.
   */
  @Override
  public boolean disconnect() {
    manager.lock.lock();
    try {
      end(new ConnectionResult(ConnectionResult.CANCELED, null));
      return true;
    } finally {
      manager.lock.unlock();
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    finishIfConnected();
  }

  /**
   * A client dropped before the attempt ended: the unconnected clients are connected again.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    begin();
  }

  /**
   * The failure is kept in failedResults; only a required API's failure ends the attempt.
   */
  @Override
  public void reportError(ConnectionResult result, Api<?> api, boolean isOptional) {
    manager.failedResults.put(api.getClientKey(), result);
    if (!isOptional) {
      end(result);
    }
  }

  private void finishIfConnected() {
    if ((manager.state != this) || connectingClients) {
      return;
    }
    for (Map.Entry<Api.ClientKey<?>, Api.ApiClient> entry : manager.clients.entrySet()) {
      if ((!optionalKeys.contains(entry.getKey())) && (!entry.getValue().isConnected())) {
        return;
      }
    }
    manager.switchToConnected();
    handOver();
    manager.maybeNotifyConnected();
  }

  /**
   * Fails the queued transactions with the result, disconnects every client and leaves with it.
   */
  private void end(ConnectionResult result) {
    Status status = new Status(result.getErrorCode(), result.getErrorMessage(), result.getResolution());
    for (ApiTransaction<?, ?> transaction : queue) {
      transaction.fail(status);
    }
    queue.clear();
    for (Api.ApiClient client : manager.clients.values()) {
      client.disconnect();
    }
    manager.setFailure(result);
  }
}
