/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ek0): a signal source with a timeout in
 * milliseconds (0 for none) on a scheduler.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ek0 extends SignalSource {
    public final sk0 source;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public ek0(sk0 source, long timeoutMillis, ScheduledExecutorService scheduler) {
        super(source, timeoutMillis, scheduler);
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }
}
