/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated cz): a factory over the theme module.
 */
package com.google.android.gms.internal.ads;

public final class cz extends ProviderNode {
    public cz(io0 module) {
        super(module);
    }
}
