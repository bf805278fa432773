package app.pdfdoc;

/**
 * A page size in points (1/72 inch).
 */
public class PageTransform {
    /** ISO A4, 210 x 297 mm. */
    public static final PageTransform A4 = new PageTransform(595f, 842f);

    public final float width;
    public final float height;

    public PageTransform(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
