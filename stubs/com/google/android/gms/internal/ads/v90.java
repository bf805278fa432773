/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated v90): a signal reporting sink; the stand-in
 * reports nothing.
 */
package com.google.android.gms.internal.ads;

public class v90 {
}
