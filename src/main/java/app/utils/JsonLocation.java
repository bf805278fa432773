package app.utils;

/**
 * Position in a JSON source: the source object (a File, a name or null), and a 1-based line and
 * column.
 */
public final class JsonLocation {

    /** Location used when the position is not known. */
    public static final JsonLocation NA = new JsonLocation(null, -1, -1);

    public final Object source;
    public final int line;
    public final int column;

    public JsonLocation(Object source, int line, int column) {
        this.source = source;
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "[Source: " + (source == null ? "UNKNOWN" : source.toString()) + "; line: " + line + ", column: " + column + "]";
    }
}
