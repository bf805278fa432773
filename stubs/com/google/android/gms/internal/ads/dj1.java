/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated dj1): a match test that answers 1 or 0.
 */
package com.google.android.gms.internal.ads;

public interface dj1 {
    int g_5(Object value);
}
