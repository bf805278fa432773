package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

/**
 * A side sheet's state: {@link #h} the current state (2 = settling), {@link #i} its drag helper,
 * {@link #o} the sheet's view once laid out, {@link #s} sets the state.
 */
public class SideSheetBehavior {
    public int h;
    public s0.e_2 i;
    public WeakReference o;

    public void s(int state) {
        this.h = state;
    }
}
