/*
 * Stand-in for OkHttp's Util.checkDuration: a timeout as whole milliseconds.
 */
package httpcommon;

import java.util.concurrent.TimeUnit;

/**
 * Unlike OkHttp's checkDuration, takes no setting name, so errors always say "timeout".
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
