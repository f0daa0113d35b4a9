package com.app.spintowin.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import com.spintowin.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import shortener.ShortenerServer;

/** Starts MainActivity as Android does, with the stand-ins' settings pointed at this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static HttpServer shortener;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @BeforeClass
    public static void startShortener() throws Exception {
        shortener = ShortenerServer.start(0);
        System.setProperty("urlshortener.endpoint", "http://127.0.0.1:" + shortener.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopShortener() {
        shortener.stop(0);
    }

    @Before
    public void pauseFrames() throws Exception {
        ShadowChoreographer.setPaused(true);
        storeLatestVersionCode(1);
    }

    /** The store's latest version, as the AppUpdater stand-in reads it. */
    static void storeLatestVersionCode(int code) throws Exception {
        File json = File.createTempFile("update", ".json");
        json.deleteOnExit();
        Files.write(json.toPath(), ("{\"latestVersion\":\"" + code + ".0\",\"latestVersionCode\":" + code
                + ",\"releaseNotes\":\"Faster spins\",\"url\":\"http://127.0.0.1/app.apk\"}").getBytes("UTF-8"));
        System.setProperty("appupdater.source.url", json.toURI().toString());
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(100);
        return activity;
    }

    /** Idles in 10 ms steps: a pending frame's barrier would otherwise let the clock jump past posted tasks. */
    static void idle(long millis) {
        for (long done = 0; done < millis; done += 10) {
            ShadowLooper.idleMainLooper(Math.min(10, millis - done), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Idles the main looper until the condition holds, for answers that come from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
            idle(10);
        }
    }

    /** Sends one request to the backend and returns its answer. */
    static String backend(int code, String... keyValues) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        final String[] answer = new String[1];
        new AddShow().handleCall(RuntimeEnvironment.getApplication(), code, params, new ErrorListner() {
            @Override
            public void onLoaded(String s) {
                answer[0] = s;
            }

            @Override
            public void onFailed(String s) {
                answer[0] = s;
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** The screen on top of the main screen, after its interstitial and delay. */
    Fragment currentScreen() {
        idle(1000);
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static <T extends View> T find(View root, Class<T> type, int index) {
        int[] seen = {0};
        return type.cast(find(root, type, index, seen));
    }

    private static View find(View view, Class<?> type, int index, int[] seen) {
        if (type.isInstance(view) && seen[0]++ == index) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, index, seen);
                if (found != null) return found;
            }
        }
        return null;
    }

    static android.content.Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
