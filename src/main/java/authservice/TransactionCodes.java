package authservice;

/**
 * Transaction codes of the auth manager service.
 */
public final class TransactionCodes {
    /** Gets a token with its details for an account and scope. */
    public static final int CODE = 5;

    private TransactionCodes() {
    }
}
