package compat;

import androidx.core.app.ActivityCompat;

/**
 * The ContextCompat / ActivityCompat helpers (getColor, checkSelfPermission, requestPermissions)
 * under the name the app uses.
 */
public final class ResourceColors extends ActivityCompat {
    /** Lock object kept beside the helpers. */
    public static final Object lock = new Object();

    private ResourceColors() {
    }
}
