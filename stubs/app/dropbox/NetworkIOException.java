/*
 * Stand-in for the Dropbox SDK's NetworkIOException: a call that could not reach the server, as on
 * an offline device. Every Dropbox call ends in it here.
 */
package app.dropbox;

import java.io.IOException;

public class NetworkIOException extends DropboxAuthException {
    public NetworkIOException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
