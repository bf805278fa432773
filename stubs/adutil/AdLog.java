/*
 * Stand-in for the Mobile Ads SDK's logger, as the ad settings store uses it.
 */
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
