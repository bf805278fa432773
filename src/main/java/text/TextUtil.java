/*
 * Static-only helper; concat uses +, so a null operand becomes "null".
 */
package text;

/**
 * Text helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
