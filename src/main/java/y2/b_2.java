/*
 * Sends a warning and its cause to the Android log under one fixed tag.
 */
package y2;

import android.util.Log;

/** Animation library log. */
public final class b_2 {

    private b_2() {
    }

    public static void c(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
