package pdfcore;

/**
 * A PDF could not be written as asked, e.g. a page added to a document that is not open.
 */
public class PdfException extends Exception {
    public PdfException(String message) {
        super(message);
    }
}
