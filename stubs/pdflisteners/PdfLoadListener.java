// Stand-in for android-pdf-viewer's OnLoadCompleteListener (part of the PDFView stand-in).
package pdflisteners;

public interface PdfLoadListener {
    /** Called once the document is open and its pages are laid out. */
    void onDocumentReady();
}
