package app.shim;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import docsource.DocumentOpener;
import pdfdoc.PdfDocumentHandle;

/**
 * One class for several small roles, picked by kind: 18 builds an ad request (extras); 13 is the
 * shared ads starter (instance, initialize); 14 opens a PDF file for the PDF view; 4 reads the
 * style of a font file entry; 11 is a model converter for its owner (payload); 6 carries an
 * IME's content info (payload); 16 groups item holders (payload); -1 (the Context constructor) is
 * the memory cache of downloaded images, sized from the device's memory class. Each method
 * assumes the kind it belongs to.
 */
public class AdRequestBuilder implements DocumentOpener, typefaces.StyleExtractor {
    public static AdRequestBuilder instance;

    public final int kind;
    public final Object payload;
    public final Bundle extras = new Bundle();
    private final LinkedHashMap<String, Bitmap> images;
    private final int maxSize;
    private int size;

    public AdRequestBuilder(int kind) {
        this(kind, null);
    }

    public AdRequestBuilder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.images = null;
        this.maxSize = 0;
    }

    public AdRequestBuilder(Context context) {
        this.kind = -1;
        this.payload = context;
        this.images = new LinkedHashMap<>(0, 0.75f, true);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am == null ? 16 : (largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass());
        // About 15% of the app's heap.
        this.maxSize = (int) (1024L * 1024L * memoryClass / 7);
    }

    /** Kind 18: adds extras to the request. */
    public final AdRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    /** Kind 13: starts the ads SDK for the app. */
    public final void initialize(Activity activity) {
        ja.h2_2.c().d(activity, null);
    }

    /** Kind 4: the weight of a font file of a family resource. */
    @Override
    public final int getWeight(Object font) {
        return ((fontres.FontFileEntry) font).weight;
    }

    /** Kind 4: whether a font file of a family resource is italic. */
    @Override
    public final boolean isItalic(Object font) {
        return ((fontres.FontFileEntry) font).italic;
    }

    /** Kind 14: opens the PDF file held in payload. */
    @Override
    public PdfDocumentHandle openDocument(Context context, PdfiumCore core, String password) throws IOException {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open((File) payload, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.j(fd, password);
    }

    /** Image cache: the bitmap for a key, or null. */
    public final synchronized Bitmap get(String key) {
        return images.get(key);
    }

    /** Image cache: keeps a bitmap, dropping the least recently used ones beyond maxSize. */
    public final synchronized void set(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }
        int bytes = bitmap.getAllocationByteCount();
        if (bytes > maxSize) {
            Bitmap old = images.remove(key);
            if (old != null) {
                size -= old.getAllocationByteCount();
            }
            return;
        }
        Bitmap old = images.put(key, bitmap);
        size += bytes;
        if (old != null) {
            size -= old.getAllocationByteCount();
        }
        while (size > maxSize && !images.isEmpty()) {
            Map.Entry<String, Bitmap> eldest = images.entrySet().iterator().next();
            images.remove(eldest.getKey());
            size -= eldest.getValue().getAllocationByteCount();
        }
    }

    public final synchronized int size() {
        return size;
    }

    public final int maxSize() {
        return maxSize;
    }
}
