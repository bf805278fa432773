/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated jp0): one stage of an ad request, with a
 * callback to run on its result. Stages made by the stand-in carry the failure that stopped them.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class jp0 {
    public final qp0 stage;
    public final Throwable failure;
    public final List callbacks = new ArrayList();

    private jp0(qp0 stage, Throwable failure) {
        this.stage = stage;
        this.failure = failure;
    }

    public static jp0 failed(qp0 stage, Throwable failure) {
        return new jp0(stage, failure);
    }

    public final jp0 c(Object callback) {
        callbacks.add(callback);
        return this;
    }

    public final jp0 h() {
        return this;
    }
}
