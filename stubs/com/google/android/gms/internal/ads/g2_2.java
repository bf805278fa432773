/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated g2_2): a media container box whose payload
 * is c.
 */
package com.google.android.gms.internal.ads;

public class g2_2 {
    public final int type;
    public final yn0 c;

    public g2_2(int type, yn0 data) {
        this.type = type;
        this.c = data;
    }
}
