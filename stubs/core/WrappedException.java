/*
 * Stand-in for the Dropbox SDK's DbxWrappedException, under the name the download and revoke
 * calls catch.
 */
package core;

public class WrappedException extends app.dropbox.WrappedErrorException {
    public WrappedException(Object errorValue, String requestId, String userMessage) {
        super(errorValue, requestId, userMessage);
    }
}
