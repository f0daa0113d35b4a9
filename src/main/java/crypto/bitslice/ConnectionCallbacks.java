package crypto.bitslice;

/**
 * The caller's callbacks, told by ConnectedState when the connection is made or suspended.
 */
public interface ConnectionCallbacks {
  void onConnected();

  void onConnectionSuspended(int cause);
}
