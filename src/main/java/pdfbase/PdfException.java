package pdfbase;

/**
 * A document that cannot be written as asked, such as a page larger than PDF allows.
 */
public class PdfException extends Exception {
    public PdfException(String message) {
        super(message);
    }
}
