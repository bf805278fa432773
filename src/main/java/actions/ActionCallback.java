package actions;

import android.content.Context;

/**
 * The screen an action is taken from.
 */
public final class ActionCallback {
    public final Context context;

    public ActionCallback(Context context) {
        this.context = context;
    }
}
