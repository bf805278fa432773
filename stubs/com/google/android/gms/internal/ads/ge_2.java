/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ge_2): a group of SDK settings; d is the
 * path of the ad click endpoint.
 */
package com.google.android.gms.internal.ads;

public final class ge_2 {
    public static final nd_2 d = new nd_2("gads:click:path", "");

    private ge_2() {
    }
}
