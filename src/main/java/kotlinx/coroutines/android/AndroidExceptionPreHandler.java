/*
 * Looks up Thread's public static getUncaughtExceptionPreHandler by reflection, once per instance,
 * and only on API levels 26 and 27. It calls that method and hands the coroutine exception and the
 * current thread to the handler it returns.
 */
package kotlinx.coroutines.android;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * On Android 8.0 and 8.1 hands uncaught coroutine exceptions to the platform's pre-handler first,
 * as the platform does for uncaught thread exceptions.
 */
public final class AndroidExceptionPreHandler implements rg.c_2 {

    /**
     * Holding this instance means the lookup has not run yet; afterwards the field holds the
     * Method or null, so a failed lookup is not repeated.
     */
    private volatile Object preHandlerMethod = this;

    private Method preHandler() {
        Object current = preHandlerMethod;
        if (current != this) {
            return (Method) current;
        }
        Method method = null;
        try {
            Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers())) {
                method = candidate;
            }
        } catch (Throwable ignored) {
        }
        preHandlerMethod = method;
        return method;
    }

    @Override
    public void handleException(Object context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk < 28) {
            Method method = preHandler();
            Object handler = null;
            try {
                // A failing invoke leaves handler null, and the exception then goes to no handler
                // here.
                handler = method == null ? null : method.invoke(null);
            } catch (Throwable ignored) {
            }
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
