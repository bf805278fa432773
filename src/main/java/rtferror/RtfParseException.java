package rtferror;

/**
 * An RTF file could not be read or converted.
 */
public class RtfParseException extends Exception {
    public RtfParseException(String message) {
        super(message);
    }
}
