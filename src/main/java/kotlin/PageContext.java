package kotlin;

import java.io.OutputStream;

import app.pdfnames.NameToken;
import app.pdfout.DocumentSink;

/**
 * Where a DocumentSink writes its PDF: the output stream, closed when the document is written.
 */
public final class PageContext {
    /** The normal blend mode. */
    public static final NameToken DEFAULT_TOKEN = new NameToken("Normal");

    public final DocumentSink sink;
    public final OutputStream out;

    public PageContext(DocumentSink sink, OutputStream out) {
        this.sink = sink;
        this.out = out;
    }
}
