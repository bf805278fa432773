/*
 * Stand-in for the Mobile Ads SDK's logger, as the ad overlay code uses it.
 */
package app.adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
