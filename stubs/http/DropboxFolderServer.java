/*
 * Stand-in for the Dropbox API servers (they can't be had here): a small working replacement that
 * answers the routes the app's client calls -- 2/files/list_folder, 2/files/download and
 * 2/auth/token/revoke -- from a local folder that holds the account's files. The folder is the
 * system property cloud.dropbox, by default cloud/dropbox in the device's storage folder. Names,
 * folders, sizes and bytes come from that folder; a revoked token is refused from then on.
 */
package http;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.SeekableInput;

public final class DropboxFolderServer {
    private static final Set<String> REVOKED = Collections.synchronizedSet(new HashSet<>());

    private DropboxFolderServer() {
    }

    /** The account's folder: the cloud.dropbox setting, else cloud/dropbox in the storage folder. */
    public static File folder() {
        String setting = System.getProperty("cloud.dropbox");
        return setting != null ? new File(setting) : new File(Environment.getExternalStorageDirectory(), "cloud/dropbox");
    }

    public static SeekableInput.Response answer(String url, List<String[]> headers, String body) throws IOException {
        String auth = header(headers, "Authorization");
        // Any token longer than the prefix is accepted unless it was revoked here; the real server
        // checks the token itself.
        if (auth == null || auth.length() <= "Bearer ".length() || REVOKED.contains(auth)) {
            return answer(401, "{\"error_summary\":\"invalid_access_token/\",\"error\":{\".tag\":\"invalid_access_token\"}}");
        }
        String route = URI.create(url).getPath();
        try {
            if (route.equals("/2/files/list_folder")) {
                return listFolder(new JSONObject(body).getString("path"));
            }
            if (route.equals("/2/files/download")) {
                File file = resolve(new JSONObject(header(headers, "Dropbox-API-Arg")).getString("path"));
                if (file == null || !file.isFile()) {
                    return pathError(file == null || !file.exists() ? "not_found" : "not_file");
                }
                return new SeekableInput.Response(200, requestId(), null, new FileInputStream(file));
            }
            if (route.equals("/2/auth/token/revoke")) {
                REVOKED.add(auth);
                return answer(200, "null");
            }
            return answer(400, "Unknown API function: " + route);
        } catch (JSONException | NullPointerException e) {
            return answer(400, "Error in call to API function \"" + route + "\": " + e.getMessage());
        }
    }

    private static SeekableInput.Response listFolder(String path) throws JSONException, IOException {
        File dir = resolve(path);
        if (dir == null || !dir.isDirectory()) {
            // An empty path with no folder on disk lists as empty, while on the real server the
            // account's root always exists.
            if (path.isEmpty()) {
                dir = null;
            } else {
                return pathError(dir == null || !dir.exists() ? "not_found" : "not_folder");
            }
        }
        File[] children = dir == null ? new File[0] : dir.listFiles();
        Arrays.sort(children);
        JSONArray entries = new JSONArray();
        for (File child : children) {
            String display = path + "/" + child.getName();
            // Ids here are the path's bytes in base64, so they change when a file is renamed,
            // while Dropbox ids stay with the file.
            JSONObject entry = new JSONObject().put("name", child.getName()).put("path_display", display)
                    .put("path_lower", display.toLowerCase()).put("id", "id:" + Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(display.getBytes(StandardCharsets.UTF_8)));
            if (child.isDirectory()) {
                entry.put(".tag", "folder");
            } else {
                entry.put(".tag", "file").put("size", child.length()).put("rev", String.format("%09x", child.lastModified()));
            }
            entries.put(entry);
        }
        // Each listing comes whole, with has_more false and a fresh random cursor, so no continue
        // call is ever needed; the real server can split a large folder over several pages.
        return answer(200, new JSONObject().put("entries", entries).put("cursor", UUID.randomUUID().toString())
                .put("has_more", false).toString());
    }

    /** The file at a Dropbox path ("" is the root), or null when the path leaves the folder. */
    private static File resolve(String path) throws IOException {
        File root = folder().getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        return file.toPath().startsWith(root.toPath()) ? file : null;
    }

    private static SeekableInput.Response pathError(String tag) {
        return answer(409, "{\"error_summary\":\"path/" + tag + "/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"" + tag + "\"}}}");
    }

    private static SeekableInput.Response answer(int status, String body) {
        return new SeekableInput.Response(status, requestId(), body, null);
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String header(List<String[]> headers, String name) {
        for (String[] header : headers) {
            if (header[0].equalsIgnoreCase(name)) {
                return header[1];
            }
        }
        return null;
    }
}
