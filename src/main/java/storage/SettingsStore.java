package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Play services' sign-in store: the signed-in account and its options, kept in shared preferences
 * under keys such as "googleSignInAccount:<id>".
 */
public final class SettingsStore {
    private static SettingsStore instance;

    public final SharedPreferences preferences;

    private SettingsStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The key of a per-account value: prefix, a colon, then the id. */
    public static String buildKey(String prefix, String id) {
        return prefix + ":" + id;
    }

    /** The stored value, or null. */
    public String getValue(String key) {
        return preferences.getString(key, null);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
