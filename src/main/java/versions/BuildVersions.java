package versions;

import android.os.Build;

/**
 * Checks of the running platform version.
 */
public final class BuildVersions {

    private BuildVersions() {
    }

    /** True on Android 13 (API 33) and later. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
