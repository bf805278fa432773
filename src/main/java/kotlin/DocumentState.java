package kotlin;

import java.util.HashSet;

/**
 * The interactive form of a document being written: references to its top-level fields and the
 * templates that the fields' appearances use.
 */
public final class DocumentState {
    public final PageContext context;
    public final PdfArray fields = new PdfArray();
    public final HashSet templates = new HashSet();

    public DocumentState(PageContext context) {
        this.context = context;
    }
}
