/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated y30): a generated factory over one source.
 */
package com.google.android.gms.internal.ads;

public final class y30 extends ProviderNode {
    public y30(ed1 source, int kind) {
        super(source, kind);
    }
}
