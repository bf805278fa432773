/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated k5_2): the cache of the SDK's HTTP request
 * queue. The stand-in cache keeps nothing, so every request misses it.
 */
package com.google.android.gms.internal.ads;

public class k5_2 {
}
