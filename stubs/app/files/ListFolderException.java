/*
 * Stand-in for the Dropbox SDK's ListFolderErrorException.
 */
package app.files;

public final class ListFolderException extends app.dropbox.DropboxAuthException {
    public final ListFolderError errorValue;

    public ListFolderException(String userMessage, ListFolderError errorValue) {
        // No request ID is kept, unlike the SDK.
        super("Exception in 2/files/list_folder: " + errorValue + (userMessage == null ? "" : " (" + userMessage + ")"));
        this.errorValue = errorValue;
    }
}
