/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ir): an executor of SDK background work.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ir implements Executor {
    private final Executor delegate;

    public ir(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
