package app.api;

/**
 * Kinds of {@link AccountError}.
 */
public enum AccountErrorType {

    /**
     * Order matters: AccountError.equals switches on these ordinals.
     */
    INVALID_ACCOUNT_TYPE,

    PAPER_ACCESS_DENIED,

    /**
     * An unspecified error.
     */
    OTHER;

}
