/*
 * Stand-in for the Mobile Ads SDK's launcher of outside pages: starts activities, opens a URI in
 * a viewer (5 when one took it) and adds the custom tab extras to a VIEW intent.
 */
package app.adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class BrowserLauncher {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        addCustomTabExtras(context, intent);
        context.startActivity(intent);
        return 5;
    }

    public static void addCustomTabExtras(Context context, Intent intent) {
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        intent.putExtra("android.support.customtabs.extra.SHARE_STATE", 2);
    }
}
