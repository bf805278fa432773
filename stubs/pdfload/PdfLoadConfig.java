// Stand-in for android-pdf-viewer's PDFView.Configurator (part of the PDFView stand-in): the
// options and listeners of one load; load() opens the document in the view.
package pdfload;

import com.github.barteksc.pdfviewer.PDFView;

import app.pdfview.LoadErrorListener;
import docsource.DocumentOpener;
import pdflisteners.PdfErrorListener;
import pdflisteners.PdfLoadListener;
import pdflisteners.PdfPageListener;
import scroll.ScrollHandle;

public final class PdfLoadConfig {
    public final PDFView pdfView;
    public final DocumentOpener source;
    /** Document page indexes to show, in this order; null shows every page. */
    public int[] pageNumbers;
    public boolean swipeEnabled = true;
    public boolean enableDoubleTap = true;
    public boolean enableAnnotations;
    public boolean enableAntialiasing = true;
    public boolean swipeHorizontal;
    public boolean fitEachPage;
    public int defaultPage;
    /** Space between pages, in dp. */
    public int spacing;
    public String password;
    public ScrollHandle scrollHandle;
    public PdfLoadListener loadListener;
    public PdfPageListener pageChangeListener;
    public PdfErrorListener pageErrorListener;
    public LoadErrorListener errorListener;

    public PdfLoadConfig(PDFView pdfView, DocumentOpener source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.load(this);
    }
}
