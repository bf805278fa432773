/*
 * Turns the text into a UTC instant in one pass: one regex match captures each field, a zone
 * suffix becomes a signed minute offset, a GMT calendar is filled from the fields, and the offset
 * is then subtracted.
 */
package app.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ParserException;

/**
 * Reads an xs:dateTime such as "2023-05-01T12:00:00.250Z" or "2023-05-01T14:00:00+02:00" as ms
 * since 1970; a time without a zone is taken as UTC.
 */
public final class TextParser {
    /**
     * Groups 1 to 6 hold the date and time fields, 8 the fraction digits, 9 the whole zone, 11 its
     * sign, 12 its hours and 13 its minutes.
     */
    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([.,](\\d+))?([Zz]|((\\+|-)(\\d?\\d):?(\\d\\d)))?");

    public static Long parseLine(String value) throws ParserException {
        if (value == null) {
            throw new ParserException("Empty time response");
        }
        Matcher matcher = XS_DATE_TIME.matcher(value.trim());
        if (!matcher.matches()) {
            throw new ParserException("Invalid date/time format: " + value);
        }
        int offsetMinutes = 0;
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            // For example, "+05:30" gives 5 * 60 + 30 = 330 minutes.
            offsetMinutes = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // A new calendar starts at the current time, so clearing keeps today's milliseconds out of
        // the result when there is no fraction.
        calendar.clear();
        // The month is reduced by one because Calendar counts months from 0.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1, Integer.parseInt(matcher.group(3)),
                Integer.parseInt(matcher.group(4)), Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null) {
            // Only the first three digits count: ".5" is 500 ms, ".25" 250 ms.
            String fraction = (matcher.group(8) + "00").substring(0, 3);
            calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        }
        // For example, "14:00:00+02:00" has an offset of 120 minutes, so subtracting 7,200,000 ms
        // gives 12:00 UTC.
        return calendar.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
