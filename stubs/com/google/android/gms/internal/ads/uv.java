/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated uv): delivers request outcomes on a handler.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class uv {
    public final Handler handler;

    public uv(Handler handler) {
        this.handler = handler;
    }

    public final void postFailure(final y4_2 request, final String reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                request.d(reason);
            }
        });
    }
}
