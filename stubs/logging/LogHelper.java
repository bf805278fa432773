/*
 * Stand-in for Play services' Logger: a tag and a message prefix.
 */
package logging;

import android.util.Log;

import java.util.Locale;

public final class LogHelper {
    public final Object tag;
    public final String prefix;

    public LogHelper(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        return prefix == null ? message : prefix + " " + message;
    }

    public void debug(String message) {
        if (Log.isLoggable((String) tag, Log.DEBUG)) {
            Log.d((String) tag, format(message));
        }
    }
}
