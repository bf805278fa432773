/*
 * Stand-in for the Dropbox SDK's DbxWrappedException: a route's error answer (errorValue) with the
 * server's message for the user.
 */
package app.dropbox;

public class WrappedErrorException extends Exception {
    public final Object errorValue;
    public final String userMessage;
    public final String requestId;

    public WrappedErrorException(Object errorValue, String requestId, String userMessage) {
        super(String.valueOf(errorValue));
        this.errorValue = errorValue;
        this.requestId = requestId;
        this.userMessage = userMessage;
    }
}
