/*
 * Asks each header parser in turn for the image type and returns the first answer that is not
 * UNKNOWN. A null input, or no parser knowing the type, gives UNKNOWN. Every parser must see the
 * header from its start, so the buffer is rewound and the stream reset after each try, in a
 * finally block, so this also happens when a parser throws.
 */
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

/**
 * Finds an image's type from its header with the first of the header parsers that knows it.
 */
public final class ByteUtil {
    /**
     * 5 MiB. A parser that reads more than this before reset invalidates a BufferedInputStream's
     * mark, and reset then throws IOException.
     */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private ByteUtil() {
    }

    public static ImageType getImageTypeFromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageType type = ((ImageHeaderParser) parser).getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Puts the position back to 0 for the next parser, whatever this one read.
                buffer.rewind();
            }
        }
        return ImageType.UNKNOWN;
    }

    /** Each parser reads from the stream's start again; the array pool is not used here. */
    public static ImageType getImageTypeFromStream(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            // Wraps streams without mark support so the mark and reset below work.
            stream = new BufferedInputStream(stream);
        }
        stream.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageType type = ((ImageHeaderParser) parser).getType(stream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }
}
