package serialization;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a Dropbox union type: a variant without a value is its bare tag, one with a value an
 * object with a ".tag" field.
 */
public abstract class EnumSerializer extends BaseSerializer {
    /** The tag of a variant: its name in lower case, e.g. "invalid_access_token". */
    public static String tag(Enum variant) {
        return variant.name().toLowerCase(Locale.ROOT);
    }

    /** An object holding only the ".tag" field. */
    public static JSONObject tagged(String tag) throws JSONException {
        return new JSONObject().put(".tag", tag);
    }
}
