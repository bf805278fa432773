/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ad1): a provider of a map whose values come
 * from per-key providers. b is the size of an empty map.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ad1 implements ed1 {
    public static final int b = 0;
    public final Map a;

    public ad1(Map providers) {
        this.a = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object d() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object entry : a.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((ed1) e.getValue()).d());
        }
        return values;
    }
}
