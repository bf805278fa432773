/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated tc1): a provider that hands out one fixed
 * instance.
 */
package com.google.android.gms.internal.ads;

public interface tc1 extends ed1 {
}
