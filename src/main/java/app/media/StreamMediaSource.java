/*
 * Adapts a SeekableInput to Android's MediaDataSource, reporting a size of -1 for unknown and
 * seeking only when a requested offset differs from the tracked position.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaSource extends MediaDataSource {
    public final SeekableInput stream;

    /**
     * Offset the stream is believed to be at; it becomes -1 after an IOException or a negative
     * read, which makes the next readAt seek again.
     */
    public long position;

    public StreamMediaSource(SeekableInput stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long pos, byte[] b, int off, int len) {
        if (len == 0) {
            return 0;
        }
        if (pos < 0) {
            return -1;
        }

        try {

            if (position != pos) {
                // Target lies beyond the end of the stream.
                if (position >= 0 && pos >= position + stream.available()) {
                    return -1;
                }

                stream.seek(pos);
                position = pos;
            }

            // Caps len at the stream's available count, so reads near the end return only what is
            // left.
            if (len > stream.available()) {
                len = stream.available();
            }

            int bytesRead = stream.read(b, off, len);

            if (bytesRead >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        }
        catch (IOException e) {}

        // Stream error. Assume it can't recover.
        position = -1;
        return -1;
    }
}
