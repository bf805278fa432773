/*
 * Stand-in for the Dropbox SDK's Metadata: an entry of a Dropbox folder, with its name and path.
 */
package cloud;

import org.json.JSONObject;

public abstract class CloudEntry {
    public final String name;
    public final String pathLower;
    public final String pathDisplay;

    protected CloudEntry(String name, String pathLower, String pathDisplay) {
        this.name = name;
        this.pathLower = pathLower;
        this.pathDisplay = pathDisplay;
    }

    public String getName() {
        return name;
    }

    /** The path to list or download: the display path, else the lower-case one. */
    public String getPath() {
        return pathDisplay != null ? pathDisplay : pathLower;
    }

    /** Reads one entry of a list_folder answer by its ".tag": file, folder or deleted. */
    public static CloudEntry fromJson(JSONObject json) {
        String tag = json.optString(".tag");
        String name = json.optString("name");
        String lower = json.optString("path_lower", null);
        String display = json.optString("path_display", null);
        if ("file".equals(tag)) {
            return new app.files.FileEntry(name, lower, display, json.optString("id"), json.optString("rev"),
                    json.optLong("size"));
        }
        if ("folder".equals(tag)) {
            return new app.files.FolderEntry(name, lower, display, json.optString("id"));
        }
        return new app.files.DeletedEntry(name, lower, display);
    }
}
