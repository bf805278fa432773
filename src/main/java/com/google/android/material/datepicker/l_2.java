package com.google.android.material.datepicker;

/**
 * A month calendar: {@link #B0} the month shown, {@link #A0} its limits, and the selector mode
 * (0 days, 1 years).
 */
public final class l_2 {
    public c_2 A0;
    public q_2 B0;
    public int selector;

    public l_2(c_2 constraints, q_2 current) {
        this.A0 = constraints;
        this.B0 = current;
    }

    /** Shows the month. */
    public final void m0(q_2 month) {
        this.B0 = month;
    }

    /** Switches between the day (0) and year (1) selectors. */
    public final void n0(int mode) {
        this.selector = mode;
    }
}
