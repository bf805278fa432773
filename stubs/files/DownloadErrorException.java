/*
 * Stand-in for the Dropbox SDK's DownloadErrorException.
 */
package files;

public final class DownloadErrorException extends core.ApiResponseException {
    public final DownloadError errorValue;

    /**
     * Takes no route name or request id, unlike the SDK's constructor, which takes both.
     */
    public DownloadErrorException(String userMessage, DownloadError errorValue) {
        super("Exception in 2/files/download: " + errorValue + (userMessage == null ? "" : " (" + userMessage + ")"));
        this.errorValue = errorValue;
    }
}
