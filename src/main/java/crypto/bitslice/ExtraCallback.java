package crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * Makes the exception an enqueueCallback task fails with, from the status the call failed with.
 */
public interface ExtraCallback {
  Exception getException(Status status);
}
