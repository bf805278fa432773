/*
 * Stand-in for the Google API client's JSON factory (GsonFactory): parses answers as JSON objects.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFactoryImpl {
    public JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException("Bad JSON: " + e.getMessage(), e);
        }
    }
}
