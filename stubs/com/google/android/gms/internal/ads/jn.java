/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated jn): a request whose r is its ad unit.
 */
package com.google.android.gms.internal.ads;

public class jn {
    public String r;
}
