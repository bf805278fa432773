package gifdecoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Decodes a GIF's frames: the encoded data, its working buffers and the bitmaps drawn, with the
 * pools (bufferProvider: b a BitmapPool, c an ArrayPool or null) they come from.
 */
public final class GifDecoder {
    public final androidx.appcompat.widget.y_2 bufferProvider;
    public ByteBuffer rawData;
    public byte[] block;
    public int[] pixels;
    public byte[] tempBuffer;
    public Bitmap frameBitmap;
    public Bitmap previousFrame;
    public Object lastFrame;

    public GifDecoder(androidx.appcompat.widget.y_2 bufferProvider) {
        this.bufferProvider = bufferProvider;
    }
}
