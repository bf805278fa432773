/*
 * Decodes animated images through the platform ImageDecoder, taking either a ByteBuffer or an
 * InputStream depending on the mode fixed at construction. handles reads the image header with
 * ByteUtil and accepts only animated WebP, plus animated AVIF on API 31 and newer, so other
 * formats are left to other decoders. decode turns the input into an ImageDecoder source and
 * passes it, with the target width, height and options, to y_2.r, whose result it returns.
 */
package app.drawable;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.appcompat.widget.y_2;

import bytes.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;

import engine.Resource;

import imageheader.ByteUtil;

import load.DecodeOptions;
import load.ResourceDecoder;

import pool.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder implements ResourceDecoder {
    /**
     * 0 means the input object is a ByteBuffer; any other value means an InputStream. Both methods
     * cast to match, so an input of the other kind throws ClassCastException.
     */
    public final int mode;
    public final y_2 downsampler;

    public AnimatedImageDecoder(y_2 downsampler, int i) {
        this.mode = i;
        this.downsampler = downsampler;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        switch (this.mode) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                return y_2.r(ImageDecoder.createSource(buffer), i, i2, decodeOptions);
            default:
                InputStream stream = (InputStream) obj;
                y_2 downsampler = this.downsampler;
                // getClass() on the field throws NullPointerException early if it is null; the
                // returned class is not used.
                downsampler.getClass();
                // The stream is read fully into a ByteBuffer first, so the whole encoded image is
                // in memory before the source is created.
                return y_2.r(ImageDecoder.createSource(ByteBufferUtil.fromStream(stream)), i, i2, decodeOptions);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) throws IOException {
        int i = this.mode;
        y_2 decoder = this.downsampler;
        boolean z = false;
        switch (i) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                ImageHeaderParser.ImageType imageTypeFromBuffer = ByteUtil.getImageTypeFromBuffer(
                        (List) decoder.b, buffer);
                // Static WebP, GIF and every other type return false here.
                if (imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    z = true;
                }
                return z;
            default:
                InputStream stream = (InputStream) obj;
                // The stream variant also passes decoder.c to the parser as its ArrayPool.
                ImageHeaderParser.ImageType type = ByteUtil.getImageTypeFromStream(
                        (ArrayPool) decoder.c, stream, (List) decoder.b);
                if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    z = true;
                }
                return z;
        }
    }
}
