/*
 * Runs JavaScript in the held WebView through evaluateJavascript, passing no callback, so any
 * result is dropped.
 */
package app.editor;

import android.webkit.WebView;

public final class WebViewBridge {
    public final WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public final void evaluateScript(String script) {
        this.webView.evaluateJavascript(script, null);
    }
}
