/*
 * Stand-in for the Dropbox SDK's DbxException (the SDK's servers can't be had here): the base of
 * every error a Dropbox call reports.
 */
package app.dropbox;

public class DropboxAuthException extends Exception {
    public final String requestId;

    public DropboxAuthException(String message) {
        this(null, message, null);
    }

    public DropboxAuthException(String message, Throwable cause) {
        this(null, message, cause);
    }

    public DropboxAuthException(String requestId, String message, Throwable cause) {
        super(message, cause);
        this.requestId = requestId;
    }
}
