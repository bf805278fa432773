/*
 * Stand-in for the Dropbox SDK's FileMetadata: a file of a Dropbox folder, with its id, revision
 * and size.
 */
package cloud;

public abstract class CloudFile extends app.files.EntryMetadata {
    public final String id;
    public final String rev;
    public final long size;

    protected CloudFile(String name, String pathLower, String pathDisplay, String id, String rev, long size) {
        super(name, pathLower, pathDisplay);
        this.id = id;
        this.rev = rev;
        this.size = size;
    }
}
