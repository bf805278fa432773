/*
 * Causeless WrappedIOException; its protected constructor limits creation to the app.io package.
 */
package app.io;

public final class FailedIOException extends WrappedIOException {
    protected FailedIOException() {
        super(null);
    }
}
