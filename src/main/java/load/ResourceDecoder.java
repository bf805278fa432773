package load;

import java.io.IOException;

import engine.Resource;

/**
 * Decodes a source (a buffer, stream, bitmap, ...) into a resource of the given size.
 */
public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object source, DecodeOptions options) throws IOException;
}
