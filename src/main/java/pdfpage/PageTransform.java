package pdfpage;

/**
 * A page size in points with the page's rotation in degrees.
 */
public class PageTransform extends app.pdfdoc.PageTransform {
    private final int rotation;

    public PageTransform(float width, float height, int rotation) {
        super(width, height);
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }
}
