/*
 * Stand-in for the Dropbox SDK's FileMetadata, under the name the folder listing reads.
 */
package app.files;

public final class FileEntry extends cloud.CloudFile {
    public FileEntry(String name, String pathLower, String pathDisplay, String id, String rev, long size) {
        super(name, pathLower, pathDisplay, id, rev, size);
    }
}
