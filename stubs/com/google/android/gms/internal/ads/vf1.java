/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated vf1): a request context; the stand-in carries
 * none.
 */
package com.google.android.gms.internal.ads;

public class vf1 {
}
