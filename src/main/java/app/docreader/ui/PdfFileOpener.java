package app.docreader.ui;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Opens a PDF for page rendering with the platform's PdfRenderer and keeps its first page open.
 * A password-protected file opens no renderer and sets passwordProtected.
 */
public final class PdfFileOpener {
    public boolean passwordProtected;
    /** The PdfRenderer, null when the file is protected. */
    public Object pdfRenderer;
    /** The open PdfRenderer.Page; only one page may be open at a time. */
    public Object currentPage;

    public PdfFileOpener(Context context, Uri uri) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        try {
            PdfRenderer renderer = new PdfRenderer(descriptor);
            pdfRenderer = renderer;
            if (renderer.getPageCount() > 0) {
                currentPage = renderer.openPage(0);
            }
        } catch (SecurityException e) {
            closeQuietly(descriptor);
            passwordProtected = true;
        } catch (IOException e) {
            closeQuietly(descriptor);
            throw new UncheckedIOException(e);
        }
    }

    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
