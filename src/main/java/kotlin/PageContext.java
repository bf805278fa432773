package kotlin;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.pdfnames.NameToken;
import app.pdfout.DocumentSink;

/**
 * Where a DocumentSink writes its PDF: the output stream, closed when the document is written.
 * Objects written to the body directly get the next object number.
 */
public final class PageContext {
    /** The normal blend mode. */
    public static final NameToken DEFAULT_TOKEN = new NameToken("Normal");

    public final DocumentSink sink;
    public final OutputStream out;
    /** The number of the page being written, from 1. */
    public int currentPageNumber = 1;
    private int lastObjectNumber;

    public PageContext(DocumentSink sink, OutputStream out) {
        this.sink = sink;
        this.out = out;
    }

    /**
     * Checks an object against the conformance level (PDF/A, PDF/X) of the document by key (11
     * any object, 13 an annotation). This app writes plain PDF, which has no such level, so every
     * object passes.
     */
    public static void checkObject(PageContext context, int key, Object object) {
    }

    /** A reference for a new object of the body. */
    public PdfResources createResources() {
        return new PdfResources(++lastObjectNumber, 0);
    }

    /** Writes the object to the body under its reference: "n g obj ... endobj". */
    public void addToBody(PdfObject object, PdfResources reference) throws IOException {
        out.write((reference.number + " " + reference.generation + " obj\n").getBytes(StandardCharsets.ISO_8859_1));
        object.write(this, out);
        out.write("\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
    }
}
