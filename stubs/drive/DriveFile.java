/*
 * Stand-in for the Drive API's File: id, name and MIME type; folders have the folder type.
 */
package drive;

public final class DriveFile {
    public final String id;
    public final String name;
    public final String mimeType;

    public DriveFile(String id, String name, String mimeType) {
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean isFolder() {
        return "application/vnd.google-apps.folder".equals(mimeType);
    }
}
