/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated co0): the parameters of a request parcel;
 * the stand-in carries none.
 */
package com.google.android.gms.internal.ads;

public class co0 {
}
