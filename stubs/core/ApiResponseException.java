/*
 * Stand-in for the Dropbox SDK's DbxApiException: the server answered with an error.
 */
package core;

public class ApiResponseException extends DropboxAuthException {
    public ApiResponseException(String message) {
        super(message);
    }
}
