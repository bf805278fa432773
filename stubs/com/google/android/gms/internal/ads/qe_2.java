/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated qe_2): a group of SDK settings.
 */
package com.google.android.gms.internal.ads;

public final class qe_2 {
    public static final nd_2 j = new nd_2("gads:query_info:enabled", Boolean.FALSE);

    private qe_2() {
    }
}
