/*
 * Stand-in for Play services' LifecycleCallback (play-services-base is not served): the hooks a
 * lifecycle fragment replays, e on create with the saved state, h on start, f on resume, i on
 * stop.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public abstract class LifecycleCallback {
    public void e(Bundle savedState) {
    }

    public void h() {
    }

    public void f() {
    }

    public void i() {
    }
}
