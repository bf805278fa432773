/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ed1): a provider of one dependency. The SDK
 * is not served; see ProviderNode.
 */
package com.google.android.gms.internal.ads;

public interface ed1 {
    Object d();
}
