package crypto.bitslice;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What clients (and the states acting for them) report back about their connection.
 */
public interface ConnectionObserver {
  void onConnected(Bundle bundle);

  void onConnectionSuspended(int cause);

  /**
   * A client of api failed to connect; isOptional is true when api is optional.
   */
  void reportError(ConnectionResult result, Api<?> api, boolean isOptional);
}
