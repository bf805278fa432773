/*
 * Models an access error as a type plus, for the missing-scope case, an ErrorDetail, with value
 * equality and text from AccessErrorSerializer. The shared constants are built through fromType,
 * which leaves detail null. Equality compares the type first and looks at detail only for
 * MISSING_SCOPE.
 */
package app.api;

import java.util.Arrays;

/**
 * Access error with its type and, for {@link AccessErrorType#MISSING_SCOPE}, a detail.
 */
public final class AccessError {



    /**
     * The type of error.
     */
    public AccessErrorType type;

    /**
     * Detail of a {@link AccessErrorType#MISSING_SCOPE} error.
     */
    public ErrorDetail detail;

    /**
     * Every type except MISSING_SCOPE has one prebuilt instance here, and each of these instances
     * has a null detail.
     */
    static public final AccessError INVALID_ACCESS_TOKEN_ERROR = fromType(AccessErrorType.INVALID_ACCESS_TOKEN);
    static public final AccessError INVALID_SELECT_USER_ERROR = fromType(AccessErrorType.INVALID_SELECT_USER);
    static public final AccessError INVALID_SELECT_ADMIN_ERROR = fromType(AccessErrorType.INVALID_SELECT_ADMIN);
    static public final AccessError USER_SUSPENDED_ERROR = fromType(AccessErrorType.USER_SUSPENDED);
    static public final AccessError EXPIRED_ACCESS_TOKEN_ERROR = fromType(AccessErrorType.EXPIRED_ACCESS_TOKEN);
    static public final AccessError ROUTE_ACCESS_DENIED_ERROR = fromType(AccessErrorType.ROUTE_ACCESS_DENIED);
    static public final AccessError OTHER_ERROR = fromType(AccessErrorType.OTHER);


    /**
     * Returns a new instance on each call with only the type set; detail stays null.
     */
    public static AccessError fromType(AccessErrorType type) {
        AccessError errorWrapper = new AccessError();
        errorWrapper.type = type;
        return errorWrapper;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (value == null) {
            return false;
        }
        if (value instanceof AccessError) {
            AccessError accessError = (AccessError) value;
            if (this.type != accessError.type) {
                return false;
            }
            // The cases follow AccessErrorType declaration order, so reordering the enum changes
            // which type compares its detail. Ordinal 5 is MISSING_SCOPE, and every other listed
            // ordinal counts as equal once the types match.
            switch (this.type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    return true;
                case 5:
                    return this.detail == accessError.detail || this.detail.equals(accessError.detail);
                case 6:
                case 7:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, this.detail});
    }

    @Override
    public final String toString() {
        return AccessErrorSerializer.INSTANCE.serialize(this, false);
    }
}
