package codec;

/**
 * The platform could not be asked about a codec's abilities.
 */
public final class CodecQueryException extends Exception {

    public CodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
