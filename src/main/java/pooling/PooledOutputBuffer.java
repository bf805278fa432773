package pooling;

import java.nio.ByteBuffer;

import decoder.OutputBuffer;

/**
 * Output buffer of a pool, holding its data in a byte buffer.
 */
public final class PooledOutputBuffer extends OutputBuffer {

    public ByteBuffer content;
}
