/*
 * Adds nothing to Gson's writer; the constructor only forwards the writer.
 */
package stream;

import java.io.Writer;

/**
 * Gson's JSON writer.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }
}
