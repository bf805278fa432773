/*
 * Shows the results of an image request in an ImageView: a placeholder on start, failure and
 * clear, and the finished resource on success. A ViewSizeResolver measures the view and, while the
 * size is unknown, parks size callbacks until a pre-draw listener fires; clearing the load tears
 * that wait down. An Animatable resource is started when set and then follows onStart and onStop.
 * The active request is kept as a tag on the view.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.ArrayList;

import observer.PreDrawSizeListener;

import request.Request;
import request.SingleRequest;

public abstract class ImageViewTarget extends BaseTarget {
    public final ViewSizeResolver sizeResolver;
    public final View view;
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        com.bumptech.glide.e_2.o(imageView);
        this.view = imageView;
        this.sizeResolver = new ViewSizeResolver(imageView);
    }

    @Override
    public final String toString() {
        return describeTarget();
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive must not be used, so removal is skipped and
        // only the stored listener reference is dropped.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(viewSizeResolver.preDrawListener);
        }
        viewSizeResolver.preDrawListener = null;
        ArrayList arrayList = viewSizeResolver.callbacks;
        arrayList.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        // The image and the animatable are cleared first; the placeholder set next then replaces
        // the empty image.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object obj) {
        setResource(obj);
    }

    public final void setResource(Object obj) {
        // Only ImageViewTargetByType fits here, because the cast fails for any other subclass.
        // Type 0 treats the resource as a Bitmap, and every other type treats it as a Drawable.
        switch (((ImageViewTargetByType) this).targetType) {
            case 0:
                ((ImageView) this.view).setImageBitmap((Bitmap) obj);
                break;
            default:
                ((ImageView) this.view).setImageDrawable((Drawable) obj);
                break;
        }
        // Animated drawables are kept so the lifecycle callbacks can stop and restart them. Any
        // other resource clears the field, so a stale animation is not restarted later.
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    public final String describeTarget() {
        return "Target for: " + this.view;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        ViewSizeResolver viewSizeResolver = this.sizeResolver;
        int width = viewSizeResolver.getWidth();
        int height = viewSizeResolver.getHeight();
        boolean sizeValid = false;
        // A dimension counts as known when it is positive or equals Integer.MIN_VALUE, the
        // original-size value. For example, a width of 0 during a pending layout defers the
        // callback.
        boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
        if (widthValid) {
            sizeValid = height > 0 || height == Integer.MIN_VALUE;
        }
        if (sizeValid) {
            ((SingleRequest) cb).onSizeReady(width, height);
            return;
        }
        ArrayList arrayList = viewSizeResolver.callbacks;
        // A callback is queued at most once, and one pre-draw listener serves all queued
        // callbacks.
        if (!arrayList.contains(cb)) {
            arrayList.add(cb);
        }
        if (viewSizeResolver.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
            PreDrawSizeListener preDrawListener = new PreDrawSizeListener(viewSizeResolver);
            viewSizeResolver.preDrawListener = preDrawListener;
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // Only the callback is dequeued; the pre-draw listener stays registered.
        this.sizeResolver.callbacks.remove(cb);
    }

    @Override
    public final Request getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        // A tag under this id that is not a Request means the slot was reused by other code, which
        // is treated as a usage error.
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void setRequest(Request request) {
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }
}
