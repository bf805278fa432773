/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated rp0): makes the staged tasks of an ad
 * request. This stand-in runs no request: every stage it makes is a failed one.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class rp0 {
    public final List inputs;

    public rp0(List inputs) {
        this.inputs = inputs;
    }

    public final jp0 a(qp0 stage, Object input, Object parcel) {
        return jp0.failed(stage, new IllegalStateException("No ads backend: " + stage + " can't run."));
    }
}
