/*
 * Holds a decoded Drawable as a resource whose behaviour depends on a type code: 0 for any
 * drawable, other values for a GifDrawable whose frame loader and decoder hold pooled bitmaps and
 * arrays. getSize estimates the bytes held. prepareForDraw calls prepareToDraw on the bitmap drawn
 * first. recycle stops a GIF and returns its buffers to their pools, and does nothing for type 0.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.y_2;

import com.bumptech.glide.o_2;

import gif.GifDrawable;
import gif.GifFrameLoader;
import gif.Target;

import gifdecoder.GifDecoder;

import pool.ArrayPool;
import pool.BitmapPool;

public final class RecyclableDrawableResource extends DrawableResource {
    /**
     * 0 means any drawable. Every other value means the drawable must be a GifDrawable, because
     * each non-zero branch casts to it.
     */
    public final int type;

    public RecyclableDrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.type = i;
    }

    @Override
    public final Class getResourceClass() {
        int i = this.type;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int i = this.type;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                // Counts 4 bytes per pixel of the intrinsic size, so 100 x 50 gives 20000. The
                // floor of 1 covers a zero or negative product, since intrinsic sizes can be 0 or
                // -1.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default:
                int length;
                GifFrameLoader frameLoader = ((GifDrawable) drawable).state.frameLoader;
                GifDecoder gifDecoder = (GifDecoder) frameLoader.frameReader;
                length = gifDecoder.rawData.limit() + gifDecoder.block.length;
                // Adds the int pixel array at 4 bytes each, the raw data limit, the block length
                // and extraSize. For example, 10000 pixels, 2048 raw bytes, 256 block bytes and
                // extraSize 0 give 42304.
                return gifDecoder.pixels.length * 4 + length + frameLoader.extraSize;
        }
    }

    @Override
    public final void recycle() {
        int type = this.type;
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                return;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                // Teardown runs in this order: queued frames, the cached first frame, each
                // outstanding target, then the decoder's buffers. The loader is flagged recycled
                // only at the end.
                GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
                frameLoader.frameQueue.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    // The field is cleared after pooling, so a second recycle cannot put the same
                    // bitmap back again.
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isLoading = false;
                Target target = frameLoader.currentTarget;
                o_2 requestManager = frameLoader.requestManager;
                if (target != null) {
                    // Each target is handed to requestManager.k and then nulled, so it is passed
                    // only once.
                    requestManager.k(target);
                    frameLoader.currentTarget = null;
                }
                Target target2 = frameLoader.nextTarget;
                if (target2 != null) {
                    requestManager.k(target2);
                    frameLoader.nextTarget = null;
                }
                Target target3 = frameLoader.pendingTarget;
                if (target3 != null) {
                    requestManager.k(target3);
                    frameLoader.pendingTarget = null;
                }
                GifDecoder gifDecoder = (GifDecoder) frameLoader.frameReader;
                gifDecoder.lastFrame = null;
                byte[] block = gifDecoder.block;
                y_2 bufferProvider = gifDecoder.bufferProvider;
                // An array goes back to the ArrayPool in bufferProvider.c only when both the array
                // and that pool exist. The frame bitmap goes to the BitmapPool in
                // bufferProvider.b.
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.c;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = gifDecoder.pixels;
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.c;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                Bitmap frameBitmap = gifDecoder.frameBitmap;
                if (frameBitmap != null) {
                    ((BitmapPool) bufferProvider.b).put(frameBitmap);
                }
                // These references are dropped whether or not anything was pooled.
                gifDecoder.frameBitmap = null;
                gifDecoder.rawData = null;
                gifDecoder.previousFrame = null;
                byte[] tempBuffer = gifDecoder.tempBuffer;
                if (tempBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) bufferProvider.c;
                    if (arrayPool != null) {
                        arrayPool.put(tempBuffer);
                    }
                }
                frameLoader.isRecycled = true;
        }
    }

    @Override
    public final void prepareForDraw() {
        int type = this.type;
        Drawable drawable = this.drawable;
        Bitmap bitmap;
        switch (type) {
            // Type 0 and any type other than 1 land here. They check the concrete class because
            // they may wrap any Drawable; one that is neither a BitmapDrawable nor a GifDrawable
            // has no bitmap to prepare.
            default:
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof GifDrawable) {
                    GifFrameLoader frameLoader = ((GifDrawable) drawable).state.frameLoader;
                    bitmap = frameLoader.firstFrame;
                } else {
                    return;
                }
                bitmap.prepareToDraw();
                return;
            // Type 1 is taken to be a GifDrawable, so its first frame is prepared directly without
            // a type check.
            case 1:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }
}
