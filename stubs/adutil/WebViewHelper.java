/*
 * Stand-in for the Mobile Ads SDK's WebView helper: the cookie manager, or null where WebView
 * can't be loaded.
 */
package adutil;

import android.webkit.CookieManager;

public final class WebViewHelper {
    public CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Exception e) {
            android.util.Log.w("Ads", "Failed to obtain CookieManager.", e);
            return null;
        }
    }
}
