/*
 * Tests ClientManager over TestApi clients, each of which reports its connect outcome at once or
 * never, with the clients running on a HandlerThread's looper. The connect outcome decides what
 * blockingConnect returns, whether enqueued transactions run or fail, which results
 * getConnectionResult keeps, and what dump prints. setUp starts the thread and takes the lock;
 * tearDown releases the lock before quitting the thread.
 */
package crypto.bitslice;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clients connect on a HandlerThread's looper; the test holds the manager's lock, which
 * blockingConnect's wait gives up meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientManagerTest {
  private static final ConnectionResult SUCCESS = ConnectionResult.RESULT_SUCCESS;
  private final ReentrantLock lock = new ReentrantLock();
  private final HandlerThread thread = new HandlerThread("clients");
  /**
   * Counts onConnected callbacks. Each test builds one manager, so the count belongs to that
   * manager.
   */
  private int connectedCalls;

  /**
   * Records the client it ran on, or the status it failed with, so a test can tell which path the
   * manager took.
   */
  static class Transaction implements ApiTransaction<Result, TestApi> {
    final TestApi api;
    TestApi ranOn;
    Status failure;

    Transaction(TestApi api) {
      this.api = api;
    }

    @Override public void prepare() {}
    /**
     * The key is the TestApi itself, which is also its client, so a transaction is routed to the
     * client registered under that api.
     */
    @Override public Api.ClientKey<TestApi> getClientKey() { return api; }
    @Override public void run(TestApi client) { ranOn = client; }
    @Override public void fail(Status status) { failure = status; }
  }

  @Before
  public void setUp() {
    thread.start();
    lock.lock();
  }

  @After
  public void tearDown() {
    lock.unlock();
    thread.quit();
  }

  /**
   * Each TestApi is registered as both key and client. optionalApis marks the optional ones, and
   * the callbacks only count connections.
   */
  private ClientManager manager(Map<Api<?>, Boolean> optionalApis, TestApi... apis) {
    Map<Api.ClientKey<?>, Api.ApiClient> clients = new HashMap<>();
    for (TestApi api : apis) {
      clients.put(api, api);
    }
    ConnectionCallbacks callbacks = new ConnectionCallbacks() {
      @Override public void onConnected() { connectedCalls++; }
      @Override public void onConnectionSuspended(int cause) {}
    };
    return new ClientManager(RuntimeEnvironment.getApplication(), () -> { }, lock, thread.getLooper(), null, clients,
        null, optionalApis, null, new ArrayList<>(), callbacks);
  }

  @Test
  public void connectsRunsEnqueuedTransactionAndDisconnects() {
    TestApi a = new TestApi("a", false, SUCCESS);
    TestApi b = new TestApi("b", false, SUCCESS);
    ClientManager manager = manager(Map.of(), a, b);
    // Enqueued before connecting, the transaction is held until the connection succeeds and then
    // runs on client b.
    Transaction transaction = manager.enqueue(new Transaction(b));
    assertEquals(SUCCESS, manager.blockingConnect());
    assertSame(b, transaction.ranOn);
    assertEquals(1, connectedCalls);
    manager.disconnect();
    // After disconnect the manager is neither connected nor connecting, and client a was
    // disconnected exactly once.
    assertFalse(manager.isConnected() || manager.isConnecting());
    assertEquals(1, a.disconnects);
  }

  @Test
  public void blockingConnectGivesUpOnTimeoutAndInterrupt() {
    TestApi silent = new TestApi("s", false, null);
    ClientManager manager = manager(Map.of(), silent);
    // A client that never reports lets the 10 ms wait end with error code 14. The attempt is then
    // dropped and the client disconnected.
    assertEquals(14, manager.blockingConnect(10, MILLISECONDS).getErrorCode());
    assertFalse(manager.isConnecting());
    assertEquals(1, silent.disconnects);
    // With the interrupt flag already set, blockingConnect returns code 15 and leaves the flag
    // set; Thread.interrupted both checks and clears it.
    Thread.currentThread().interrupt();
    assertEquals(15, manager.blockingConnect().getErrorCode());
    assertTrue(Thread.interrupted());
  }

  @Test
  public void requiredFailureIsWhatBlockingConnectReturns() {
    // The required client fails with 8 while the optional one succeeds: blockingConnect returns
    // the required failure, and the pending transaction fails with code 8.
    TestApi required = new TestApi("r", false, new ConnectionResult(8));
    TestApi optional = new TestApi("o", true, SUCCESS);
    ClientManager manager = manager(Map.of(optional, true), required, optional);
    Transaction transaction = manager.enqueue(new Transaction(required));
    assertEquals(new ConnectionResult(8), manager.blockingConnect());
    assertEquals(8, transaction.failure.getStatusCode());
  }

  @Test
  public void optionalFailureIsKeptAndDumped() {
    TestApi required = new TestApi("r", false, SUCCESS);
    // An optional failure does not fail the connection: blockingConnect succeeds and the optional
    // api's code 7 is kept.
    TestApi optional = new TestApi("o", true, new ConnectionResult(7));
    ClientManager manager = manager(Map.of(optional, true), required, optional);
    assertEquals(SUCCESS, manager.blockingConnect());
    assertEquals(7, manager.getConnectionResult(optional).getErrorCode());
    // Once the client itself reports connected, getConnectionResult answers success instead of the
    // stored 7.
    optional.connected = true;
    assertEquals(SUCCESS, manager.getConnectionResult(optional));
    StringWriter out = new StringWriter();
    // The dump has a section for the optional api, with the client's own dump indented beneath it,
    // and none for the required one.
    manager.dump("", null, new PrintWriter(out), null);
    assertTrue(out.toString().contains("o:\n  o client"));
    assertFalse(out.toString().contains("r:"));
  }
}
