/*
 * Contract between an image request and whatever shows its result: it reports the target size
 * through callbacks, takes placeholder, error and finished resources, stores its request and
 * receives lifecycle events.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import request.Request;

public interface ImageTarget extends LifecycleListener {
    Request getRequest();

    void getSize(SizeReadyCallback cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);
}
