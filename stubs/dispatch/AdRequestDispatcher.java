// Stand-in for a piece of the Mobile Ads SDK (not served): sends an ad signal (query info)
// request. No ad loads here, so the request fails at once and its callback is told so.
package dispatch;

import android.content.Context;

import adrequest.AdRequest;
import client.ClientTask;

public final class AdRequestDispatcher {
    public static void dispatch(Context context, AdRequest request, ClientTask task) {
        task.onFailure("Ads are not available on this device.");
    }
}
