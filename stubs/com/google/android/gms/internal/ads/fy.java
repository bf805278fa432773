/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated fy): a factory over the layout module.
 */
package com.google.android.gms.internal.ads;

public final class fy extends ProviderNode {
    public fy(d50 module) {
        super(module);
    }
}
