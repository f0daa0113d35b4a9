/*
 * One instance plays every role a manager looks up: getClientKey, getClientBuilder, getApi and
 * buildClient all return the instance itself. That lets a test hold a single object and read back
 * what a manager did to it. connect saves the observer and reports the preset outcome. report can
 * be called later by a test, and the fields connected, signIn, provider and disconnects let tests
 * steer and inspect the client between looper steps.
 */
package crypto.bitslice;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A caller's API for both managers' tests: the API, its key, builder and client in one object. On
 * connect the client reports outcome (success or a failure); null leaves it connecting.
 */
class TestApi implements Api<Api.ApiOptions>, GoogleApi<Api.ApiOptions>, Api.ClientKey<TestApi>,
    Api.ClientBuilder<TestApi, Api.ApiOptions>, Api.ApiClient {
  final String name;
  final boolean optional;
  final ConnectionResult outcome;
  /**
   * Set by report and cleared by disconnect; a test may also set it directly.
   */
  boolean connected;
  boolean signIn;
  PendingIntentProvider provider;
  /**
   * Counts every disconnect call, so a repeated disconnect shows as 2.
   */
  int disconnects;
  private ConnectionObserver observer;

  TestApi(String name, boolean optional, ConnectionResult outcome) {
    this.name = name;
    this.optional = optional;
    this.outcome = outcome;
  }

  /**
   * Needs connect to have run, since the observer is set only there; calling report earlier throws
   * a NullPointerException.
   */
  void report(ConnectionResult result) {
    connected = result.isSuccess();
    if (connected) {
      observer.onConnected(null);
    } else {
      // A failure passes this as the client, along with its optional flag.
      observer.reportError(result, this, optional);
    }
  }

  @Override public void connect(ConnectionObserver observer) {
    this.observer = observer;
    if (outcome != null) {
      report(outcome);
    }
  }

  @Override public void disconnect() {
    connected = false;
    disconnects++;
  }

  @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    // Writes the prefix followed by "<name> client", the text ClientManagerTest's dump check looks
    // for.
    writer.append(prefix).println(name + " client");
  }

  @Override public String getName() { return name; }
  @Override public ClientKey<?> getClientKey() { return this; }
  @Override public ClientBuilder<TestApi, ApiOptions> getClientBuilder() { return this; }
  /**
   * Builds a new ApiKey on each call, with null options.
   */
  @Override public ApiKey<ApiOptions> getApiKey() { return new ApiKey<>(this, null); }
  @Override public Api<ApiOptions> getApi() { return this; }
  @Override public ApiOptions getOptions() { return null; }
  @Override public TestApi buildClient(Context context, Looper looper, ApiOptions options) { return this; }
  @Override public boolean isConnected() { return connected; }
  @Override public String getEndpointName() { return name; }
  @Override public boolean requiresSignIn() { return signIn; }
  @Override public PendingIntentProvider getPendingIntentProvider() { return provider; }
}
