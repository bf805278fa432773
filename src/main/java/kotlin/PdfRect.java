package kotlin;

/**
 * A PDF rectangle: the array [left bottom right top] in points.
 */
public final class PdfRect extends PdfArray {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;

    public PdfRect(float left, float bottom, float right, float top) {
        super(new float[]{left, bottom, right, top});
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    /** The rectangle from the origin to (right, top). */
    public PdfRect(float right, float top) {
        this(0, 0, right, top);
    }

    public PdfRect(pdfbase.PageTransform area) {
        this(area.width, area.height);
    }
}
