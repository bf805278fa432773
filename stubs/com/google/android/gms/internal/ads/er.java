/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated er): client information for a request
 * parcel; the stand-in carries none.
 */
package com.google.android.gms.internal.ads;

public class er {
}
