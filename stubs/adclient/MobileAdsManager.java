/*
 * Stand-in for the Mobile Ads SDK's MobileAds entry point (initialize). There is no ads backend
 * to set up, so initializing only records the application context.
 */
package adclient;

import android.content.Context;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public Context context;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Object onInitialized) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
