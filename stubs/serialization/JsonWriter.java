/*
 * Part of the Dropbox SDK stand-in: writes a route's argument as JSON text.
 */
package serialization;

import org.json.JSONException;

public interface JsonWriter {
    String serialize(Object value) throws JSONException;
}
