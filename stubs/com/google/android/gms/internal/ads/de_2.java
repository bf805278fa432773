/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated de_2): a generated factory over four
 * dependencies.
 */
package com.google.android.gms.internal.ads;

public final class de_2 extends ProviderNode {
    public de_2(Object a, Object b, Object c, Object d, int kind) {
        super(a, b, c, d, kind);
    }
}
