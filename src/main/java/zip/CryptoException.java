/*
 * Checked exception for zip reading errors, built from a message, a cause, or an IOException
 * paired with a fixed message.
 */
package zip;

import java.io.IOException;

public final class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    /**
     * The int argument only selects this overload; the message is used as given.
     */
    public CryptoException(String message, int i) {
        super(message);
    }

    public CryptoException(Exception cause) {
        super(cause);
    }

    public CryptoException(IOException cause, int i) {
        super("Probably not a zip file or a corrupted zip file", cause);
    }

    public CryptoException(IOException cause) {
        super("IOException when reading short buff", cause);
    }
}
