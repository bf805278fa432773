package app.util;

/**
 * Byte patterns of MPEG packetized elementary streams.
 */
public final class PesConstants {
    /** The three bytes that open every start code. */
    public static final byte[] START_PREFIX = {0, 0, 1};

    private PesConstants() {
    }
}
