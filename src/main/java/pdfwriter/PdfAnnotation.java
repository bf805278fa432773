package pdfwriter;

import java.util.HashSet;

import kotlin.PageContext;
import kotlin.PdfCompositeObject;
import kotlin.PdfResources;

/**
 * An annotation of a page, or a form field. It waits until the page being written reaches
 * placeInPage (-1: any page), and is written to the document body once (used).
 */
public class PdfAnnotation extends PdfCompositeObject {
    public final PageContext context;
    public boolean formField;
    public boolean annotation = true;
    public boolean used;
    public int placeInPage = -1;
    /** The form field templates that its appearance uses, or null. */
    public HashSet templates;
    private PdfResources reference;

    public PdfAnnotation(PageContext context) {
        this.context = context;
    }

    /** Its reference in the document body, taken on first request. */
    public final PdfResources getReference() {
        if (reference == null) {
            reference = context.createResources();
        }
        return reference;
    }

    public final void markUsed() {
        used = true;
    }
}
