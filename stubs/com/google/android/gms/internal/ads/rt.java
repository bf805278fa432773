/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated rt): an ad whose R() records that it was
 * shown on screen.
 */
package com.google.android.gms.internal.ads;

public class rt {
    public int impressions;

    public void R() {
        impressions++;
    }
}
