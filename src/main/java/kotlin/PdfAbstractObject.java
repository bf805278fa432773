package kotlin;

/**
 * A PDF object whose subclass gives its type and writes no content of its own.
 */
public abstract class PdfAbstractObject extends PdfObject {
    protected PdfAbstractObject(int type) {
        super(type);
    }
}
