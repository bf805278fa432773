/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated k90): a shared dependency of the request
 * graph; the stand-in one carries nothing.
 */
package com.google.android.gms.internal.ads;

public class k90 {
}
