/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated fb0): a generated factory over eight
 * dependencies.
 */
package com.google.android.gms.internal.ads;

public final class fb0 extends ProviderNode {
    public fb0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        super(a, b, c, d, e, f, g, h, kind);
    }
}
