/*
 * Process-wide singleton that routes API calls, registrations and connection housekeeping through
 * one handler thread, so changes to apiInstances and call dispatch follow queue order. Public
 * methods wrap each call in a QueuedRequest stamped with the current generation and send it under
 * a message code. handleMessage creates ApiInstances on demand, then runs or fails the call.
 * Bumping the generation through reset or resetInstance makes sign-in calls queued earlier fail
 * with SIGN_OUT_STATUS, and message 10 removes sign-in instances. Heartbeats are scheduled per
 * instance, with a delay chosen by foreground state.
 */
package crypto.bitslice;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArraySet;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleApiManager
  implements Handler.Callback {
  public static final Status SIGN_OUT_STATUS = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress.");
  static final Status NOT_SIGNED_IN_STATUS = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The user must be signed in to make this API call.");
  static final Object sLock = new Object();
  /**
   * Guarded by sLock. It is created by initialize and read by getInstance.
   */
  private static GoogleApiManager instance;
  /**
   * Uses a concurrent map because checkApis reads it on the caller's thread. In this class, writes
   * happen only in registerApi and removePendingKeys, both reached from handleMessage.
   */
  final Map<ApiKey<?>, ApiInstance<?>> apiInstances = new ConcurrentHashMap<>(5, 0.75F, 1);
  final Context mContext;
  /**
   * Starts at 1 and advances once per getNextId call.
   */
  private final AtomicInteger idCounter = new AtomicInteger(1);
  /**
   * reset and resetInstance bump this value, and each QueuedRequest keeps the value current when
   * it was enqueued.
   */
  private final AtomicInteger generation = new AtomicInteger(0);
  final Availability availability;
  long initialRetryDelay = 5000L;
  long maxRetryDelay = 120000L;
  /**
   * Milliseconds. Messages 1 and 6 switch it between 10000 in the foreground and 300000 otherwise.
   */
  long heartbeatDelay = 10000L;
  int invalidId = -1;
  final Handler mHandler;
  Registration registration = null;
  /**
   * Guarded by sLock, it mirrors the API keys of the current registration.
   */
  final Set<ApiKey<?>> registrationKeys = new ArraySet<>();
  /**
   * Keys of sign-in instances, touched only on the handler thread and emptied when message 10
   * runs.
   */
  private final Set<ApiKey<?>> keysToRemove = new ArraySet<>();

  private GoogleApiManager(Context context, Looper looper, Availability availability) {
    this.mContext = context;
    this.mHandler = new Handler(looper, this);
    this.availability = availability;

    // Message 6 hooks up foreground tracking on the handler thread once it starts looping.
    this.mHandler.sendMessage(this.mHandler.obtainMessage(6));
  }

  public static GoogleApiManager initialize(Context context) {
    synchronized (sLock) {
      if (instance == null) {
        HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
        // The thread is started before its looper is read, because getLooper waits for a started
        // thread.
        handlerThread.start();
        instance = new GoogleApiManager(context.getApplicationContext(), handlerThread.getLooper(), Availability.getInstance());
      }
      return instance;
    }
  }

  /**
   * Finds or creates the instance for the key, marks it for removal on reset if it needs sign-in,
   * then asks it to connect.
   */
  private final void registerApi(GoogleApi<?> api) {
    ApiKey<?> apiKey = api.getApiKey();
    ApiInstance<?> apiInstance = apiInstances.get(apiKey);
    if (apiInstance == null) {
      apiInstance = new ApiInstance<>(this, api);
      apiInstances.put(apiKey, apiInstance);
    }
    if (apiInstance.requiresSignIn()) {
      keysToRemove.add(apiKey);
    }
    apiInstance.connect();
  }

  public static GoogleApiManager getInstance() {
    synchronized (sLock) {
      Preconditions.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
      return instance;
    }
  }

  public static void resetInstance() {
    synchronized (sLock) {
      if (instance != null) {
        instance.generation.incrementAndGet();
        // Sent to the front of the queue so removal runs before requests already queued. Those
        // requests still carry the old generation, so sign-in ones fail when handled.
        instance.mHandler.sendMessageAtFrontOfQueue(instance.mHandler.obtainMessage(10));
      }
    }
  }

  private final void removePendingKeys() {
    for (ApiKey<?> apiKey : keysToRemove) {
      // Each queued key is expected to still be present in apiInstances.
      apiInstances.remove(apiKey).disconnect();
    }
    keysToRemove.clear();
  }

  public final <O extends Api.ApiOptions> Task<Boolean> callBoolean(GoogleApi<O> api, ApiMethod<?> apiMethod) {
    TaskCompletionSource<Boolean> taskCompletionSource = new TaskCompletionSource<>();
    BooleanTaskCall booleanTaskCall = new BooleanTaskCall(apiMethod, taskCompletionSource);

    // The generation captured here decides, during message 13 handling, whether a sign-in call
    // outlived a reset.
    mHandler.sendMessage(mHandler.obtainMessage(13, new QueuedRequest(booleanTaskCall, generation.get(), api)));
    return taskCompletionSource.getTask();
  }

  public final <O extends Api.ApiOptions> Task<Void> registerListener(GoogleApi<O> api, RemoteCall<Api.ApiClientOptions, ?> apiRemoteCall, UnregisterCall<Api.ApiClientOptions, ?> apiUnregisterCall) {
    TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
    VoidTaskCall voidTaskCall = new VoidTaskCall(new RegistrationPair(apiRemoteCall, apiUnregisterCall), taskCompletionSource);

    mHandler.sendMessage(mHandler.obtainMessage(8, new QueuedRequest(voidTaskCall, generation.get(), api)));
    return taskCompletionSource.getTask();
  }

  public final Task<Map<ApiKey<?>, String>> checkApis(Iterable<? extends GoogleApi<?>> apis) {
    MultiApiRequest apiForRequest = new MultiApiRequest(apis);
    // Connected instances are filled in on the caller's thread. At the first missing or
    // unconnected instance, the whole request goes to the handler as message 2, which re-examines
    // every key.
    for (GoogleApi<?> api : apis) {
      ApiKey<?> apiKey = api.getApiKey();
      ApiInstance<?> apiInstance = apiInstances.get(apiKey);
      if ((apiInstance == null) || (!apiInstance.isConnected())) {
        mHandler.sendMessage(mHandler.obtainMessage(2, apiForRequest));
        return apiForRequest.getTask();
      }
      apiForRequest.setResult(apiKey, ConnectionResult.RESULT_SUCCESS, apiInstance.getClient().getEndpointName());
    }
    return apiForRequest.getTask();
  }

  /**
   * Returns null when there is no instance or no provider. FLAG_UPDATE_CURRENT replaces the extras
   * of an existing PendingIntent with the same request code.
   */
  final PendingIntent getResolutionIntent(ApiKey<?> apiKey, int requestCode) {
    ApiInstance<?> apiInstance = apiInstances.get(apiKey);
    if (apiInstance == null) {
      return null;
    }
    PendingIntentProvider provider = apiInstance.getPendingIntentProvider();
    if (provider == null) {
      return null;
    }
    return PendingIntent.getActivity(this.mContext, requestCode, provider.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public final void onError(ConnectionResult connectionResult, int instanceId) {
    // When no resolution is started, message 5 fails the instance's queued calls on the handler
    // thread.
    if (!tryResolution(connectionResult, instanceId)) {
      this.mHandler.sendMessage(this.mHandler.obtainMessage(5, instanceId, 0, connectionResult));
    }
  }

  public final <O extends Api.ApiOptions, TResult> void enqueueCallback(GoogleApi<O> api, int method, ResultCallback<Api.ApiClientOptions, TResult> resultCallback, TaskCompletionSource<TResult> taskCompletionSource, ExtraCallback extraCallback) {
    CallbackCall<TResult> callbackCall = new CallbackCall<>(method, resultCallback, taskCompletionSource, extraCallback);

    mHandler.sendMessage(mHandler.obtainMessage(4, new QueuedRequest(callbackCall, generation.get(), api)));
  }

  public final <O extends Api.ApiOptions> void enqueueTransaction(GoogleApi<O> api, int method, ApiTransaction<? extends Result, Api.ApiClientOptions> apiTransaction) {
    TransactionCall<Api.ApiClientOptions> transactionCall = new TransactionCall<>(method, apiTransaction);

    mHandler.sendMessage(mHandler.obtainMessage(4, new QueuedRequest(transactionCall, generation.get(), api)));
  }

  public final void setRegistration(Registration newRegistration) {
    synchronized (sLock) {
      // Passing the same registration object again changes nothing.
      if (registration != newRegistration) {
        registration = newRegistration;
        registrationKeys.clear();
        registrationKeys.addAll(newRegistration.getApiKeys());
      }
    }
  }

  public final void queueRegistration(GoogleApi<?> api) {
    mHandler.sendMessage(mHandler.obtainMessage(7, api));
  }

  final void removeRegistration(Registration oldRegistration) {
    synchronized (sLock) {
      // Clears only if the given registration is still current, so a stale removal cannot drop a
      // newer one.
      if (registration == oldRegistration) {
        registration = null;
        registrationKeys.clear();
      }
    }
  }

  final boolean tryResolution(ConnectionResult connectionResult, int requestCode) {
    return availability.resolveError(mContext, connectionResult, requestCode);
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      default:
        return false;
      case 1:
        // true selects 10000 ms and false selects 300000 ms. Pending heartbeats are cancelled and
        // one is rescheduled per instance with the new delay.
        heartbeatDelay = (Boolean) msg.obj ? 10000L : 300000L;
        mHandler.removeMessages(12);
        for (ApiKey<?> apiKey : apiInstances.keySet()) {
          Message heartbeatMessage = mHandler.obtainMessage(12, apiKey);
          mHandler.sendMessageDelayed(heartbeatMessage, heartbeatDelay);
        }
        break;
      case 2: {
        MultiApiRequest request = (MultiApiRequest) msg.obj;
        for (ApiKey<?> apiKey : request.getApiKeys()) {
          ApiInstance<?> apiInstance = apiInstances.get(apiKey);
          if (apiInstance == null) {
            // An unknown key gets CANCELED and the loop stops, leaving any later keys without a
            // result here.
            request.setResult(apiKey, new ConnectionResult(ConnectionResult.CANCELED), null);
            break;
          } else if (apiInstance.isConnected()) {
            request.setResult(apiKey, ConnectionResult.RESULT_SUCCESS, apiInstance.getClient().getEndpointName());
          } else if (apiInstance.getConnectionError() != null) {
            request.setResult(apiKey, apiInstance.getConnectionError(), null);
          } else {
            // The instance is still connecting, so the request is handed to it.
            apiInstance.registerRequest(request);
          }
        }
        break;
      }
      case 12: {
        // The key may have been removed after its heartbeat was scheduled.
        if (apiInstances.containsKey(msg.obj)) {
          apiInstances.get(msg.obj).heartbeat();
        }
        break;
      }
      case 3: {
        for (ApiInstance<?> apiInstance : apiInstances.values()) {
          // Message 3, from restartAll, resets and reconnects every instance.
          apiInstance.resetConnectionState();
          apiInstance.connect();
        }
        break;
      }
      case 4:
      case 8:
      case 13: {
        QueuedRequest request = (QueuedRequest) msg.obj;
        ApiInstance<?> apiInstance = apiInstances.get(request.api.getApiKey());
        if (apiInstance == null) {
          // The instance is created and told to connect on first use.
          registerApi(request.api);
          apiInstance = apiInstances.get(request.api.getApiKey());
        }
        // For example, a call queued at generation 0 is handled after a reset raised it to 1. If
        // its instance needs sign-in, the call fails with SIGN_OUT_STATUS and the instance
        // disconnects instead of running it.
        if ((apiInstance.requiresSignIn()) && (generation.get() != request.generation)) {
          request.call.fail(SIGN_OUT_STATUS);
          apiInstance.disconnect();
        } else {
          apiInstance.execute(request.call);
        }
        break;
      }
      case 5:
        int instanceId = msg.arg1;
        ConnectionResult connectionResult = (ConnectionResult) msg.obj;
        ApiInstance<?> apiInstance = null;
        // The map is keyed by ApiKey, so the instance id needs a linear search.
        for (ApiInstance<?> candidate : apiInstances.values()) {
          if (candidate.getInstanceId() == instanceId) {
            apiInstance = candidate;
            break;
          }
        }
        if (apiInstance != null) {
          String errorString = availability.getErrorString(connectionResult.getErrorCode());
          String errorMessage = connectionResult.getErrorMessage();
          Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Error resolution was canceled by the user, original error message: " + errorString + ": " + errorMessage);
          apiInstance.failEnqueuedCalls(status);
        } else {
          Log.wtf("GoogleApiManager", "Could not find API instance " + instanceId + " while trying to fail enqueued calls.", new Exception());
        }
        break;
      case 6: {
        // Tracking is set up only when the application context is an Application; otherwise the
        // 10000 ms default stays.
        if ((mContext.getApplicationContext() instanceof Application)) {
          ForegroundTracker.register((Application) mContext.getApplicationContext());
          ForegroundTracker.getInstance().addListener(new ForegroundForwarder(this));
          // When checkState(true) returns false, the 300000 ms delay is used from the start.
          if (!ForegroundTracker.getInstance().checkState(true)) {
            heartbeatDelay = 300000L;
          }

        }
        break;
      }
      case 7:
        registerApi((GoogleApi<?>) msg.obj);
        break;
      case 9:
        if (apiInstances.containsKey(msg.obj)) {
          apiInstances.get(msg.obj).resume();
        }
        break;
      case 10:
        removePendingKeys();
        break;
      case 11: {
        if (apiInstances.containsKey(msg.obj)) {
          apiInstances.get(msg.obj).retryConnect();
        }
        break;
      }
    }
    // Every listed code reports the message as handled, and unknown codes return false.
    return true;
  }

  /**
   * Same effect as resetInstance, but the removal waits behind messages already queued.
   */
  final void reset() {
    this.generation.incrementAndGet();
    this.mHandler.sendMessage(this.mHandler.obtainMessage(10));
  }

  public final int getNextId() {
    return this.idCounter.getAndIncrement();
  }

  public final void restartAll() {
    this.mHandler.sendMessage(this.mHandler.obtainMessage(3));
  }
}
