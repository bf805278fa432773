/*
 * Static helpers that turn runs of decimal digit chars into numbers without building a String
 * first, plus the digit text of the long limits.
 */
package app.json.io;

import com.google.android.gms.internal.ads.yo0;

import java.math.BigDecimal;

public abstract class NumberParser
{
    public static final String minLongDigits;
    public static final String maxLongDigits;
    static {
        // The limits are held as digits without a sign: 9223372036854775808 for the minimum and
        // 9223372036854775807 for the maximum.
        minLongDigits = String.valueOf(Long.MIN_VALUE).substring(1);
        maxLongDigits = String.valueOf(Long.MAX_VALUE);
    }
    /**
     * On bad text, rethrows a new NumberFormatException built from the offending characters in
     * place of the library's own.
     */
    public static BigDecimal parseBigDecimal(char[] buffer, int offset, int len) {
        try {
            return new BigDecimal(buffer, offset, len);
        }
        catch(NumberFormatException e) {
            String desc = new String(buffer, offset, len);
            throw new NumberFormatException(yo0.p("Value \"", desc, "\" can not be represented as BigDecimal"));
        }
    }
    /**
     * Accumulates digits left to right, with no sign or digit check. It reads the first digit,
     * then four more when len is over 4 (len drops by 4), and either four more, ending at nine
     * digits, or up to three through the tail chain. For example, "1234567" reaches 12345 with len
     * 3, then 1234567.
     */
    public static int parseInt(char[] c, int off, int len) {
        int num = c[off] - '0';
        if(len > 4) {
            ++off;
            num = num * 10 + (c[off] - '0');
            ++off;
            num = num * 10 + (c[off] - '0');
            ++off;
            num = num * 10 + (c[off] - '0');
            ++off;
            num = num * 10 + (c[off] - '0');
            len -= 4;
            if(len > 4) {
                ++off;
                num = num * 10 + (c[off] - '0');
                ++off;
                num = num * 10 + (c[off] - '0');
                ++off;
                num = num * 10 + (c[off] - '0');
                ++off;
                num = num * 10 + (c[off] - '0');
                return num;
            }
        }

        if(len > 1) {
            ++off;
            num = num * 10 + (c[off] - '0');
            if(len > 2) {
                ++off;
                num = num * 10 + (c[off] - '0');
                if(len > 3)
                    num = num * 10 + (c[off + 1] - '0');
            }
        }
        return num;
    }
    public static long parseLong(char[] str, int offset, int len) {
        // The last nine digits are parsed apart from the leading len - 9, so "123456789012" gives
        // 123 * 1000000000 + 456789012.
        int part1 = len - 9;
        return (long)parseInt(str, offset, part1) * 1000000000L + (long)parseInt(str, offset+part1, 9);
    }
}
