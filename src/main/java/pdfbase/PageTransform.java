package pdfbase;

/**
 * A page area from the origin, in points, as the annotation dictionaries take it.
 */
public class PageTransform extends app.pdfdoc.PageTransform {
    public PageTransform(float width, float height) {
        super(width, height);
    }
}
