/*
 * Stand-in for the Drive API client (Drive): lists a folder's files and downloads a file through
 * its transport. The Drive servers can't be had here: the transport fails like an offline device.
 */
package drive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DriveService extends backend.BackendClient {
    public final DriveBuilder builder;

    public DriveService(DriveBuilder builder) {
        this.builder = builder;
    }

    /** The files of a folder; an empty id is the root. */
    public List<DriveFile> listFiles(String folderId) throws IOException {
        String parent = folderId == null || folderId.isEmpty() ? "root" : folderId;
        String query = URLEncoder.encode("'" + parent + "' in parents and trashed = false", "UTF-8");
        InputStream in = builder.transport.execute("GET", "https://www.googleapis.com/drive/v3/files?q=" + query
                + "&fields=files(id,name,mimeType)");
        JSONObject json = builder.jsonFactory.parse(readAll(in));
        JSONArray array = json.optJSONArray("files");
        List<DriveFile> files = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject file = array.optJSONObject(i);
            files.add(new DriveFile(file.optString("id"), file.optString("name"), file.optString("mimeType")));
        }
        return files;
    }

    /** Copies a file's content to out. */
    public void download(String fileId, OutputStream out) throws IOException {
        try (InputStream in = builder.transport.execute("GET", "https://www.googleapis.com/drive/v3/files/" + fileId + "?alt=media")) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
