package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** A month of a year: {@link #a} its first day, {@link #b} the month (Calendar.MONTH value). */
public final class q_2 {
    public final Calendar a;
    public final int b;
    public final int year;

    private q_2(Calendar firstDay) {
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        this.a = firstDay;
        this.b = firstDay.get(Calendar.MONTH);
        this.year = firstDay.get(Calendar.YEAR);
    }

    /** The month of the given year. */
    public static q_2 c(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new q_2(calendar);
    }
}
