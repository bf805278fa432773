package compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

/**
 * The intents of a synthetic back stack, started as one task: parents first, the target last.
 */
public final class TaskStack {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public TaskStack(Context context) {
        this.context = context;
    }

    /**
     * Adds the declared parent activities of the activity, the farthest parent first, ahead of
     * the intents added after this call.
     */
    public TaskStack addParentStack(ComponentName activity) {
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, activity);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Starts the intents as one new task with the last intent on top. When the system cannot start
     * them together, only the last one is started.
     */
    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStack; cannot startActivities");
        }
        Intent[] array = intents.toArray(new Intent[0]);
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        if (!androidx.core.content.ContextCompat.startActivities(context, array, null)) {
            Intent top = new Intent(array[array.length - 1]);
            top.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(top);
        }
    }
}
