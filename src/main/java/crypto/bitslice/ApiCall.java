package crypto.bitslice;

import com.google.android.gms.common.api.Status;

/**
 * A call GoogleApiManager queues for an API: run on its connected client, or failed with a status;
 * never both.
 */
abstract class ApiCall {
  abstract void run(Api.ApiClient client);

  abstract void fail(Status status);
}
