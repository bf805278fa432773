package serialization;

import org.json.JSONException;
import org.json.JSONObject;

import app.utils.JsonStreamBaseSupport;
import json.StreamParser;
import json.StreamToken;

/**
 * Writes one type of the Dropbox API as JSON, and the reading steps its deserializers share.
 */
public abstract class BaseSerializer {
    /** The value as JSON: a String for a bare tag, otherwise a JSONObject. */
    public abstract Object toJson(Object value) throws JSONException;

    /** The value as JSON text; pretty indents objects. */
    public String serialize(Object value, boolean pretty) {
        try {
            Object json = toJson(value);
            if (json instanceof JSONObject) {
                return pretty ? ((JSONObject) json).toString(2) : json.toString();
            }
            return JSONObject.quote((String) json);
        } catch (JSONException e) {
            throw new IllegalStateException("Impossible JSON exception", e);
        }
    }

    /** The current string token's text; the parser stays on it. */
    public static String getStringValue(StreamParser parser) throws JsonStreamBaseSupport {
        if (parser.getCurrentToken() != StreamToken.VALUE_STRING) {
            throw new JsonStreamBaseSupport(parser, "expected string value, but was " + parser.getCurrentToken());
        }
        return parser.getText();
    }

    public static void expectStartObject(StreamParser parser) throws JsonStreamBaseSupport {
        if (parser.getCurrentToken() != StreamToken.START_OBJECT) {
            throw new JsonStreamBaseSupport(parser, "expected object value.");
        }
        parser.nextToken();
    }

    public static void expectEndObject(StreamParser parser) throws JsonStreamBaseSupport {
        if (parser.getCurrentToken() != StreamToken.END_OBJECT) {
            throw new JsonStreamBaseSupport(parser, "expected end of object value.");
        }
        parser.nextToken();
    }

    /** Skips the remaining fields of the current object, values included. */
    public static void skipFields(StreamParser parser) throws JsonStreamBaseSupport {
        while (parser.getCurrentToken() == StreamToken.FIELD_NAME) {
            parser.nextToken();
            parser.skipChildren();
            parser.nextToken();
        }
    }
}
