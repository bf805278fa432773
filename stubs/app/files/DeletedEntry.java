/*
 * Stand-in for the Dropbox SDK's DeletedMetadata.
 */
package app.files;

public final class DeletedEntry extends EntryMetadata {
    public DeletedEntry(String name, String pathLower, String pathDisplay) {
        super(name, pathLower, pathDisplay);
    }
}
