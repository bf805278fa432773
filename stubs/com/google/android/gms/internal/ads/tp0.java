/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated tp0): a provider over the set of request
 * listeners.
 */
package com.google.android.gms.internal.ads;

public final class tp0 extends ProviderNode {
    public tp0(cd1 listeners) {
        super(listeners);
    }
}
