/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated wj0): the provider of the signal settings
 * (hq0).
 */
package com.google.android.gms.internal.ads;

public final class wj0 extends ProviderNode {
    public wj0(ed1 source, int kind) {
        super(source, kind);
    }

    @Override
    public Object d() {
        return new hq0(resolve(0));
    }
}
