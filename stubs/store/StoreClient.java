/*
 * Stand-in for the Mobile Ads SDK's client that requests an ad parcel for an ad unit. No ads
 * backend can be reached, so asking for the result of a request fails.
 */
package store;

import java.util.function.Supplier;

import com.google.android.gms.ads.AdFailure;

public class StoreClient {
    public final String adUnit;

    public StoreClient(String adUnit) {
        this.adUnit = adUnit;
    }

    public Request requestAd(String adUnit, Object request, String format, Object extras, Object listener) {
        return new Request();
    }

    /** A request in flight; its result is the ad parcel. */
    public static final class Request {
        public final Supplier<Object> result = new Supplier<Object>() {
            @Override
            public Object get() {
                throw new IllegalStateException(AdFailure.MESSAGE);
            }
        };
    }
}
