package kotlin;

/**
 * The PDF null object.
 */
public final class PdfNull extends PdfObject {
    public static final PdfNull INSTANCE = new PdfNull();

    private PdfNull() {
        super(8, "null");
    }
}
