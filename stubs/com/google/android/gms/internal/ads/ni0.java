/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ni0): a signal source for one ad unit.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ni0 extends SignalSource {
    public ni0(String adUnit, Object task, rq settings, ScheduledExecutorService scheduler, Executor executor) {
        super(adUnit, task, settings, scheduler, executor);
    }
}
