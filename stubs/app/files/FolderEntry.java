/*
 * Stand-in for the Dropbox SDK's FolderMetadata.
 */
package app.files;

public final class FolderEntry extends EntryMetadata {
    public final String id;

    public FolderEntry(String name, String pathLower, String pathDisplay, String id) {
        super(name, pathLower, pathDisplay);
        this.id = id;
    }
}
