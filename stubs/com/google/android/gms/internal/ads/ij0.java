/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ij0): a signal source of one kind on an
 * executor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ij0 extends SignalSource {
    public ij0(Executor executor, int kind) {
        super(executor, kind);
    }
}
