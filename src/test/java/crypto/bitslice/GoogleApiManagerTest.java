/*
 * Tests the process-wide GoogleApiManager by queuing calls for TestApi clients and running the
 * manager's handler messages by hand. setUp replaces the singleton and pauses its looper, so a
 * call, a connection report or a heartbeat takes effect only when the test idles the looper. Calls
 * resolve in one of four ways: they complete once their client connects, fail with a status code,
 * stay pending, or are dropped by a reset. idleFor advances the looper clock to fire heartbeats.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentCallbacks2;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The handler thread's looper is paused: idle() runs its messages on it, then returns.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {
  private static final ConnectionResult SUCCESS = ConnectionResult.RESULT_SUCCESS;
  private GoogleApiManager manager;
  private ShadowLooper looper;

  @Before
  public void setUp() throws Exception {
    // A fresh process-wide manager per test.
    Field instance = GoogleApiManager.class.getDeclaredField("instance");
    // Clearing the static field makes initialize build a new manager instead of returning the
    // previous test's.
    instance.setAccessible(true);
    instance.set(null, null);
    manager = GoogleApiManager.initialize(RuntimeEnvironment.getApplication());
    looper = shadowOf(manager.mHandler.getLooper());
    // Pausing then idling runs the messages already queued, and leaves later ones waiting for the
    // test.
    looper.pause();
    looper.idle();
  }

  @After
  public void tearDown() {
    // The looper is unpaused before quit so the handler thread can end.
    looper.unPause();
    manager.mHandler.getLooper().quit();
  }

  /**
   * Queues a call whose result tells whether the manager passed it this api's client, then idles
   * once so the connection starts.
   */
  private Task<Boolean> call(TestApi api) {
    Task<Boolean> task = manager.callBoolean(api, client -> client == api);
    looper.idle();
    return task;
  }

  /**
   * Expects the task to have failed with an ApiException; a successful task gives a null exception
   * and a NullPointerException here.
   */
  private static int failureCode(Task<?> task) {
    return ((ApiException) task.getException()).getStatusCode();
  }

  @Test
  public void queuedCallRunsOnceClientConnects() {
    // A null outcome leaves the client connecting, so the call completes only after
    // report(SUCCESS) and another idle.
    TestApi api = new TestApi("a", false, null);
    Task<Boolean> task = call(api);
    assertFalse(task.isComplete());
    api.report(SUCCESS);
    looper.idle();
    assertTrue(task.getResult());
  }

  @Test
  public void checkApisAnswersConnectedFailedUnknownAndConnecting() {
    TestApi connected = new TestApi("c", false, SUCCESS);
    TestApi failed = new TestApi("f", false, new ConnectionResult(8));
    TestApi unknown = new TestApi("u", false, null);
    TestApi connecting = new TestApi("p", false, null);
    call(connected);
    call(failed);
    // unknown gets no call, so the manager holds no connection for it when checkApis asks.
    call(connecting);
    // All connected: answered on the caller thread.
    assertEquals("c", manager.checkApis(List.of(connected)).getResult().get(connected.getApiKey()));
    Task<Map<ApiKey<?>, String>> withFailed = manager.checkApis(List.of(connected, failed));
    Task<Map<ApiKey<?>, String>> withUnknown = manager.checkApis(List.of(unknown));
    Task<Map<ApiKey<?>, String>> waiting = manager.checkApis(List.of(connecting));
    looper.idle();
    assertEquals(8, failureCode(withFailed));
    // 8 comes from the failed client's own result; an api the manager has never seen gives 13.
    assertEquals(13, failureCode(withUnknown));
    assertFalse(waiting.isComplete());
    connecting.report(SUCCESS);
    looper.idle();
    assertEquals("p", waiting.getResult().get(connecting.getApiKey()));
    // The heartbeat drops the idle connection; checkApis alone connects it again.
    looper.idleFor(Duration.ofMillis(manager.heartbeatDelay));
    // One heartbeatDelay on the looper clock is enough for the heartbeat to disconnect c, which
    // has been idle since its call finished.
    assertFalse(connected.connected);
    Task<Map<ApiKey<?>, String>> reconnected = manager.checkApis(List.of(connected));
    looper.idle();
    assertEquals("c", reconnected.getResult().get(connected.getApiKey()));
  }

  @Test
  public void failedConnectionFailsQueuedCallsUnlessResolutionStarts() {
    Task<Boolean> failed = call(new TestApi("f", false, new ConnectionResult(8)));
    PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
    Task<Boolean> resolving = call(new TestApi("r", false, new ConnectionResult(4, resolution)));
    // A failure without a resolution fails the queued call with 17 rather than the client's 8,
    // while a failure carrying a PendingIntent leaves the call pending.
    assertEquals(17, failureCode(failed));
    assertFalse(resolving.isComplete());
  }

  @Test
  public void signInRequestFromBeforeResetFails() {
    TestApi signIn = new TestApi("s", false, SUCCESS);
    signIn.signIn = true;
    // Neither call is idled before the reset. Only the one whose api requires sign-in fails, with
    // SIGN_OUT_STATUS's message.
    Task<Boolean> dropped = manager.callBoolean(signIn, client -> true);
    Task<Boolean> kept = manager.callBoolean(new TestApi("k", false, SUCCESS), client -> true);
    GoogleApiManager.resetInstance();
    looper.idle();
    assertEquals(GoogleApiManager.SIGN_OUT_STATUS.getStatusMessage(), ((ApiException) dropped.getException()).getStatusMessage());
    assertTrue(kept.getResult());
  }

  @Test
  public void heartbeatDisconnectsIdleClientOnly() {
    TestApi idle = new TestApi("i", false, SUCCESS);
    TestApi busy = new TestApi("b", false, null);
    call(idle);
    call(busy);
    // One millisecond short of heartbeatDelay nothing is disconnected; the next millisecond lets
    // the heartbeat run.
    looper.idleFor(Duration.ofMillis(manager.heartbeatDelay - 1));
    assertEquals(0, idle.disconnects);
    looper.idleFor(Duration.ofMillis(1));
    // Again, now that the idle client is disconnected.
    for (TestApi api : List.of(idle, busy)) {
      // Message 12 is sent once more for both keys; the idle client must not be disconnected a
      // second time, and the connecting one not at all.
      manager.mHandler.sendMessage(manager.mHandler.obtainMessage(12, api.getApiKey()));
    }
    looper.idle();
    assertEquals(1, idle.disconnects);
    assertEquals(0, busy.disconnects);
  }

  @Test
  public void foregroundChangeSetsHeartbeatDelay() {
    // Hiding the UI sets a 300000 ms delay and resuming an activity sets 10000 ms; each change
    // shows only after the looper idles.
    ForegroundTracker.getInstance().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    looper.idle();
    assertEquals(300000L, manager.heartbeatDelay);
    ForegroundTracker.getInstance().onActivityResumed(null);
    looper.idle();
    assertEquals(10000L, manager.heartbeatDelay);
  }

  @Test
  public void resolutionIntentNeedsProvider() {
    TestApi without = new TestApi("n", false, SUCCESS);
    TestApi with = new TestApi("w", false, SUCCESS);
    with.provider = () -> new Intent("resolve");
    call(without);
    call(with);
    // An api without a PendingIntentProvider gives a null intent; one with a provider gives an
    // intent.
    assertNull(manager.getResolutionIntent(without.getApiKey(), 1));
    assertNotNull(manager.getResolutionIntent(with.getApiKey(), 2));
  }
}
