package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Nothing connected. Transactions enqueued here wait and go to the connecting state on connect.
 */
final class DisconnectedState
  extends WaitingState {

  DisconnectedState(ClientManager manager) {
    super(manager);
  }

  @Override
  public void begin() {
  }

  @Override
  public void connect() {
    manager.lock.lock();
    try {
      manager.switchToConnecting();
      handOver();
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
  public void onConnected(Bundle bundle) {
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }

  @Override
  public void reportError(ConnectionResult result, Api<?> api, boolean isOptional) {
  }
}
