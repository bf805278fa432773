package parsing;

import java.io.IOException;

/**
 * Loaded data could not be parsed.
 */
public final class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }
}
