/*
 * Stand-in for the Dropbox SDK's DownloadArg serializer.
 */
package files;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonWriter;

/**
 * Writes path, and rev only when it is non-null, as a JSON object string.
 */
public final class DownloadArgSerializer implements JsonWriter {
    public static final DownloadArgSerializer INSTANCE = new DownloadArgSerializer();

    @Override
    public String serialize(Object value) throws JSONException {
        DownloadArg arg = (DownloadArg) value;
        JSONObject json = new JSONObject();
        json.put("path", arg.path);
        if (arg.rev != null) {
            json.put("rev", arg.rev);
        }
        return json.toString();
    }

}
