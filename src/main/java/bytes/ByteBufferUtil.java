package bytes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * ByteBuffer helpers of the image loader.
 */
public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    /** The rest of the stream in a buffer at position 0. */
    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        return com.bumptech.glide.util.ByteBufferUtil.fromStream(stream);
    }
}
