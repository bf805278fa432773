package app.io;

import java.io.IOException;

/**
 * getMessage is the cause's message, with null (or no cause) mapped to an empty string.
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
        String message = super.getCause() == null ? null : super.getCause().getMessage();
        return message == null ? "" : message;
    }
}
