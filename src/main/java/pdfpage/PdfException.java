package pdfpage;

/**
 * A failure while a page is written, carrying the checked exception that caused it.
 */
public class PdfException extends RuntimeException {
    public PdfException(Exception cause) {
        super(cause);
    }
}
