package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts intents that leave the app (browser, share sheet).
 */
public final class BrowserLauncher {

    /** Starts intent from context; outside an activity it opens in a new task. */
    public static void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
