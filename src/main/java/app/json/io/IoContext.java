/*
 * Carries the buffer recycler, a lock, the parser and the byte and char buffers that one stream
 * uses.
 */
package app.json.io;

import app.buffers.BufferRecycler;
import app.utils.JsonParserContext;

public final class IoContext {
    public final BufferRecycler recycler;
    public final Object lock;
    public JsonParserContext parser;
    public byte[] byteBuffer;
    public char[] charBuffer;
    public final boolean cached;
    public char[] charBuffer2;
    public byte[] byteBuffer2;

    public IoContext(BufferRecycler src, Object lock, boolean yesCache) {
        recycler = src;
        this.lock = lock;
        cached = yesCache;
    }

    /**
     * Fails if a buffer is already held there, so an allocation cannot run twice.
     */
    public static void checkNotAllocated(Object buffer) {
        if(buffer != null)
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
    }

    public void releaseReadBuffer(byte[] buf) {
        // A different array is accepted only if it is at least as long as the current one. The
        // current buffer is then dropped and the given one is stored in slot 0 of the recycler.
        if(buf != byteBuffer && buf.length < byteBuffer.length)
            throw new IllegalArgumentException("Trying to release buffer smaller than original");
        byteBuffer = null;
        recycler.byteBuffers[0] = buf;
    }
}
