/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated ak0): a signal source with no inputs.
 */
package com.google.android.gms.internal.ads;

public final class ak0 extends SignalSource {
    public ak0() {
        super();
    }
}
