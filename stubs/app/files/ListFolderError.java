/*
 * Stand-in for the Dropbox SDK's ListFolderError: its ".tag" (path, other).
 */
package app.files;

public final class ListFolderError {
    public final String tag;

    public ListFolderError(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
