package crypto.bitslice;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Starts resolutions of failed connections and names their codes.
 */
public class Availability {
  private static final Availability INSTANCE = new Availability();

  public static Availability getInstance() {
    return INSTANCE;
  }

  /**
   * Sends the result's resolution intent, requestCode as its code; false when it has none or the
   * intent was cancelled.
   */
  public boolean resolveError(Context context, ConnectionResult result, int requestCode) {
    if (!result.hasResolution()) {
      return false;
    }
    try {
      result.getResolution().send(context, requestCode, null);
      return true;
    } catch (PendingIntent.CanceledException e) {
      return false;
    }
  }

  /**
   * The name of a ConnectionResult code, such as NETWORK_ERROR.
   */
  public String getErrorString(int errorCode) {
    return GoogleApiAvailabilityLight.getInstance().getErrorString(errorCode);
  }
}
