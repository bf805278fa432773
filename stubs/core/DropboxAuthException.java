/*
 * Stand-in for the Dropbox SDK's DbxException, under the name the download and revoke calls
 * declare.
 */
package core;

public class DropboxAuthException extends app.dropbox.DropboxAuthException {
    public DropboxAuthException(String message) {
        super(message);
    }

    public DropboxAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
