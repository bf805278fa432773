/*
 * Part of the Dropbox SDK stand-in: reads a route's result or error from JSON text.
 */
package serialization;

import org.json.JSONException;

public interface JsonReader {
    Object deserialize(String json) throws JSONException;
}
