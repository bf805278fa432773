/*
 * Null-safe equality, US-locale formatting, and conversion of xs:dateTime text to epoch
 * milliseconds. The parser matches the whole string, builds the time in a GMT calendar, and then
 * removes the stated zone offset.
 */
package util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ParserException;

/** Small shared helpers: null-safe equality, locale-free formatting, xs:dateTime parsing. */
public final class Util {
    /**
     * Groups 1-6 hold the date and time, 8 the fraction digits, 9 the zone, 11 its sign, 12 its
     * hours and 13 its minutes.
     */
    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private Util() {
    }

    /** Whether both are null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** String.format in the US locale, so the text does not depend on the device language. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Milliseconds since the epoch of an xs:dateTime value such as 2014-06-19T23:07:42.5+01:00. */
    public static long parseXsDateTime(String value) throws ParserException {
        Matcher matcher = XS_DATE_TIME.matcher(value);
        if (!matcher.matches()) {
            throw new ParserException("Invalid date/time format: " + value);
        }
        int offsetMinutes = 0;
        // With no zone, or with Z, the time is taken as UTC. For example, +05:30 gives 330
        // minutes, and a minus sign makes it -330.
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            offsetMinutes = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // clear drops the current time the calendar started with, so unset milliseconds are 0.
        calendar.clear();
        // Calendar months start at 0, so "06" becomes 5.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null && !matcher.group(8).isEmpty()) {
            String fraction = "0." + matcher.group(8);
            // ".5" gives 500 ms, and ".0005" rounds up to 1.
            calendar.set(Calendar.MILLISECOND, (int) Math.round(Double.parseDouble(fraction) * 1000));
        }
        // 23:07:42 at +01:00 minus 60 minutes gives 22:07:42 UTC.
        return calendar.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
