/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated rq): a signal source's settings; the
 * stand-in carries none.
 */
package com.google.android.gms.internal.ads;

public class rq {
}
