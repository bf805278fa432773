package app.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the image loader; CHAR_TABLE is imaging.BitmapUtil's hex digit table.
 */
public final class BitmapUtil {
    public static final char[] CHAR_TABLE = imaging.BitmapUtil.charTable;

    private BitmapUtil() {
    }

    /** The bytes the bitmap's pixels take. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        return bitmap.getAllocationByteCount();
    }
}
