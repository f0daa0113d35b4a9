package crypto.bitslice;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * What a caller uses of ClientManager. blockingConnect, enqueue and execute are called holding the
 * lock handed to the manager: blockingConnect waits on that lock's condition, and the states
 * queue transactions under it.
 */
public interface ConnectionHost {
  void connect();

  ConnectionResult blockingConnect();

  ConnectionResult blockingConnect(long timeout, TimeUnit unit);

  void disconnect();

  boolean isConnected();

  boolean isConnecting();

  <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T enqueue(T transaction);

  <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T execute(T transaction);

  ConnectionResult getConnectionResult(Api<?> api);

  void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);

  void maybeNotifyConnected();

  boolean handleRequest(CallbackRequest request);

  void onReset();
}
