package pooling;

import java.util.ArrayDeque;

/**
 * Output buffers that are free for reuse.
 */
public final class OutputBufferPool {

    public final ArrayDeque<PooledOutputBuffer> availableBuffers = new ArrayDeque<>();
}
