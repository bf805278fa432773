package robohost;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;

import androidx.room.MultiInstanceInvalidationService;

import mediastore.MediaStoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The device as the start command and the tests play it: its storage folder (with the public
 * folders in it), media index, storage access, and the library service the app binds.
 */
public final class Device {
    private Device() {
    }

    /** The folder becomes the device's storage, indexed by the MediaStore stand-in. */
    /**
     * AppCompat keeps the delegates of live activities in a static set, which outlives a test in
     * the shared sandbox; a night-mode change would then recreate the screens of earlier tests.
     */
    private static void forgetEarlierScreens() {
        try {
            java.lang.reflect.Field field = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            field.setAccessible(true);
            ((java.util.Collection<?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void useStorage(File storage) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getPath());
        long block = ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / block), (int) (storage.getFreeSpace() / block),
                (int) (storage.getUsableSpace() / block));
        MediaStoreStandIn provider = new MediaStoreStandIn();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        provider.attachInfo(app, info);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", provider);
        setStorageAccess(false);
        forgetEarlierScreens();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        forgetSharedFolders();
        runRoomInvalidationService(app);
    }

    /** FileProvider keeps the folders of its roots for the process; each storage folder is new. */
    private static void forgetSharedFolders() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Room's multi-instance invalidation binds this service, which the host runs as a device does. */
    private static void runRoomInvalidationService(Application app) {
        Intent intent = new Intent(app, MultiInstanceInvalidationService.class);
        MultiInstanceInvalidationService service = Robolectric.setupService(MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MultiInstanceInvalidationService.class), service.onBind(intent));
    }

    /** All-files access, as the system's settings page grants or withholds it. */
    public static void setStorageAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (granted) {
            shadowOf(app).grantPermissions(storagePermissions);
        } else {
            shadowOf(app).denyPermissions(storagePermissions);
        }
    }

    /** Writes a file of the storage folder with the given text (empty text: an empty file). */
    public static File write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** Runs the main looper and the AsyncTasks until the app starts an activity, and returns its intent. */
    public static Intent awaitStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            if (i > 20 && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle()) {
                return null;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
