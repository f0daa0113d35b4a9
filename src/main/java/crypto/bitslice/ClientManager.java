/*
 * Drives a set of API clients through a connection lifecycle by forwarding calls to the current
 * ConnectionState object, which is swapped between disconnected, connecting and connected states.
 * Each swap happens under the shared lock, calls begin on the new state and signals the condition
 * so threads blocked in blockingConnect recheck. Client callbacks such as onConnected,
 * onConnectionSuspended and reportError reach the state under the same lock. Work meant for the
 * looper thread is posted as CallbackTasks through ClientHandler. Per-client failures sit in
 * failedResults, and the overall failure sits in failureResult.
 */
package crypto.bitslice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ClientManager
  implements ConnectionHost, ConnectionObserver {
  /**
   * Holds the last failure per client key. getConnectionResult reads it, and it is cleared when
   * disconnect takes effect.
   */
  final Map<Api.ClientKey<?>, ConnectionResult> failedResults = new HashMap<>();
  private final Context mContext;
  final Lock lock;
  private final ClientSettings clientSettings;
  final Map<Api.ClientKey<?>, Api.ApiClient> clients;
  /**
   * Written by setFailure and returned by blockingConnect when connecting ends without success.
   */
  private ConnectionResult failureResult = null;
  private final ClientHandler handler;
  private final Condition condition;
  private SignInOptions signInOptions;
  private Map<Api<?>, Boolean> optionalApis;
  private Api.ClientBuilder<? extends PendingIntentProvider, ProtocolOptions> clientBuilder;
  final ServiceBroker serviceBroker;
  final ConnectionCallbacks callbacks;
  int counter;
  /**
   * The field is volatile so the isConnected and isConnecting checks in blockingConnect see swaps
   * made on other threads. Every swap after the constructor happens under lock.
   */
  volatile ConnectionState state;

  public ClientManager
          (Context context, ServiceBroker serviceBroker, Lock lock, Looper looper,
           ClientSettings clientSettings, Map<Api.ClientKey<?>, Api.ApiClient> clients,
           SignInOptions signInOptions, Map<Api<?>, Boolean> optionalApis,
           Api.ClientBuilder<? extends PendingIntentProvider, ProtocolOptions> clientBuilder,
           ArrayList<ConnectionListener> connectionListeners,
           ConnectionCallbacks callbacks) {
    this.mContext = context;
    this.lock = lock;
    this.clientSettings = clientSettings;
    this.clients = clients;
    this.signInOptions = signInOptions;
    this.optionalApis = optionalApis;
    this.clientBuilder = clientBuilder;
    this.serviceBroker = serviceBroker;
    this.callbacks = callbacks;

    // Listeners are attached before handler and condition are assigned, so both are still null
    // during attach.
    for (ConnectionListener connectionListener : connectionListeners) {
      connectionListener.attach(this);
    }
    this.handler = new ClientHandler(this, looper);
    this.condition = lock.newCondition();

    // The first state is disconnected, and begin is not called on it, unlike the states set by
    // setFailure and the switch methods.
    state = new DisconnectedState(this);
  }

  @Override
  public final void reportError(ConnectionResult result, Api<?> api, boolean isOptional) {
    this.lock.lock();
    try {
      this.state.reportError(result, api, isOptional);
    } finally {
      this.lock.unlock();
    }
  }

  final void post(CallbackTask callbackTask) {
    // Code 1 makes ClientHandler run the task on the looper thread, where it rechecks the state
    // under the lock.
    handler.sendMessage(handler.obtainMessage(1, callbackTask));
  }

  @Override
  public final boolean handleRequest(CallbackRequest request) {
    return false;
  }

  final void postException(RuntimeException exception) {
    // Code 2 makes ClientHandler rethrow the exception on the looper thread.
    handler.sendMessage(handler.obtainMessage(2, exception));
  }

  @Override
  public final ConnectionResult getConnectionResult(Api<?> api) {
    // Returns null for a key with no client. It also returns null for an unconnected client with
    // no recorded failure. A connected client reports success even when an old failure is still
    // recorded.
    Api.ClientKey<?> key = api.getClientKey();

    if (!this.clients.containsKey(key)) {
      return null;
    }
    if (this.clients.get(key).isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    }
    if (this.failedResults.containsKey(key)) {
      return this.failedResults.get(key);
    }
    return null;
  }

  @Override
  public final void connect() {
    state.connect();
  }

  @Override
  public final <A extends Api.ApiClientOptions, R extends Result, T extends ApiTransaction<R, A>> T enqueue(
          T transaction) {
    transaction.prepare();
    return state.submit(transaction);
  }

  @Override
  public final void disconnect() {
    // failedResults is cleared only when the state reports that the disconnect took effect.
    if (this.state.disconnect()) {
      this.failedResults.clear();
    }
  }

  @Override
  public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args) {
    String clientPrefix = prefix + "  ";
    writer.append(prefix).append("mState=").println(this.state);
    // Only APIs in optionalApis are dumped, and each one is expected to have a client under its
    // key.
    for (Api<?> api : this.optionalApis.keySet()) {
      writer.append(prefix).append(api.getName()).println(":");
      this.clients.get(api.getClientKey()).dump(clientPrefix, fileDescriptor, writer, args);
    }
  }

  @Override
  public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
    connect();
    // For example, a timeout of 2 SECONDS gives 2,000,000,000 ns. Each awaitNanos returns the time
    // left, so early wakeups shrink the budget instead of resetting it.
    long remaining = unit.toNanos(timeout);
    while (isConnecting()) {
      // Out of time: the attempt is disconnected before TIMEOUT is returned.
      if (remaining <= 0L) {
        disconnect();
        return new ConnectionResult(ConnectionResult.TIMEOUT, null);
      }
      try {
        remaining = this.condition.awaitNanos(remaining);
      } catch (InterruptedException e) {
        // Restores the interrupt flag for the caller, then gives up with INTERRUPTED.
        Thread.currentThread().interrupt();
        return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
      }
    }
    if (isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    }
    // failureResult is written by setFailure; CANCELED covers leaving connecting with neither
    // success nor a recorded failure.
    if (this.failureResult != null) {
      return this.failureResult;
    }
    return new ConnectionResult(ConnectionResult.CANCELED, null);
  }

  @Override
  public final <A extends Api.ApiClientOptions, T extends ApiTransaction<? extends Result, A>> T execute(T apiMethodImpl) {
    apiMethodImpl.prepare();
    return state.submitAny(apiMethodImpl);
  }

  /**
   * Records the failure, falls back to a fresh disconnected state and wakes blocked connectors,
   * which leave their loop and return failureResult.
   */
  final void setFailure(ConnectionResult result) {
    lock.lock();
    try {
      failureResult = result;
      state = new DisconnectedState(this);
      state.begin();
      condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    this.lock.lock();
    try {
      this.state.onConnectionSuspended(cause);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final boolean isConnected() {
    return this.state instanceof ConnectedState;
  }

  @Override
  public final boolean isConnecting() {
    return this.state instanceof ConnectingState;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    this.lock.lock();
    try {
      this.state.onConnected(bundle);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void onReset() {
  }

  @Override
  public final ConnectionResult blockingConnect() {
    connect();
    while (isConnecting()) {
      try {
        this.condition.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return new ConnectionResult(ConnectionResult.INTERRUPTED, null);
      }
    }
    if (isConnected()) {
      return ConnectionResult.RESULT_SUCCESS;
    } else if (this.failureResult != null) {
      return this.failureResult;
    } else {
      return new ConnectionResult(ConnectionResult.CANCELED, null);
    }
  }

  /**
   * Builds a ConnectingState from the stored settings. Waiters woken by signalAll go back to
   * waiting because isConnecting is now true.
   */
  final void switchToConnecting() {
    this.lock.lock();
    try {
      this.state = new ConnectingState(this, this.signInOptions, this.optionalApis, this.clientSettings, this.clientBuilder, this.lock, this.mContext);
      this.state.begin();
      this.condition.signalAll();
    } finally {
      this.lock.unlock();
    }
  }

  final void switchToConnected() {
    this.lock.lock();
    try {
      // The broker is told before the connected state is installed and waiters are woken.
      this.serviceBroker.onClientsConnected();
      this.state = new ConnectedState(this);
      this.state.begin();
      this.condition.signalAll();
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void maybeNotifyConnected() {
    // This is a no-op unless the current state is connected.
    if (isConnected()) {
      ((ConnectedState) this.state).notifyConnected();
    }
  }
}
