/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ew): a provider of a bound request value.
 */
package com.google.android.gms.internal.ads;

public final class ew extends ProviderNode {
    public ew(int kind, Object value) {
        super(kind, value);
    }

    @Override
    public Object d() {
        return resolve(1);
    }
}
