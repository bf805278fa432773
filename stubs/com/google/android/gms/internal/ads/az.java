/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated az): a factory over the theme module.
 */
package com.google.android.gms.internal.ads;

public final class az extends ProviderNode {
    public az(io0 module) {
        super(module);
    }
}
