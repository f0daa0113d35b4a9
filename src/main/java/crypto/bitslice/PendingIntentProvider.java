package crypto.bitslice;

import android.content.Intent;

/**
 * Gives the intent GoogleApiManager wraps as a client's resolution PendingIntent.
 */
public interface PendingIntentProvider {
  Intent getIntent();
}
