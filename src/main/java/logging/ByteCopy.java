/*
 * Holds a static helper that passes a tag, message and throwable to Android's warning log.
 */
package logging;

import android.util.Log;

/**
 * Logging of the media code.
 */
public final class ByteCopy {

    private ByteCopy() {
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
