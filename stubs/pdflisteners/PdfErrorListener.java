// Stand-in for android-pdf-viewer's OnPageErrorListener (part of the PDFView stand-in).
package pdflisteners;

public interface PdfErrorListener {
    /** Called when a page of an opened document cannot be drawn. */
    void onPageError();
}
