/*
 * Toggles a progress wheel from a web view's load progress: visible below 100, gone at 100 or
 * more, with a null wheel skipped.
 */
package app.share;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.view.View;

import com.pellezo.docxreader.ui.widgets.AppProgressWheel;

public final class ProgressChromeClient extends WebChromeClient {
    public final AppProgressWheel progressWheel;
    /**
     * Set once progress reaches exactly 100 and never cleared, so later progress below 100 no
     * longer shows the wheel.
     */
    public boolean loaded;

    public ProgressChromeClient(AppProgressWheel appProgressWheel) {
        this.progressWheel = appProgressWheel;
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        AppProgressWheel appProgressWheel = this.progressWheel;
        if (n >= 100) {
            if (n == 100) {
                this.loaded = true;
            }
            if (appProgressWheel != null) {
                appProgressWheel.setVisibility(View.GONE);
            }
        } else if (!this.loaded && appProgressWheel != null) {
            appProgressWheel.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(webView, n);
    }
}
