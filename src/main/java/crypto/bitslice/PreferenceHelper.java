/*
 * Wraps one private SharedPreferences file with string and int accessors. Each write uses apply,
 * so memory is updated at once and the file is written asynchronously.
 */
package crypto.bitslice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored data, in one SharedPreferences file. A missing string reads "", a missing int 0.
 */
public final class PreferenceHelper {
    private static final String FILE = "spin_to_win";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Clears the file through the given context rather than the held instance; since both open the
     * same file name within the process, the held preferences also see the cleared state.
     */
    public void clearData(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
