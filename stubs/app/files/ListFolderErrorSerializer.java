/*
 * Stand-in for the Dropbox SDK's ListFolderError serializer.
 */
package app.files;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonReader;

public final class ListFolderErrorSerializer implements JsonReader {
    public static final ListFolderErrorSerializer INSTANCE = new ListFolderErrorSerializer();

    @Override
    public Object deserialize(String text) throws JSONException {
        // A missing .tag gives "other" here; the SDK's serializer fails instead.
        return new ListFolderError(new JSONObject(text).getJSONObject("error").optString(".tag", "other"));
    }
}
