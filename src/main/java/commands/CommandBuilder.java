package commands;

import android.util.Log;

/**
 * Log helpers of the Play services API client.
 */
public final class CommandBuilder {
    private CommandBuilder() {
    }

    /** Logs text followed by value as a warning under tag; capacity sizes the message builder. */
    public static void logWarning(int capacity, String text, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }
}
