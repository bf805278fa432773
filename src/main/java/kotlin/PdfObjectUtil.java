package kotlin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Reads a whole PDF (with PDFBox) for the PDF tools: its page count, whether it is encrypted, and
 * its pages for PdfPageWriter. A password that opens neither as owner nor as user password fails
 * with an IOException.
 */
public final class PdfObjectUtil {
    public final PDDocument document;
    public final boolean encrypted;

    public PdfObjectUtil(String path, byte[] ownerPassword) throws IOException {
        this(PDDocument.load(new File(path), ownerPassword == null ? "" : new String(ownerPassword, StandardCharsets.ISO_8859_1)));
    }

    public PdfObjectUtil(InputStream inputStream) throws IOException {
        this(PDDocument.load(inputStream));
    }

    private PdfObjectUtil(PDDocument document) {
        this.document = document;
        this.encrypted = document.isEncrypted();
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    /**
     * A direct object as it is. A reference (type 10) of a document being written has no reader
     * behind it here, so it resolves to null.
     */
    public static PdfObject resolve(PdfObject object) {
        return object == null || object.type == 10 ? null : object;
    }
}
