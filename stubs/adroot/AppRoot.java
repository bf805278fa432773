/*
 * Stand-in for the Mobile Ads SDK's root of shared helpers, as the ad signal code reads it.
 */
package adroot;

import adutil.WebViewHelper;

public final class AppRoot {
    public static final AppRoot instance = new AppRoot();
    public final WebViewHelper webViewHelper = new WebViewHelper();
}
