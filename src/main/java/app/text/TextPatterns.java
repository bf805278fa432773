package app.text;

import java.util.regex.Pattern;

/**
 * Text patterns: PATTERN splits text into words.
 */
public final class TextPatterns {
    public static final Pattern PATTERN = Pattern.compile("\\s+");

    private TextPatterns() {
    }
}
