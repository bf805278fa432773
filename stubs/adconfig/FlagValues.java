/*
 * Part of the Mobile Ads SDK stand-in: the current values of the SDK's settings. With no ads
 * backend to change them, each setting has its default value.
 */
package adconfig;

import com.google.android.gms.internal.ads.nd_2;

public final class FlagValues {
    public Object get(nd_2 flag) {
        return flag.m();
    }

    public Object getValue(nd_2 flag) {
        return flag.m();
    }
}
