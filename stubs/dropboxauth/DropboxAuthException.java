/*
 * Stand-in for the Dropbox SDK's DbxException, under the name the token request reports.
 */
package dropboxauth;

public class DropboxAuthException extends app.dropbox.DropboxAuthException {
    public DropboxAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
