package app.utils;

import java.io.IOException;

/**
 * Problem met by a JSON stream reader. The message gets the location appended as
 * " at [Source: ...; line: n, column: m]", which JsonException.wrap strips again.
 */
public class JsonStreamBaseSupport extends IOException {

    /** The reader that met the problem; may be null. */
    public final Object processor;

    public final JsonLocation location;

    public JsonStreamBaseSupport(Object processor, String message) {
        this(processor, message, JsonLocation.NA);
    }

    public JsonStreamBaseSupport(Object processor, String message, JsonLocation location) {
        super(message);
        this.processor = processor;
        this.location = location == null ? JsonLocation.NA : location;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (message == null) {
            message = "N/A";
        }
        return message + " at " + location;
    }
}
