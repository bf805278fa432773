/*
 * Stand-in for the Dropbox SDK's FileMetadata serializer (the result of a download).
 */
package files;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonReader;

public final class DownloadMetadataSerializer implements JsonReader {
    public static final DownloadMetadataSerializer INSTANCE = new DownloadMetadataSerializer();

    @Override
    public Object deserialize(String json) throws JSONException {
        return cloud.CloudEntry.fromJson(new JSONObject(json));
    }
}
