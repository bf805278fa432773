/*
 * Stand-in for the Dropbox SDK's ListFolderResult serializer.
 */
package app.files;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonReader;

public final class ListFolderResultSerializer implements JsonReader {
    public static final ListFolderResultSerializer INSTANCE = new ListFolderResultSerializer();

    @Override
    public Object deserialize(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        JSONArray array = json.getJSONArray("entries");
        List entries = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            entries.add(cloud.CloudEntry.fromJson(array.getJSONObject(i)));
        }
        // A missing cursor or has_more gives "" and false here; the SDK rejects them.
        return new ListFolderResult(entries, json.optString("cursor"), json.optBoolean("has_more"));
    }
}
