package app.api;

/**
 * Kinds of {@link AccessError}.
 */
public enum AccessErrorType {

    /**
     * Order matters: AccessError.equals switches on these ordinals.
     */
    INVALID_ACCESS_TOKEN,

    INVALID_SELECT_USER,

    INVALID_SELECT_ADMIN,

    USER_SUSPENDED,

    EXPIRED_ACCESS_TOKEN,

    MISSING_SCOPE,

    ROUTE_ACCESS_DENIED,

    /**
     * An unspecified error.
     */
    OTHER;

}
