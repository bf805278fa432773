// Stand-in for a piece of the Mobile Ads SDK (not served): the registry of
// the SDK's settings. With no ads backend to change them, every setting reads as its default.
package flags;

import com.google.android.gms.internal.ads.nd_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    private FlagRegistry() {
    }

    public static final class Flags {
        public Object get(nd_2 flag) {
            return flag.m();
        }
    }
}
