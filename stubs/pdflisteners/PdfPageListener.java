// Stand-in for android-pdf-viewer's OnPageChangeListener (part of the PDFView stand-in).
package pdflisteners;

public interface PdfPageListener {
    /** Called when another page becomes the current one, and once after loading. */
    void onLoadProgress();
}
