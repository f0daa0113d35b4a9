/*
 * Acts for ClientManager once connected. disconnect tears down every client and moves the manager
 * to DisconnectedState. A suspension tells the caller's callbacks and then starts connecting
 * again. Failures reported meanwhile are only recorded.
 */
package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Every required client connected: transactions run at once on their clients.
 */
final class ConnectedState
  implements ConnectionState {
  private final ClientManager manager;

  ConnectedState(ClientManager manager) {
    this.manager = manager;
  }

  @Override
  public void begin() {
  }

  @Override
  public void connect() {
  }

  @Override
  public boolean disconnect() {
    // The manager's lock is held so the client teardown and the state swap happen as one step for
    // other callers using that lock.
    manager.lock.lock();
    try {
      for (Api.ApiClient client : manager.clients.values()) {
        client.disconnect();
      }
      manager.state = new DisconnectedState(manager);
      // True reports that a connection existed and was undone; DisconnectedState returns false for
      // the same call.
      return true;
    } finally {
      manager.lock.unlock();
    }
  }

  @Override
  public <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T submit(T transaction) {
    // Nothing is queued here: submit and submitAny both run the transaction on the calling thread
    // before returning it.
    return submitAny(transaction);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T submitAny(T transaction) {
    // The client is found by the transaction's own client key and cast to the type the transaction
    // declares.
    transaction.run((A) manager.clients.get(transaction.getClientKey()));
    return transaction;
  }

  void notifyConnected() {
    manager.callbacks.onConnected();
  }

  @Override
  public void onConnected(Bundle bundle) {
  }

  /**
   * Tells the callbacks, then connects again.
   */
  @Override
  public void onConnectionSuspended(int cause) {
    manager.callbacks.onConnectionSuspended(cause);
    manager.switchToConnecting();
  }

  /**
   * A client that fails later (an optional one still connecting) is kept in failedResults.
   */
  @Override
  public void reportError(ConnectionResult result, Api<?> api, boolean isOptional) {
    manager.failedResults.put(api.getClientKey(), result);
  }
}
