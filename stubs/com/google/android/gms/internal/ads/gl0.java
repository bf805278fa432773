/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated gl0): a signal request holding its request
 * (b).
 */
package com.google.android.gms.internal.ads;

public class gl0 {
    public Object b;
}
