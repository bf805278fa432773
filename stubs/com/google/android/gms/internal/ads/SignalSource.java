/*
 * Stand-in base for the Mobile Ads SDK's signal sources (the obfuscated sk0 implementations): it
 * keeps what the source was built from. The stand-in SDK collects no signals.
 */
package com.google.android.gms.internal.ads;

public abstract class SignalSource implements sk0 {
    public final Object[] inputs;

    protected SignalSource(Object... inputs) {
        this.inputs = inputs;
    }
}
