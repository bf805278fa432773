// Stand-in for a piece of Google Play's in-app review library (Play Core, not served): its logger,
// which writes to the "PlayCore" log tag with its own prefix.
package a8;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class ReviewLogger {
    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    /** "tag : message", with the arguments put into the message when there are any. */
    public static String format(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format + " " + java.util.Arrays.toString(args);
            }
        }
        return tag + " : " + message;
    }
}
