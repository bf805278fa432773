/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated e9_2): a proxy to a remote service: its
 * binder (b) and interface token (c).
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class e9_2 {
    public final IBinder b;
    public final String c;

    public e9_2(IBinder binder, String interfaceToken) {
        this.b = binder;
        this.c = interfaceToken;
    }
}
