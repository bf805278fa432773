package observer;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

import app.image.target.SizeReadyCallback;
import app.image.target.ViewSizeResolver;

/**
 * Before each draw, checks whether the view's size is known; once it is, tells the waiting
 * callbacks and stops listening.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;

    public PreDrawSizeListener(ViewSizeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean onPreDraw() {
        ArrayList callbacks = resolver.callbacks;
        int width = resolver.getWidth();
        int height = resolver.getHeight();
        // Integer.MIN_VALUE asks for the original size, so it counts as known.
        if (!callbacks.isEmpty() && (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            for (Object callback : new ArrayList(callbacks)) {
                ((SizeReadyCallback) callback).onSizeReady(width, height);
            }
            ViewTreeObserver observer = resolver.view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
            resolver.preDrawListener = null;
            callbacks.clear();
        }
        return true;
    }
}
