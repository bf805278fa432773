/*
 * Stand-in for the Mobile Ads SDK's logger (obfuscated la.z_2): k warns, h reports an error.
 */
package la;

import android.util.Log;

public final class z_2 {
    private z_2() {
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
