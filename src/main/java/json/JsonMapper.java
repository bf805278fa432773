package json;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** Maps JSON text to objects of a class. */
public final class JsonMapper {
    private final Gson gson = new Gson();

    /** Type adapter factories, in the order they are asked for a type's adapter; none by default. */
    public final List factories = new ArrayList();

    /** Where a delegate adapter's search starts when the factory to skip is not in factories. */
    public TypeAdapterFactory fallbackFactory;

    /** The object the JSON text describes, or null for empty text. */
    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
