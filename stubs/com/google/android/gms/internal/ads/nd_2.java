/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated nd_2): one SDK setting, with its key and its
 * default. With no ads backend to change them, m() is the default.
 */
package com.google.android.gms.internal.ads;

public final class nd_2 {
    public final String key;
    public final Object defaultValue;

    public nd_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object m() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return key;
    }
}
