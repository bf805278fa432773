/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ui0): a signal source over the app's package
 * information.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class ui0 extends SignalSource {
    public ui0(vj_2 callback, Executor executor, String packageName, PackageInfo packageInfo) {
        super(callback, executor, packageName, packageInfo);
    }
}
