/*
 * Stand-in for the Dropbox SDK's Metadata, under the name the folder listing reads.
 */
package app.files;

public abstract class EntryMetadata extends cloud.CloudEntry {
    protected EntryMetadata(String name, String pathLower, String pathDisplay) {
        super(name, pathLower, pathDisplay);
    }
}
