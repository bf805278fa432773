/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated wu): a module of the ad component graph;
 * the stand-in module provides nothing of its own.
 */
package com.google.android.gms.internal.ads;

public class wu {
}
