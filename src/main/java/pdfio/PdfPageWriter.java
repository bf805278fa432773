package pdfio;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.PdfObjectUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import pdfcore.PdfDocument;
import pdfcore.PdfException;

/**
 * Copies pages of read PDFs into a new document; the file is written to the stream when the
 * document is closed.
 */
public final class PdfPageWriter {
    public final PdfDocument document;
    public final OutputStream outputStream;
    public final PDDocument target = new PDDocument();

    public PdfPageWriter(PdfDocument document, OutputStream outputStream) {
        this.document = document;
        this.outputStream = outputStream;
        document.writers.add(this);
    }

    /** The page with 1-based number pageNumber of reader. */
    public PDPage getImportedPage(PdfObjectUtil reader, int pageNumber) {
        if (pageNumber < 1 || pageNumber > reader.getPageCount()) {
            throw new IllegalArgumentException("Invalid page number: " + pageNumber);
        }
        return reader.document.getPage(pageNumber - 1);
    }

    public void addPage(PDPage page) throws IOException, PdfException {
        if (!document.open) {
            throw new PdfException("The document is not open.");
        }
        target.importPage(page);
    }

    /** Writes the copied pages to the stream and closes both. */
    public void finish() throws IOException {
        try {
            target.save(outputStream);
        } finally {
            target.close();
            outputStream.close();
        }
    }
}
