/*
 * Contract each connection phase implements. ClientManager forwards calls to the current object
 * and calls begin right after installing it.
 */
package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
  void begin();

  void connect();

  /**
   * Returns true when the disconnect took effect, which lets ClientManager clear recorded
   * failures.
   */
  boolean disconnect();

  <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T submit(T transaction);

  <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T submitAny(T transaction);

  void onConnected(Bundle bundle);

  void onConnectionSuspended(int cause);

  void reportError(ConnectionResult result, Api<?> api, boolean isOptional);
}
