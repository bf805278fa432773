/*
 * Answers whether to explain a permission before asking for it, by asking the activity directly.
 */
package compat;

import android.app.Activity;

/**
 * Permission rationale check for API 23 to 30.
 */
public final class PermissionApi23 {

    private PermissionApi23() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
