package pdfobjects;

/**
 * A PDF number read from a file.
 */
public final class PdfNumber extends PdfBaseObject {
    public final double value;

    public PdfNumber(double value) {
        this.value = value;
    }

    /** The value without its fraction. */
    public long longValue() {
        return (long) value;
    }
}
