/*
 * Models an account error as a kind plus an optional reason, with value equality and text from
 * AccountErrorSerializer. Which reason field matters depends on errorType: equals compares
 * endpointKind only for INVALID_ACCOUNT_TYPE and paperKind only for PAPER_ACCESS_DENIED, while
 * hashCode mixes all three fields.
 */
package app.api;

import java.util.Arrays;

/**
 * Account error with its type and, depending on the type, an endpoint or Paper reason.
 */
public final class AccountError {



    /**
     * The kind of this error.
     */
    public AccountErrorType errorType;

    /**
     * Reason for {@link AccountErrorType#INVALID_ACCOUNT_TYPE}.
     */
    public EndpointKind endpointKind;

    /**
     * Reason for {@link AccountErrorType#PAPER_ACCESS_DENIED}.
     */
    public PaperKind paperKind;

    /**
     * Shared OTHER error with both reason fields left null, built once in the static block.
     */
    public static final AccountError DEFAULT;

    static {
        AccountError other = new AccountError();
        other.errorType = AccountErrorType.OTHER;
        DEFAULT = other;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof AccountError) {
            AccountError accountError = (AccountError) obj;
            if (this.errorType != accountError.errorType) {
                return false;
            }
            // Ordinals follow AccountErrorType order: 0 is INVALID_ACCOUNT_TYPE, 1 is
            // PAPER_ACCESS_DENIED and 2 is OTHER, so reordering the enum changes which field is
            // compared.
            switch (this.errorType.ordinal()) {
                case 0:
                    return this.endpointKind == accountError.endpointKind
                            || this.endpointKind.equals(accountError.endpointKind);
                case 1:
                    return this.paperKind == accountError.paperKind
                            || this.paperKind.equals(accountError.paperKind);
                case 2:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorType, this.endpointKind, this.paperKind});
    }

    @Override
    public final String toString() {
        return AccountErrorSerializer.INSTANCE.serialize(this, false);
    }
}
