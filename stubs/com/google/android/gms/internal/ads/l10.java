/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated l10): a factory over one provider.
 */
package com.google.android.gms.internal.ads;

public final class l10 extends ProviderNode {
    public l10(ed1 source) {
        super(source);
    }
}
