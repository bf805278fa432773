/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated t4_2): the network of the SDK's HTTP request
 * queue. The stand-in has no network.
 */
package com.google.android.gms.internal.ads;

public interface t4_2 {
}
