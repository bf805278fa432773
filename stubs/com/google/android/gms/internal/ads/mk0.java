/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated mk0): a signal source over a context and its
 * settings.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class mk0 extends SignalSource {
    public mk0(vj_2 callback, Context context, rq settings, ScheduledExecutorService scheduler, Executor executor, String adUnit) {
        super(callback, context, settings, scheduler, executor, adUnit);
    }
}
