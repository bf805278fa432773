/*
 * Stand-in for the Mobile Ads SDK's collector of the WebView cookie signal for a request.
 */
package adsignals;

import android.content.Context;
import android.webkit.WebView;

public final class CookieSignalCollector {
    public final Context context;
    public final WebView webView;

    public CookieSignalCollector(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
