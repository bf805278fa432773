package androidx.appcompat.widget;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Two-slot holder. As Room's live-data container (ChangeTracker.liveDataContainer), b is the set
 * of live data being observed and c the database they read. As a card's delegate, b is the card's
 * background and c the card: {@link #w} tells whether the content keeps clear of the rounded
 * corners, {@link #I} sets the card's outer (shadow) padding.
 */
public final class y_2 {
    /**
     * Decodes an animated image, scaled down to fit width x height (either Integer.MIN_VALUE keeps
     * the original size), as a resource.
     */
    public static engine.Resource r(android.graphics.ImageDecoder.Source source, int width, int height,
            load.DecodeOptions options) throws java.io.IOException {
        android.graphics.drawable.Drawable drawable = android.graphics.ImageDecoder.decodeDrawable(source,
                (decoder, info, src) -> {
                    int w = info.getSize().getWidth();
                    int h = info.getSize().getHeight();
                    if (width > 0 && height > 0) {
                        float scale = Math.min(1f, Math.min((float) width / w, (float) height / h));
                        decoder.setTargetSize(Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)));
                    }
                });
        if (!(drawable instanceof android.graphics.drawable.AnimatedImageDrawable)) {
            throw new java.io.IOException("Received unexpected drawable type for animated image: " + drawable);
        }
        return new app.resource.WrappedResource(2, drawable);
    }

    public Object b;
    public Object c;

    public y_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public boolean w() {
        return ((CardView) c).getPreventCornerOverlap();
    }

    /** A CardView lays out this padding itself when its content padding is set. */
    public void I(int left, int top, int right, int bottom) {
        ((View) c).setPadding(left, top, right, bottom);
    }
}
