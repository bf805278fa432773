/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated gy): a factory over the layout module.
 */
package com.google.android.gms.internal.ads;

public final class gy extends ProviderNode {
    public gy(d50 module) {
        super(module);
    }
}
