package app.pdfdoc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.pdfout.DocumentSink;
import app.pdfout.GridTable;

/**
 * A PDF being put together: tables added between open and close are written by the listening
 * DocumentSink when the document is closed.
 */
public final class PdfDocument {
    public final PageTransform pageSize;
    private final List<DocumentSink> sinks = new ArrayList<>();
    private final List<GridTable> tables = new ArrayList<>();
    private boolean open;

    public PdfDocument(PageTransform pageSize) {
        this.pageSize = pageSize;
    }

    public void addListener(DocumentSink sink) {
        sinks.add(sink);
    }

    public void open() {
        open = true;
    }

    public void add(GridTable table) {
        if (!open) {
            throw new IllegalStateException("The document is not open.");
        }
        tables.add(table);
    }

    /** Writes the document through every sink. */
    public void close() throws IOException {
        open = false;
        for (DocumentSink sink : sinks) {
            sink.write(pageSize, tables);
        }
    }
}
