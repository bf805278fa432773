package a0;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework members an activity is recreated through on older releases, looked up once by
 * reflection (null when absent): a ActivityThread, b Activity.mMainThread, c Activity.mToken,
 * d and e the stop calls, f the relaunch call of API 26 and 27, g the main-thread handler.
 */
public final class j_2 {
    public static final Class a = findClass("android.app.ActivityThread");
    public static final Field b = findField("mMainThread");
    public static final Field c = findField("mToken");
    public static final Method d = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method e = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method f = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private j_2() {
    }

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameters) {
        if (a == null) {
            return null;
        }
        try {
            Method method = a.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
