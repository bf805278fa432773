package app.json;

import java.io.File;

import app.docreader.DocumentHelper;
import app.utils.JsonLocation;
import app.utils.JsonStreamBaseSupport;

/**
 * Checked exception signalling a problem while reading JSON, with its location and path.
 */
public final class JsonException extends Exception {

    public final String detail;

    public final JsonLocation location;

    /**
     * Chain of path segments added while unwinding; null if none.
     */
    public DocumentHelper path;

    public JsonException(String m, JsonLocation l) {
        detail = m;
        location = l;
        path = null;
    }

    public static JsonException wrap(JsonStreamBaseSupport t) {
        String origMsg = t.getMessage();
        // Drops the trailing " at [Source..." text, because getMessage adds its own location. For
        // example, "bad value at [Source: x]" becomes "bad value".
        int ix = origMsg.lastIndexOf(" at [Source");
        String msg = (ix >= 0) ? origMsg.substring(0, ix) : origMsg;
        return new JsonException(msg, t.location);
    }

    /**
     * Method used to add a matching reference segment to this exception,
     * during unwinding, for decorating information.
     *
     * @param desc Reference segment to add
     */
    public final void addPathSegment(String desc) {
        // Each new segment is quoted and put in front of the chain. Adding "items" and then "root"
        // prints "root"."items".
        path = new DocumentHelper(15, "\"" + desc + "\"", path);
    }

    /**
     * Returns the message with location and path information.
     */
    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        // location must not be null. The message format is "file: line.column: segments: detail",
        // where the file part appears only for File sources.
        Object owner = location.source;
        if (owner instanceof File) {
            sb.append(((File) owner).getPath()).append(": ");
        }
        sb.append(location.line).append(".").append(location.column);
        sb.append(": ");
        DocumentHelper segment = path;
        if (segment != null) {
            while (true) {
                Object name = segment.holder;
                sb.append((String) name);
                if (segment.source == null) {
                    break;
                }
                sb.append(".");
                segment = (DocumentHelper) segment.source;
            }
            sb.append(": ");
        }
        sb.append(detail);
        return sb.toString();
    }
}
