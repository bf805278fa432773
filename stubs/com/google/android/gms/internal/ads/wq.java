/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated wq): the SDK's executors; b runs background
 * work.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class wq {
    public static final Executor b = jr.a;

    private wq() {
    }
}
