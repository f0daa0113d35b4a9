// Stand-in for AppUpdater's AppUpdaterUtils. The store can't be reached, so the latest version is
// read from a JSON document (latestVersion, latestVersionCode, releaseNotes, url) at the URL in
// the system property appupdater.source.url. start() reads it off the main thread, then answers on
// the main looper: onSuccess(update, latestVersionCode > installed versionCode), or onFailed.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdaterUtils {
    public static final String SOURCE_PROPERTY = "appupdater.source.url";

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        final String source = System.getProperty(SOURCE_PROPERTY);
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... none) {
                return latest(source);
            }

            @Override
            protected void onPostExecute(Object answer) {
                if (answer instanceof Update) {
                    Update update = (Update) answer;
                    listener.onSuccess(update, update.getLatestVersionCode() > installed);
                } else {
                    listener.onFailed((AppUpdaterError) answer);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The Update the source describes, or the AppUpdaterError that kept it from being read. */
    private static Object latest(String source) {
        String text;
        try {
            if (source == null) {
                return AppUpdaterError.JSON_URL_MALFORMED;
            }
            text = read(new URL(source));
        } catch (MalformedURLException e) {
            return AppUpdaterError.JSON_URL_MALFORMED;
        } catch (IOException e) {
            // Every failure to read the source lands here, not only a missing network, which is
            // the case the library reports with NETWORK_NOT_AVAILABLE.
            return AppUpdaterError.NETWORK_NOT_AVAILABLE;
        }
        try {
            JSONObject json = new JSONObject(text);
            return new Update(json.getString("latestVersion"), json.getInt("latestVersionCode"),
                    json.getString("releaseNotes"), new URL(json.getString("url")));
        } catch (JSONException | MalformedURLException e) {
            return AppUpdaterError.JSON_ERROR;
        }
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
