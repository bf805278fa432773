/*
 * Stand-in for the Mobile Ads SDK's root of shared helpers, as the ad overlay code reads it.
 */
package app.adroot;

import com.google.android.gms.internal.ads.yo0;

import app.adutil.BrowserLauncher;
import app.docreader.ui.PathUtils;

public final class AppRoot {
    public static final AppRoot instance = new AppRoot();
    public final BrowserLauncher browserLauncher = new BrowserLauncher();
    public final PathUtils utils = new PathUtils(new yo0());
}
