package upstream;

import java.io.IOException;

/**
 * A load threw something other than an IOException.
 */
public final class FatalLoaderException extends IOException {

    public FatalLoaderException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
