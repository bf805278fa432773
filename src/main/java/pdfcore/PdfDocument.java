package pdfcore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pdfio.PdfPageWriter;

/**
 * A new PDF being written: open() starts it, the writers attached to it add pages, close() writes
 * each writer's pages to its stream.
 */
public final class PdfDocument {
    public final List<PdfPageWriter> writers = new ArrayList<>();
    public boolean open;

    public void open() {
        open = true;
    }

    public void close() throws IOException {
        if (!open) {
            return;
        }
        open = false;
        IOException failure = null;
        for (PdfPageWriter writer : writers) {
            try {
                writer.finish();
            } catch (IOException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
