/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated e40): a listener told when an ad overlay
 * opens an outside page.
 */
package com.google.android.gms.internal.ads;

public interface e40 {
    void s();
}
