// Stand-in for android-pdf-viewer's ScrollHandle (part of the PDFView stand-in): what the PDFView
// tells its page scroll handle.
package scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** Places the handle inside the view; called once, when a document with this handle loads. */
    void setupLayout(PDFView pdfView);

    /** position: how far the document is scrolled, 0 (start) to 1 (end). */
    void setScroll(float position);

    /** pageNum is 1-based. */
    void setPageNum(int pageNum);
}
