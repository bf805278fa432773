/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated p8_2): a callback on a request stage, with
 * its kind and two bound values.
 */
package com.google.android.gms.internal.ads;

public final class p8_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p8_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
