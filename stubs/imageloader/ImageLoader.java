/*
 * Stand-in for Picasso: the image loader the Dropbox screen builds around its dispatcher, cache,
 * request handlers and stats.
 */
package imageloader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.shim.AdRequestBuilder;
import threading.MainHandler;

public final class ImageLoader {
    public static final MainHandler mainHandler = new MainHandler();
    public final Context context;
    public final ImageDispatcher dispatcher;
    public final AdRequestBuilder cache;
    public final List requestHandlers;
    public final ImageStats stats;

    public ImageLoader(Context context, ImageDispatcher dispatcher, AdRequestBuilder cache, List requestHandlers, ImageStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.requestHandlers = new ArrayList(requestHandlers);
        this.stats = stats;
    }
}
