/*
 * Holds the message of a missing-scope access error, with null-safe value equality on the message
 * and text from ErrorDetailSerializer.
 */
package app.api;

import java.util.Arrays;

/**
 * Detail attached to a {@link AccessErrorType#MISSING_SCOPE} error.
 */
public final class ErrorDetail {

    public final String message;

    public ErrorDetail(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact class, so only another ErrorDetail whose message is equal, or null on
        // both sides, compares equal. hashCode hashes the same single field, which keeps the two
        // consistent.
        if (!o.getClass().equals(ErrorDetail.class)) {
            return false;
        }
        ErrorDetail other = (ErrorDetail) o;
        return (this.message == other.message || (this.message != null && this.message.equals(other.message)));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.message});
    }

    @Override
    public final String toString() {
        return ErrorDetailSerializer.INSTANCE.serialize(this, false);
    }

}
