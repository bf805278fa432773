package compat;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * Permission rationale check for API 31, where the activity's answer can be wrong: the package
 * manager is asked instead, and the activity only if that fails.
 */
public final class PermissionApi31 {

    private PermissionApi31() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
            return (Boolean) method.invoke(packageManager, permission);
        } catch (ReflectiveOperationException e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
