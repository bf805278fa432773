/*
 * Stand-in for the Mobile Ads SDK's description of the page an ad overlay opens: an explicit
 * intent, or a URL with its type, package, component and flags.
 */
package app.adoverlay;

import android.content.Intent;

public final class OverlayIntentData {
    public boolean inAppLaunch;
    public LaunchListener launchListener;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
