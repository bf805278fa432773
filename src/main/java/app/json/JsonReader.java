package app.json;

/**
 * Pull reader over JSON tokens.
 */
public interface JsonReader {

    /** True when the next value is an array. */
    boolean peekIsArray() throws JsonException;

    void beginArray() throws JsonException;

    void endArray() throws JsonException;

    /** True while the current array or object has more values. */
    boolean hasNext() throws JsonException;

    double nextDouble() throws JsonException;

    void skipValue() throws JsonException;
}
