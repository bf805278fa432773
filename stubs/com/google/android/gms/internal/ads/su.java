/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated su): the module holding the app context (c).
 */
package com.google.android.gms.internal.ads;

public class su {
    public final Object c;

    public su(Object context) {
        this.c = context;
    }
}
