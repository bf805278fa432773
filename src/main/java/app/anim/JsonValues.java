package app.anim;

import app.json.JsonException;
import app.json.JsonReader;

/**
 * Helpers that read plain values used by animation files.
 */
public final class JsonValues {

    private JsonValues() {
    }

    /**
     * Reads a number. An array stands for its first element; the rest of it is skipped.
     */
    public static float readFloat(JsonReader reader) throws JsonException {
        if (!reader.peekIsArray()) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
