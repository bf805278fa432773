/*
 * Stand-in for the Mobile Ads SDK's holder of a shown ad (ad).
 */
package ads;

import com.google.android.gms.internal.ads.rt;

public class AdHolder {
    public rt ad;
}
