/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated hq0): signal collection settings.
 */
package com.google.android.gms.internal.ads;

public final class hq0 {
    public final Object source;

    public hq0(Object source) {
        this.source = source;
    }
}
