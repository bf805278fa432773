// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer), whose pages
// are drawn by the native pdfium library. This view opens its document through the PdfiumCore
// stand-in (PDFBox), lays the pages out one after another (top to bottom, or left to right with
// swipeHorizontal), draws the pages in sight, scrolls by drag and fling, zooms on a double tap, and
// reports load, page changes and errors to the configured listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import animation.AnimationManager;

import com.shockwave.pdfium.PdfiumCore;

import kotlin.MultiTypeAdapter;

import pdfdoc.PdfDocumentHandle;
import pdfload.PdfLoadConfig;

public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    /**
     * Double tap only toggles between fit (1) and this zoom, and it jumps there with no animation;
     * the library's view steps through its mid (1.75) and max zoom levels with an animated zoom.
     */
    private static final float DOUBLE_TAP_ZOOM = 1.75f;

    /** Pages run top to bottom when true, left to right when false. */
    public boolean W = true;
    /** The fling in progress; the scroll handle stops it when grabbed. */
    public final AnimationManager n;
    /** Best quality: pages are drawn into ARGB_8888 bitmaps instead of RGB_565. */
    public boolean h0;

    private final PdfiumCore pdfiumCore;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint();
    private final SparseArray<Bitmap> pageBitmaps = new SparseArray<>();
    private PdfLoadConfig config;
    private PdfDocumentHandle document;
    /** Document page index of each shown page. */
    private int[] pages = new int[0];
    /** Page sizes in points, by shown page. */
    private float[] pageWidths = new float[0];
    private float[] pageHeights = new float[0];
    /** Scroll position along the page axis and across it, in px. */
    private float offset;
    private float crossOffset;
    private float zoom = 1f;
    private int currentPage = -1;
    /** Page to show once the view has a size, or -1. */
    private int pendingPage = -1;
    private boolean pageErrorReported;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        n = new AnimationManager(context);
        pdfiumCore = new PdfiumCore(context);
        gestureDetector = new GestureDetector(context, new Gestures());
    }

    /** Configures a load of the document at uri; the returned config's load() opens it. */
    public PdfLoadConfig l(Uri uri) {
        return new PdfLoadConfig(this, new MultiTypeAdapter(3, uri));
    }

    public int getPageCount() {
        return pages.length;
    }

    /** True when the whole document fits in the view along the page axis. */
    public boolean h() {
        return documentLength() <= viewLength();
    }

    /**
     * Scrolls to progress (0 = start, 1 = end of the document); the scroll handle is moved too
     * when moveHandle is true.
     */
    public void s(float progress, boolean moveHandle) {
        stopFling();
        moveTo(progress * (documentLength() - viewLength()), moveHandle);
    }

    /** Settles the view after the scroll handle is let go: current page and pages in sight. */
    public void q() {
        updateCurrentPage();
        invalidate();
    }

    /** Opens the document of config in this view, replacing the one shown. */
    public void load(PdfLoadConfig config) {
        recycle();
        this.config = config;
        W = !config.swipeHorizontal;
        paint.setFilterBitmap(config.enableAntialiasing);
        paint.setAntiAlias(config.enableAntialiasing);
        // The document is opened and every page size is read right here, on the calling thread,
        // before load() returns; the library's view decodes it in a background task and calls the
        // load listener later.
        try {
            document = config.source.openDocument(getContext(), pdfiumCore, config.password);
            int count = pdfiumCore.c(document);
            int[] shown = config.pageNumbers;
            if (shown == null) {
                shown = new int[count];
                for (int i = 0; i < count; i++) {
                    shown[i] = i;
                }
            }
            int valid = 0;
            for (int index : shown) {
                if (index >= 0 && index < count) {
                    valid++;
                }
            }
            pages = new int[valid];
            pageWidths = new float[valid];
            pageHeights = new float[valid];
            int i = 0;
            for (int index : shown) {
                if (index >= 0 && index < count) {
                    pdfiumCore.k(document, index);
                    pages[i] = index;
                    pageWidths[i] = pdfiumCore.g(document, index);
                    pageHeights[i] = pdfiumCore.d(document, index);
                    i++;
                }
            }
        } catch (Throwable t) {
            closeDocument();
            if (config.errorListener != null) {
                config.errorListener.onError(t);
            } else {
                Log.e(TAG, "load pdf error", t);
            }
            return;
        }
        if (config.scrollHandle != null) {
            config.scrollHandle.setupLayout(this);
        }
        if (config.loadListener != null) {
            config.loadListener.onDocumentReady();
        }
        jumpTo(config.defaultPage);
    }

    private void jumpTo(int page) {
        if (pages.length == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, pages.length - 1));
        if (getWidth() == 0 || getHeight() == 0) {
            pendingPage = page;
            setCurrentPage(page);
            return;
        }
        pendingPage = -1;
        moveTo(pageStart(page), true);
    }

    private void recycle() {
        stopFling();
        if (config != null && config.scrollHandle instanceof View) {
            removeView((View) config.scrollHandle);
        }
        closeDocument();
        pages = new int[0];
        pageWidths = new float[0];
        pageHeights = new float[0];
        offset = 0;
        crossOffset = 0;
        zoom = 1f;
        currentPage = -1;
        pendingPage = -1;
        pageErrorReported = false;
    }

    private void closeDocument() {
        for (int i = 0; i < pageBitmaps.size(); i++) {
            pageBitmaps.valueAt(i).recycle();
        }
        pageBitmaps.clear();
        if (document != null) {
            pdfiumCore.a(document);
            document = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0 || pages.length == 0) {
            return;
        }
        if (pendingPage >= 0) {
            jumpTo(pendingPage);
        } else {
            moveTo(offset, true);
        }
    }

    // Layout: each page is scaled to the view's width (height when pages run left to right), or,
    // without fitEachPage, all pages by the scale that fits the widest one.

    private float pageScale(int i) {
        float across = W ? getWidth() : getHeight();
        float pageAcross = W ? pageWidths[i] : pageHeights[i];
        if (config != null && !config.fitEachPage) {
            for (int j = 0; j < pages.length; j++) {
                pageAcross = Math.max(pageAcross, W ? pageWidths[j] : pageHeights[j]);
            }
        }
        return pageAcross <= 0 ? 0 : across * zoom / pageAcross;
    }

    private float pageLength(int i) {
        return (W ? pageHeights[i] : pageWidths[i]) * pageScale(i);
    }

    private float pageBreadth(int i) {
        return (W ? pageWidths[i] : pageHeights[i]) * pageScale(i);
    }

    private float spacingPx() {
        int spacing = config == null ? 0 : config.spacing;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics());
    }

    private float pageStart(int page) {
        float start = 0;
        for (int i = 0; i < page; i++) {
            start += pageLength(i) + spacingPx();
        }
        return start;
    }

    private float documentLength() {
        if (pages.length == 0) {
            return 0;
        }
        return pageStart(pages.length - 1) + pageLength(pages.length - 1);
    }

    private float documentBreadth() {
        float breadth = 0;
        for (int i = 0; i < pages.length; i++) {
            breadth = Math.max(breadth, pageBreadth(i));
        }
        return breadth;
    }

    private float viewLength() {
        return W ? getHeight() : getWidth();
    }

    private float viewBreadth() {
        return W ? getWidth() : getHeight();
    }

    private void moveTo(float position, boolean moveHandle) {
        float max = Math.max(0, documentLength() - viewLength());
        offset = Math.max(0, Math.min(position, max));
        crossOffset = Math.max(0, Math.min(crossOffset, Math.max(0, documentBreadth() - viewBreadth())));
        if (moveHandle && config != null && config.scrollHandle != null && pages.length > 0) {
            config.scrollHandle.setScroll(max == 0 ? 0 : offset / max);
        }
        updateCurrentPage();
        invalidate();
    }

    private void updateCurrentPage() {
        if (pages.length == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // the page under the middle of the view
        float middle = offset + viewLength() / 2;
        int page = 0;
        for (int i = 0; i < pages.length; i++) {
            if (pageStart(i) <= middle) {
                page = i;
            }
        }
        if (offset >= Math.max(0, documentLength() - viewLength()) && documentLength() > viewLength()) {
            page = pages.length - 1;
        }
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (config.scrollHandle != null) {
            config.scrollHandle.setPageNum(page + 1);
        }
        if (config.pageChangeListener != null) {
            config.pageChangeListener.onLoadProgress();
        }
    }

    private void stopFling() {
        n.flinging = false;
        n.overScroller.forceFinished(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || pages.length == 0) {
            return;
        }
        float spacing = spacingPx();
        float start = 0;
        for (int i = 0; i < pages.length; i++) {
            float length = pageLength(i);
            float breadth = pageBreadth(i);
            boolean inSight = start + length > offset && start < offset + viewLength();
            if (inSight && length >= 1 && breadth >= 1) {
                // Whole pages are rendered into bitmaps right here, during drawing; the library's
                // view renders pages in parts, as tiles, on a background thread and draws them
                // once they are ready.
                Bitmap bitmap = pageBitmap(i, Math.round(W ? breadth : length), Math.round(W ? length : breadth));
                if (bitmap != null) {
                    // pages narrower than the view are centred across it
                    float across = Math.max(0, (viewBreadth() - breadth) / 2) - crossOffset;
                    float left = W ? across : start - offset;
                    float top = W ? start - offset : across;
                    canvas.drawBitmap(bitmap, left, top, paint);
                }
            } else if (pageBitmaps.get(i) != null) {
                pageBitmaps.get(i).recycle();
                pageBitmaps.remove(i);
            }
            start += length + spacing;
        }
    }

    private Bitmap pageBitmap(int i, int width, int height) {
        Bitmap bitmap = pageBitmaps.get(i);
        if (bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        if (bitmap != null) {
            bitmap.recycle();
            pageBitmaps.remove(i);
        }
        try {
            bitmap = Bitmap.createBitmap(width, height, h0 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.WHITE);
            pdfiumCore.m(document, bitmap, pages[i], 0, 0, width, height, config.enableAnnotations);
            pageBitmaps.put(i, bitmap);
            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            Log.e(TAG, "Cannot draw page " + pages[i], e);
            // Only the first failed page of a document reaches the page error listener; the
            // library's view reports every page that fails to render.
            if (!pageErrorReported && config.pageErrorListener != null) {
                pageErrorReported = true;
                config.pageErrorListener.onPageError();
            }
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (document == null || config == null || !config.swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Only this gesture detector reads touches, so there is no pinch zoom; the library's view
        // also runs a scale gesture detector for pinch zoom.
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && !n.flinging) {
            q();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!n.flinging) {
            return;
        }
        if (n.overScroller.computeScrollOffset()) {
            crossOffset = W ? n.overScroller.getCurrX() : n.overScroller.getCurrY();
            moveTo(W ? n.overScroller.getCurrY() : n.overScroller.getCurrX(), true);
            postInvalidateOnAnimation();
        } else {
            n.flinging = false;
            q();
        }
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            stopFling();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            crossOffset += W ? distanceX : distanceY;
            moveTo(offset + (W ? distanceY : distanceX), true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int maxAlong = (int) Math.max(0, documentLength() - viewLength());
            int maxAcross = (int) Math.max(0, documentBreadth() - viewBreadth());
            n.flinging = true;
            if (W) {
                n.overScroller.fling((int) crossOffset, (int) offset, (int) -velocityX, (int) -velocityY, 0, maxAcross, 0, maxAlong);
            } else {
                n.overScroller.fling((int) offset, (int) crossOffset, (int) -velocityX, (int) -velocityY, 0, maxAlong, 0, maxAcross);
            }
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!config.enableDoubleTap || pages.length == 0) {
                return false;
            }
            // zooms around the tapped point, or back to fit
            float along = W ? e.getY() : e.getX();
            float across = W ? e.getX() : e.getY();
            float oldLength = documentLength();
            float oldBreadth = documentBreadth();
            zoom = zoom == 1f ? DOUBLE_TAP_ZOOM : 1f;
            float ratio = oldLength == 0 ? 1 : documentLength() / oldLength;
            float crossRatio = oldBreadth == 0 ? 1 : documentBreadth() / oldBreadth;
            crossOffset = (crossOffset + across) * crossRatio - across;
            moveTo((offset + along) * ratio - along, true);
            return true;
        }
    }
}
