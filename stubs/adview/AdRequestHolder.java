/*
 * Stand-in for the Mobile Ads SDK's search ad view state: its context and WebView, the request
 * parameters, and the click signals (a future of them, then the value).
 */
package adview;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.q7_2;

import java.util.concurrent.Future;

public final class AdRequestHolder {
    public final Context context;
    public WebView webView;
    public androidx.appcompat.widget.v_2 requestParams;
    public Future adSignalsFuture;
    public q7_2 adSignals;
    public String baseUrl = "";

    public AdRequestHolder(Context context) {
        this.context = context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
