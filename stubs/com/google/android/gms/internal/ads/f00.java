/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated f00): a factory over five providers.
 */
package com.google.android.gms.internal.ads;

public final class f00 extends ProviderNode {
    public f00(ed1 a, ed1 b, ed1 c, ed1 d, ed1 e) {
        super(a, b, c, d, e);
    }
}
