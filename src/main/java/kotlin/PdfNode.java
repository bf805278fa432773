package kotlin;

import java.util.ArrayList;

import pdfwriter.PdfAnnotation;

/**
 * A form field: an annotation in the tree of fields, with its parent field and its kids.
 */
public class PdfNode extends PdfAnnotation {
    /** The parent field, or null for a top-level field. */
    public PdfNode parent;
    /** The kid fields, or null when it has none. */
    public ArrayList kids;

    public PdfNode(PageContext context) {
        super(context);
        formField = true;
    }
}
