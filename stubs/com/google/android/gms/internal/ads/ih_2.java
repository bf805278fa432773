/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ih_2): the wrapper that carries a native ad
 * listener (kind 1) to the loader. The stand-in SDK loads no native ad, so it is never called.
 */
package com.google.android.gms.internal.ads;

public final class ih_2 {
    public final int kind;
    public final Object listener;

    public ih_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
