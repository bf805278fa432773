/*
 * Stand-in for the Dropbox SDK's DownloadError serializer.
 */
package files;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonReader;

public final class DownloadErrorSerializer implements JsonReader {
    public static final DownloadErrorSerializer INSTANCE = new DownloadErrorSerializer();

    @Override
    public Object deserialize(String text) throws JSONException {
        // Only the tag is kept, so a "path" error loses the lookup error inside it, which the
        // SDK's DownloadError carries.
        return new DownloadError(new JSONObject(text).getJSONObject("error").optString(".tag", "other"));
    }
}
