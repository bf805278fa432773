/*
 * Stand-in for Picasso's Dispatcher: its executor, main-thread handler, downloader, cache and
 * stats.
 */
package imageloader;

import android.content.Context;

import com.bumptech.glide.manager.t_2;

import app.shim.AdRequestBuilder;
import threading.MainHandler;

public final class ImageDispatcher {
    public final Context context;
    public final ImageExecutor executor;
    public final MainHandler mainHandler;
    public final t_2 downloader;
    public final AdRequestBuilder cache;
    public final ImageStats stats;

    /**
     * Only stores its arguments; Picasso's Dispatcher also starts its own dispatcher thread and a
     * handler on that thread.
     */
    public ImageDispatcher(Context context, ImageExecutor executor, MainHandler mainHandler, t_2 downloader,
            AdRequestBuilder cache, ImageStats stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
