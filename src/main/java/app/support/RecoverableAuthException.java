package app.support;

import android.content.Intent;

/**
 * A refused token request that the user can resolve by starting the given intent.
 */
public class RecoverableAuthException extends AuthException {
    private final Intent intent;

    public RecoverableAuthException(Intent intent, String message) {
        super(message);
        this.intent = intent;
    }

    /** A copy of the intent that resolves it, or null. */
    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
