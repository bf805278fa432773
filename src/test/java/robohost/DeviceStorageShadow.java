package robohost;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Lays the app's external files folder out as a device does, under the storage folder:
 * {@code <storage>/Android/data/<package>/files}. (Robolectric's own puts it in a temp folder
 * without the last segment.)
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class DeviceStorageShadow extends ShadowContextImpl {
    @RealObject
    private Context realContext;

    @Implementation
    @Override
    protected File getExternalFilesDir(String type) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + realContext.getPackageName() + "/files");
        if (type != null) {
            dir = new File(dir, type);
        }
        dir.mkdirs();
        return dir;
    }
}
