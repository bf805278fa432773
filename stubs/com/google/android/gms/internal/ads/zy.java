/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated zy): a factory over the theme module.
 */
package com.google.android.gms.internal.ads;

public final class zy extends ProviderNode {
    public zy(io0 module) {
        super(module);
    }
}
