package app.lordara;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;

/**
 * Web client of the RTF viewer (kind 0): the progress bar goes once the converted page is shown.
 */
public final class RtfWebViewClient extends WebViewClient {
    public final int kind;
    public final RtfFileViewActivity activity;

    public RtfWebViewClient(int kind, RtfFileViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((ProgressBar) activity.binding.f).setVisibility(View.GONE);
    }
}
