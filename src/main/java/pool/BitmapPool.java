package pool;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps for reuse.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);
}
