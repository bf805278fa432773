/*
 * Turns the first line of a time response into ms since 1970 UTC, boxed as a Long. The regex
 * splits off the zone suffix, SimpleDateFormat reads the rest as UTC, and a numeric offset is then
 * subtracted. Failures surface as ParserException.
 */
package dash;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.upstream.ResponseParser;
import app.upstream.SourceInputStream;
import parsing.ParserException;

/**
 * Reads a server time written as ISO 8601, e.g. "2023-05-01T12:00:00Z" or
 * "2023-05-01T14:00:00+02:00", and gives it as ms since 1970 (a Long).
 */
public final class Iso8601Parser implements ResponseParser {

    /**
     * Group 1 is the local time, group 2 the suffix, group 4 the sign, group 5 the hours and group
     * 7 the optional minutes, with or without a colon.
     */
    private static final Pattern TIMESTAMP_WITH_TIMEZONE = Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public Object readResponse(Uri uri, SourceInputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        if (firstLine == null) {
            throw new ParserException("Empty time response");
        }
        try {
            Matcher matcher = TIMESTAMP_WITH_TIMEZONE.matcher(firstLine);
            if (!matcher.matches()) {
                throw new ParserException("Couldn't parse timestamp: " + firstLine);
            }
            String timestampWithoutTimezone = matcher.group(1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(timestampWithoutTimezone);
            long timestampMs = date.getTime();
            if (!"Z".equals(matcher.group(2))) {
                // Only an ASCII plus counts as positive; a hyphen and the Unicode minus both give
                // -1.
                long sign = "+".equals(matcher.group(4)) ? 1 : -1;
                long hours = Long.parseLong(matcher.group(5));
                String minutesString = matcher.group(7);
                // With no minutes, as in +05, group 7 is null and minutes count as 0.
                long minutes = minutesString == null || minutesString.isEmpty() ? 0 : Long.parseLong(minutesString);
                long timestampOffsetMs = sign * (((hours * 60) + minutes) * 60 * 1000);
                // 14:00:00+02:00 is read as 14:00 UTC, the offset is 7,200,000 ms, and subtracting
                // it gives 12:00 UTC.
                timestampMs -= timestampOffsetMs;
            }
            return timestampMs;
        } catch (ParseException e) {
            throw new ParserException(e);
        }
    }
}
