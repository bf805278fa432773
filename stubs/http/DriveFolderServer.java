/*
 * Stand-in for the Google Drive API servers (they can't be had here): a small working replacement
 * that answers the requests the Drive client makes -- the files of a folder id
 * (files?q='<id>' in parents) and a file's content (files/<id>?alt=media) -- from a local folder
 * that holds the account's files. The folder is the system property cloud.drive, by default
 * cloud/drive in the device's storage folder; "root" is that folder and other ids stand for the
 * paths inside it. Names, folders, sizes and bytes come from that folder.
 */
package http;

import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DriveFolderServer {
    private DriveFolderServer() {
    }

    public static InputStream answer(String method, String url) throws IOException {
        URI uri = URI.create(url);
        String path = uri.getPath();
        String query = "&" + URLDecoder.decode(uri.getRawQuery() == null ? "" : uri.getRawQuery(), "UTF-8");
        if (path.equals("/drive/v3/files") && query.contains("&q='")) {
            int start = query.indexOf("&q='") + 4;
            File dir = resolve(query.substring(start, query.indexOf('\'', start)));
            if (dir == null || !dir.isDirectory() && !dir.equals(folder())) {
                throw new FileNotFoundException("File not found: " + url);
            }
            File[] children = dir.isDirectory() ? dir.listFiles() : new File[0];
            Arrays.sort(children);
            JSONArray files = new JSONArray();
            try {
                for (File child : children) {
                    String type = child.isDirectory() ? "application/vnd.google-apps.folder"
                            : URLConnection.guessContentTypeFromName(child.getName());
                    files.put(new JSONObject().put("id", idOf(child)).put("name", child.getName())
                            .put("mimeType", type == null ? "application/octet-stream" : type).put("size", child.length()));
                }
                return new ByteArrayInputStream(new JSONObject().put("files", files).toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        if (path.startsWith("/drive/v3/files/") && query.contains("&alt=media")) {
            File file = resolve(path.substring("/drive/v3/files/".length()));
            if (file != null && file.isFile()) {
                return new FileInputStream(file);
            }
        }
        throw new FileNotFoundException("File not found: " + url);
    }

    /** The account's folder: the cloud.drive setting, else cloud/drive in the storage folder. */
    private static File folder() throws IOException {
        String setting = System.getProperty("cloud.drive");
        return (setting != null ? new File(setting) : new File(Environment.getExternalStorageDirectory(), "cloud/drive")).getCanonicalFile();
    }

    private static String idOf(File file) throws IOException {
        String relative = folder().toPath().relativize(file.getCanonicalFile().toPath()).toString();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(relative.getBytes(StandardCharsets.UTF_8));
    }

    /** The file an id stands for ("root": the folder); null for an id that is none of its paths. */
    private static File resolve(String id) throws IOException {
        File root = folder();
        if (id.equals("root")) {
            return root;
        }
        try {
            File file = new File(root, new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8)).getCanonicalFile();
            return file.toPath().startsWith(root.toPath()) ? file : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
