package json;

import com.google.gson.Gson;

/** Maps JSON text to objects of a class. */
public final class JsonMapper {
    private final Gson gson = new Gson();

    /** The object the JSON text describes, or null for empty text. */
    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
