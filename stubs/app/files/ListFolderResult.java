/*
 * Stand-in for the Dropbox SDK's ListFolderResult: the entries of a folder.
 */
package app.files;

import java.util.List;

public final class ListFolderResult {
    public final List entries;
    public final String cursor;
    public final boolean hasMore;

    public ListFolderResult(List entries, String cursor, boolean hasMore) {
        this.entries = entries;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }
}
