/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ck0): a signal source of one kind over a
 * callback, an executor and one value.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ck0 extends SignalSource {
    public final int kind;

    public ck0(Object callback, Object executor, Object value, int kind) {
        super(callback, executor, value);
        this.kind = kind;
    }

    public ck0(Context context, String value, Executor executor) {
        super(context, value, executor);
        this.kind = 0;
    }
}
