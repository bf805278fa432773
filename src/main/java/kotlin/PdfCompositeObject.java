package kotlin;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary: entries by name, written in the order they were first put.
 */
public class PdfCompositeObject extends PdfObject {
    public static final PdfKeys PAGE = PdfKeys.PAGE;

    public final LinkedHashMap<PdfKeys, PdfObject> entries = new LinkedHashMap<>();

    public PdfCompositeObject() {
        super(6);
    }

    /** A dictionary whose Type entry is the given name. */
    public PdfCompositeObject(PdfKeys type) {
        this();
        put(PdfKeys.TYPE, type);
    }

    /** A null value or PdfNull removes the key. */
    public final void put(PdfKeys key, PdfObject value) {
        if (value == null || value == PdfNull.INSTANCE) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    /** The value of the key when it is an array, otherwise null. */
    public final PdfArray getAsArray(PdfKeys key) {
        PdfObject value = entries.get(key);
        return value instanceof PdfArray ? (PdfArray) value : null;
    }

    @Override
    public void write(PageContext context, OutputStream stream) {
        try {
            stream.write('<');
            stream.write('<');
            for (Map.Entry<PdfKeys, PdfObject> entry : entries.entrySet()) {
                entry.getKey().write(context, stream);
                PdfObject value = entry.getValue();
                // A name, array, dictionary or string starts with its own delimiter.
                if (value.type != 4 && value.type != 5 && value.type != 6 && value.type != 3) {
                    stream.write(' ');
                }
                value.write(context, stream);
            }
            stream.write('>');
            stream.write('>');
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
