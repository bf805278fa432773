package gif;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import pool.BitmapPool;

/**
 * Loads a GIF's frames one after another through the request manager, each into a target.
 */
public final class GifFrameLoader {
    /** The decoder the frames are read from (a gifdecoder.GifDecoder). */
    public final Object frameReader;
    public final com.bumptech.glide.o_2 requestManager;
    public final BitmapPool bitmapPool;
    /** Those waiting for the next frame. */
    public final List frameQueue = new ArrayList();
    public Bitmap firstFrame;
    /** Bytes held beyond the decoder's buffers. */
    public int extraSize;
    public boolean isLoading;
    public boolean isRecycled;
    public Target currentTarget;
    public Target nextTarget;
    public Target pendingTarget;

    public GifFrameLoader(Object frameReader, com.bumptech.glide.o_2 requestManager, BitmapPool bitmapPool) {
        this.frameReader = frameReader;
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
    }
}
