// Stand-in for pdfium-android's PdfiumCore (a JNI wrapper around the native pdfium library, which
// cannot run on the JVM). It does the same work with PDFBox: opens a document from a file
// descriptor with an optional password, gives page counts and sizes in points, and renders a page
// into an android Bitmap.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import pdfdoc.PdfDocumentHandle;

public class PdfiumCore {
    public final Context context;

    public PdfiumCore(Context context) {
        this.context = context;
    }

    /**
     * Opens the document read from fd. A wrong or missing password fails with the message pdfium
     * gives, "Password required or incorrect password."; other read errors fail with their own.
     */
    public PdfDocumentHandle j(ParcelFileDescriptor fd, String password) {
        try {
            PDDocument document = PDDocument.load(new FileInputStream(fd.getFileDescriptor()), password == null ? "" : password);
            return new PdfDocumentHandle(document, fd);
        } catch (InvalidPasswordException e) {
            closeQuietly(fd);
            throw new UncheckedIOException("Password required or incorrect password.", e);
        } catch (IOException e) {
            closeQuietly(fd);
            throw new UncheckedIOException(e);
        }
    }

    public int c(PdfDocumentHandle doc) {
        return doc.document.getNumberOfPages();
    }

    /** Opens the page at index, as pdfium needs before sizes or rendering; returns the index. */
    public long k(PdfDocumentHandle doc, int index) {
        if (!doc.openPages.containsKey(index)) {
            doc.openPages.put(index, doc.document.getPage(index));
        }
        return index;
    }

    /** Width in points of an opened page, as displayed (rotation applied); 0 if not opened. */
    public int g(PdfDocumentHandle doc, int index) {
        PDPage page = doc.openPages.get(index);
        if (page == null) {
            return 0;
        }
        PDRectangle box = page.getCropBox();
        return (int) (isSideways(page) ? box.getHeight() : box.getWidth());
    }

    /** Height in points of an opened page, as displayed (rotation applied); 0 if not opened. */
    public int d(PdfDocumentHandle doc, int index) {
        PDPage page = doc.openPages.get(index);
        if (page == null) {
            return 0;
        }
        PDRectangle box = page.getCropBox();
        return (int) (isSideways(page) ? box.getWidth() : box.getHeight());
    }

    /**
     * Renders the opened page scaled to drawSizeX x drawSizeY, on white, and copies it into bitmap
     * at (startX, startY); the parts outside the bitmap are left out.
     */
    public void m(PdfDocumentHandle doc, Bitmap bitmap, int index, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        PDPage page = doc.openPages.get(index);
        if (page == null) {
            throw new IllegalStateException("Page " + index + " is not open");
        }
        if (drawSizeX <= 0 || drawSizeY <= 0) {
            return;
        }
        PDRectangle box = page.getCropBox();
        float pageWidth = isSideways(page) ? box.getHeight() : box.getWidth();
        float pageHeight = isSideways(page) ? box.getWidth() : box.getHeight();
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setBackground(Color.WHITE);
            graphics.clearRect(0, 0, drawSizeX, drawSizeY);
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            if (!renderAnnot) {
                doc.renderer.setAnnotationsFilter(annotation -> false);
            }
            doc.renderer.renderPageToGraphics(index, graphics, drawSizeX / pageWidth, drawSizeY / pageHeight);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
            doc.renderer.setAnnotationsFilter(annotation -> true);
        }
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int right = Math.min(bitmap.getWidth(), startX + drawSizeX);
        int bottom = Math.min(bitmap.getHeight(), startY + drawSizeY);
        if (right <= left || bottom <= top) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int[] pixels = image.getRGB(left - startX, top - startY, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, left, top, width, height);
    }

    /** Closes the document and its file descriptor. */
    public void a(PdfDocumentHandle doc) {
        doc.openPages.clear();
        try {
            doc.document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        closeQuietly(doc.fileDescriptor);
    }

    private static boolean isSideways(PDPage page) {
        return page.getRotation() % 180 != 0;
    }

    private static void closeQuietly(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
            // the descriptor is only read, so a failed close loses nothing
        }
    }
}
