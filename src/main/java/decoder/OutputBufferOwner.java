package decoder;

/**
 * Takes output buffers back once their reader is done with them.
 */
public interface OutputBufferOwner {

    void recycle(OutputBuffer buffer);
}
