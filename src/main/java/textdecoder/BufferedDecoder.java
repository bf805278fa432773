package textdecoder;

import java.util.ArrayDeque;

/**
 * Decoder state shared between the thread that queues input and the decoding thread: the queued
 * input and the free output buffers, both guarded by lock.
 */
public final class BufferedDecoder {

    public final Object lock = new Object();
    public final ArrayDeque<Object> queuedInputBuffers = new ArrayDeque<>();
    public final TextOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;

    public BufferedDecoder(int outputBufferCount) {
        availableOutputBuffers = new TextOutputBuffer[outputBufferCount];
    }
}
