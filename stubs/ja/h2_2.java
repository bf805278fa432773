/*
 * Stand-in for the Mobile Ads SDK's MobileAds entry point (obfuscated ja.h2_2): c() is the
 * instance, d(context, listener) initializes. There is no ads backend to set up, so it only
 * records the application context.
 */
package ja;

import android.content.Context;

public final class h2_2 {
    private static final h2_2 INSTANCE = new h2_2();
    public Context context;

    public static h2_2 c() {
        return INSTANCE;
    }

    public synchronized void d(Context context, Object onInitialized) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
