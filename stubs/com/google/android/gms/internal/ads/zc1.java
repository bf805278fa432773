/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated zc1): a provider of one given instance.
 */
package com.google.android.gms.internal.ads;

public final class zc1 implements tc1 {
    private final Object instance;

    private zc1(Object instance) {
        this.instance = instance;
    }

    public static zc1 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new zc1(instance);
    }

    @Override
    public Object d() {
        return instance;
    }
}
