package compat;

import android.app.Activity;

/**
 * Permission rationale check for API 32 and later.
 */
public final class PermissionApi32 {

    private PermissionApi32() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
