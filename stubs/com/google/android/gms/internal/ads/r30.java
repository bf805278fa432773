/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated r30): builder of an ad1 map provider.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class r30 {
    private final LinkedHashMap providers;

    public r30(int expectedSize) {
        this.providers = new LinkedHashMap(Math.max(expectedSize, 1));
    }

    public final void S(qp0 key, ed1 provider) {
        if (key == null || provider == null) {
            throw new NullPointerException("map entry");
        }
        providers.put(key, provider);
    }

    public final ad1 n1() {
        return new ad1(providers);
    }
}
