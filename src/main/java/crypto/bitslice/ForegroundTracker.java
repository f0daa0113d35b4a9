package crypto.bitslice;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows whether the app is in the foreground: an activity created or resumed brings it there,
 * a TRIM_MEMORY_UI_HIDDEN trim sends it to the background. Listeners hear of each change.
 */
public final class ForegroundTracker
  implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  private static final ForegroundTracker INSTANCE = new ForegroundTracker();
  private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
  private boolean registered;
  /**
   * Null until the first activity or trim event.
   */
  private Boolean foreground;

  public static void register(Application application) {
    synchronized (INSTANCE) {
      if (!INSTANCE.registered) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
        application.registerComponentCallbacks(INSTANCE);
        INSTANCE.registered = true;
      }
    }
  }

  public static ForegroundTracker getInstance() {
    return INSTANCE;
  }

  public void addListener(ForegroundListener listener) {
    listeners.add(listener);
  }

  /**
   * Whether the app is in the foreground; assumeForeground before any event told.
   */
  public synchronized boolean checkState(boolean assumeForeground) {
    return foreground == null ? assumeForeground : foreground;
  }

  private void setForeground(boolean state) {
    synchronized (this) {
      if (foreground != null && foreground == state) {
        return;
      }
      foreground = state;
    }
    for (ForegroundListener listener : listeners) {
      listener.onStateChanged(state);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    setForeground(true);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    setForeground(true);
  }

  @Override
  public void onTrimMemory(int level) {
    if (level == TRIM_MEMORY_UI_HIDDEN) {
      setForeground(false);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public void onLowMemory() {
  }
}
