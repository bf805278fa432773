package kotlin;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * An object of a PDF being written. Types: 1 boolean, 2 number, 3 string, 4 name, 5 array,
 * 6 dictionary, 8 null, 10 indirect reference. A simple object writes its bytes as they are.
 */
public abstract class PdfObject {
    public final int type;

    /** The written form of a simple object; null for the composite ones, which write their parts. */
    protected byte[] bytes;

    protected PdfObject(int type) {
        this.type = type;
    }

    protected PdfObject(int type, String content) {
        this.type = type;
        this.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
    }

    public final boolean isNumber() {
        return type == 2;
    }

    /** Writes the object; an IOException of the stream comes out as UncheckedIOException. */
    public void write(PageContext context, OutputStream stream) {
        if (bytes != null) {
            PageContext.checkObject(context, 11, this);
            try {
                stream.write(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public String toString() {
        return bytes == null ? super.toString() : new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
