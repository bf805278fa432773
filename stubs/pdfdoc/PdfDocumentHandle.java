// Stand-in for pdfium-android's document handle (com.shockwave.pdfium.PdfDocument), which wraps a
// native pdfium document. Here it holds the PDFBox document that the PdfiumCore stand-in opened.
package pdfdoc;

import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

public final class PdfDocumentHandle {
    public final PDDocument document;
    public final PDFRenderer renderer;
    public final ParcelFileDescriptor fileDescriptor;
    // Pages opened with PdfiumCore.k, by index; sizes and rendering need an opened page.
    public final Map<Integer, PDPage> openPages = new HashMap<>();

    public PdfDocumentHandle(PDDocument document, ParcelFileDescriptor fileDescriptor) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
        this.fileDescriptor = fileDescriptor;
    }
}
