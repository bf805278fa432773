/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated lz): a factory over eight providers.
 */
package com.google.android.gms.internal.ads;

public final class lz extends ProviderNode {
    public lz(ed1 a, ed1 b, ed1 c, ed1 d, ed1 e, ed1 f, ed1 g, ed1 h) {
        super(a, b, c, d, e, f, g, h);
    }
}
