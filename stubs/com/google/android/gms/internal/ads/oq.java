/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated oq): the stored app settings: the JSON (e)
 * and when it was last updated (f, in ms).
 */
package com.google.android.gms.internal.ads;

public final class oq {
    public final String e;
    public final long f;

    public oq(long lastUpdateMillis, String json) {
        this.f = lastUpdateMillis;
        this.e = json;
    }
}
