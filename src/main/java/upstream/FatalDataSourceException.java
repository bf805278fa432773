package upstream;

import java.io.IOException;

/**
 * A data source failed in a way that retrying will not mend.
 */
public final class FatalDataSourceException extends IOException {

    public FatalDataSourceException(String message) {
        super(message);
    }
}
