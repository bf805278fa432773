package app.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * A ByteOrderedInput that can move to any position: the stream is marked at its start, so a seek
 * backwards resets to the start and skips forward.
 */
public final class SeekableInput extends ByteOrderedInput {
    public SeekableInput(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableInput with stream that does not support mark/reset");
        }
        stream.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        if (position > target) {
            position = 0;
            stream.reset();
            stream.mark(Integer.MAX_VALUE);
        } else {
            target -= position;
        }
        skipFully((int) target);
    }
}
