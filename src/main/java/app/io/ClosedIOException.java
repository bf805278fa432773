/*
 * An IOException with no cause that only code in app.io can construct.
 */
package app.io;

public final class ClosedIOException extends WrappedIOException {
    protected ClosedIOException() {
        super(null);
    }
}
