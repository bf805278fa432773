/*
 * Wraps a Throwable as a serializable value whose equality, hash and text all come from that
 * throwable.
 */
package lang;

import cd.b_2;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        b_2.i(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        // Two failures are equal when cd.b_2.b reports their exceptions equal.
        return (obj instanceof Failure) && b_2.b(this.exception, ((Failure) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
