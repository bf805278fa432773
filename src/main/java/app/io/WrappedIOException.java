package app.io;

import java.io.IOException;

/**
 * getMessage is the cause's message, with null mapped to an empty string. A cause is required.
 */
public abstract class WrappedIOException extends IOException {
    public WrappedIOException(IOException iOException) {
        super(iOException);
    }

    @Override
    public final IOException getCause() {
        return (IOException) super.getCause();
    }

    @Override
    public final String getMessage() {
        String message = super.getCause().getMessage();
        return message == null ? "" : message;
    }
}
