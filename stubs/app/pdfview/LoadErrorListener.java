// Stand-in for android-pdf-viewer's OnErrorListener (part of the PDFView stand-in).
package app.pdfview;

public interface LoadErrorListener {
    /** Called when the document cannot be opened, e.g. a wrong or missing password. */
    void onError(Throwable th);
}
