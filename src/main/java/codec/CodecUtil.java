package codec;

import java.util.regex.Pattern;

/**
 * Constants for reading codec strings.
 */
public final class CodecUtil {

    /** A profile or level number, optionally after one non-digit. */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }
}
