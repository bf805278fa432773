package com.google.android.material.datepicker;

/** The year list of a calendar {@link #i}. */
public final class z_2 {
    public final l_2 i;

    public z_2(l_2 calendar) {
        this.i = calendar;
    }
}
