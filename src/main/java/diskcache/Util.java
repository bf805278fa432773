package diskcache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared values of the disk cache.
 */
public final class Util {
    /** The cache journal's charset. */
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    private Util() {
    }
}
