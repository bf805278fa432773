/*
 * Stand-in for the device's native PDF renderer behind android.graphics.pdf.PdfRenderer, which
 * the JVM host does not have. Pages are read and drawn by PDFBox; a protected file is refused with
 * the SecurityException the platform throws.
 */
package robohost;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The shadow loads the document once and keeps it for the renderer's life. Every page opened from
 * it reads that same document, so pages must not be used after the renderer's close.
 */
@Implements(PdfRenderer.class)
public class PdfRendererShadow {
    /**
     * This field is set only by the constructor, and every other method reads it without a check.
     * If loading threw, the field stays null.
     */
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The stream stays open: the descriptor belongs to the caller.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        // PDFBox reports an encrypted file that it cannot open without a password as
        // InvalidPasswordException. That case becomes the SecurityException the platform class
        // throws, so app code that catches it works unchanged. Any other IOException from loading
        // passes through as it is.
        try {
            document = PDDocument.load(bytes);
        } catch (InvalidPasswordException e) {
            throw new SecurityException("password required or incorrect password");
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Shadow.newInstanceOf makes the Page without running its constructor. The nested page
        // shadow then gets the shared document and the page index by direct field writes.
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        PageShadow shadow = Shadow.extract(page);
        shadow.document = document;
        shadow.index = index;
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /**
     * Width and height are the page's media box in PDF points, cut down to int. For example, a
     * 595.28 x 841.89 box gives 595 x 841.
     */
    @Implements(PdfRenderer.Page.class)
    public static class PageShadow {
        private PDDocument document;
        private int index;

        private PDRectangle box() {
            return document.getPage(index).getMediaBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        /** Draws the page over the whole bitmap; the app passes no clip or transform. */
        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
            BufferedImage image;
            try {
                // The scale is the bitmap width over the page width in points, so the rendered
                // image is as wide as the bitmap. For example, a 1190-pixel bitmap over a
                // 595-point page gives scale 2. The height follows the page's aspect ratio.
                image = new PDFRenderer(document).renderImage(index, bitmap.getWidth() / box().getWidth());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Rounding or a bitmap of another ratio can make the image and the bitmap differ in
            // size. Clamping to both copies only their overlap, and the rest of the bitmap keeps
            // its old pixels.
            int width = Math.min(image.getWidth(), bitmap.getWidth());
            int height = Math.min(image.getHeight(), bitmap.getHeight());
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        /**
         * Closing a page frees nothing, since the document belongs to the renderer and is closed
         * by its close.
         */
        @Implementation
        protected void close() {
        }
    }
}
