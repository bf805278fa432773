/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated bz): a factory over the theme module.
 */
package com.google.android.gms.internal.ads;

public final class bz extends ProviderNode {
    public bz(io0 module) {
        super(module);
    }
}
