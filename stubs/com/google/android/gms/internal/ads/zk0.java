/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated zk0): a signal source over the device state.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class zk0 extends SignalSource {
    public zk0(vj_2 callback, Context context, ScheduledExecutorService scheduler, Executor executor, int kind, boolean first, boolean second) {
        super(callback, context, scheduler, executor, kind, first, second);
    }
}
