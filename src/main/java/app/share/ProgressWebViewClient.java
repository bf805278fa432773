/*
 * Base web view client that shows a progress wheel when a page starts loading, hides it when the
 * page finishes, and keeps every link inside the same web view. Its overrides are final, so
 * subclasses can't change them, and both error callbacks only pass through to the superclass.
 */
package app.share;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import com.pellezo.docxreader.ui.widgets.AppProgressWheel;

public abstract class ProgressWebViewClient
extends WebViewClient {
    /**
     * Must be non-null, because the page callbacks use it without a check.
     */
    public final AppProgressWheel progressWheel;

    public ProgressWebViewClient(AppProgressWheel appProgressWheel) {
        this.progressWheel = appProgressWheel;
    }

    @Override
    public final void onPageFinished(WebView webView, String string2) {
        this.progressWheel.setVisibility(View.GONE);
        super.onPageFinished(webView, string2);
    }

    @Override
    public final void onPageStarted(WebView webView, String string2, Bitmap bitmap) {
        this.progressWheel.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, string2, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, int n, String string2, String string3) {
        super.onReceivedError(webView, n, string2, string3);
    }

    /**
     * Loading the URL here and returning true keeps navigation in this view instead of the default
     * handling.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String string2) {
        webView.loadUrl(string2);
        return true;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
