package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Nothing connected. Transactions enqueued here wait and go to the connecting state on connect;
 * execute needs a connection and throws IllegalStateException in every state but connected.
 */
final class DisconnectedState
  implements ConnectionState {
  private final ClientManager manager;
  private final Queue<ApiTransaction<?, ?>> queue = new LinkedList<>();

  DisconnectedState(ClientManager manager) {
    this.manager = manager;
  }

  @Override
  public void begin() {
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void connect() {
    manager.lock.lock();
    try {
      manager.switchToConnecting();
      for (ApiTransaction transaction : queue) {
        manager.state.submit(transaction);
      }
      queue.clear();
    } finally {
      manager.lock.unlock();
    }
  }

  /**
   * Nothing was connected, so there is nothing to undo.
   */
  @Override
  public boolean disconnect() {
    return false;
  }

  @Override
  public <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T submit(T transaction) {
    queue.add(transaction);
    return transaction;
  }

  @Override
  public <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T submitAny(T transaction) {
    throw new IllegalStateException("Not connected: execute needs a connection");
  }

  @Override
  public void onConnected(Bundle bundle) {
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }

  @Override
  public void reportError(ConnectionResult result, Api<?> api, boolean flag) {
  }
}
