package platform;

import android.os.Build;

/**
 * Platform facts and small helpers.
 */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    /**
     * Equal when both are null or first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
