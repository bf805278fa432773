/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated iz0): an ad request parcel. The stand-in
 * makes none.
 */
package com.google.android.gms.internal.ads;

public class iz0 {
}
