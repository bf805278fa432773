package com.google.android.material.datepicker;

/** The months a calendar may show: {@link #a} the first, {@link #b} the last. */
public final class c_2 {
    public final q_2 a;
    public final q_2 b;

    public c_2(q_2 start, q_2 end) {
        this.a = start;
        this.b = end;
    }
}
