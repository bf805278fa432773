package kotlin;

/**
 * The reference to the page tree node that a page belongs to.
 */
public final class PdfParentNode extends PdfResources {
    public PdfParentNode(int number, int generation) {
        super(number, generation);
    }
}
