/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated r7_2): failure to add ad signals to a click
 * URL.
 */
package com.google.android.gms.internal.ads;

public class r7_2 extends Exception {
    public r7_2(String message) {
        super(message);
    }
}
