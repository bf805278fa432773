// Stand-in for android-pdf-viewer's DocumentSource (part of the PDFView stand-in): where a PDFView
// reads its document from (a file, a Uri).
package docsource;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import pdfdoc.PdfDocumentHandle;

public interface DocumentOpener {
    PdfDocumentHandle openDocument(Context context, PdfiumCore core, String password) throws IOException;
}
