/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated sb0): the provider of the request task
 * factory (rp0).
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class sb0 extends ProviderNode {
    public sb0(k90 dependency, ed1 scheduler, tp0 listeners, int kind) {
        super(dependency, scheduler, listeners, kind);
    }

    @Override
    public Object d() {
        return new rp0((List) super.d());
    }
}
