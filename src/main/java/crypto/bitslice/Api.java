package crypto.bitslice;

import android.content.Context;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * An API as the caller hands it to GoogleApiManager (through GoogleApi) and ClientManager: its
 * name, the key of its client and the builder of that client.
 */
public interface Api<O extends Api.ApiOptions> {
  String getName();

  ClientKey<?> getClientKey();

  ClientBuilder<? extends ApiClient, O> getClientBuilder();

  /**
   * The options an API is used with; with the API they make its ApiKey.
   */
  interface ApiOptions {
  }

  /**
   * A client as the calls and transactions see it: they are handed their connected client as this
   * type, A in ApiTransaction and the call interfaces.
   */
  interface ApiClientOptions {
  }

  /**
   * Names the client of an API, C its type; equal keys name one client.
   */
  interface ClientKey<C extends ApiClientOptions> {
  }

  /**
   * The caller's connection to a service. connect reports back to the observer: onConnected once
   * connected, onConnectionSuspended when the connection drops, reportError(result, its API,
   * whether that API is optional) when connecting failed.
   */
  interface ApiClient extends ApiClientOptions {
    void connect(ConnectionObserver observer);

    void disconnect();

    boolean isConnected();

    String getEndpointName();

    boolean requiresSignIn();

    /**
     * Null when the client has no resolution intent.
     */
    PendingIntentProvider getPendingIntentProvider();

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);
  }

  /**
   * Builds the client C of an API for its options O; ApiInstance builds on the manager's looper.
   */
  interface ClientBuilder<C, O> {
    C buildClient(Context context, Looper looper, O options);
  }
}
