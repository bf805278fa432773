package initializer;

import android.content.Context;

import java.util.HashSet;

import tasks.InitTask;

/**
 * Runs the application's start-up tasks, each task class once per process.
 */
public final class AppInitializer {
    private static AppInitializer instance;

    public Context context;
    public final HashSet<Class<?>> initialized = new HashSet<>();

    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /** Runs the task unless a task of its class already ran; keeps the application context. */
    public synchronized void initialize(Context context, InitTask task) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initialized.add(task.getClass())) {
            task.execute();
        }
    }
}
