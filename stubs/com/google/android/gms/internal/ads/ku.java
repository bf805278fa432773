/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ku): told when an ad's visibility changes.
 */
package com.google.android.gms.internal.ads;

public interface ku {
    void c(boolean visible);
}
