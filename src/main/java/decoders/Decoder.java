package decoders;

import objects.Pool;
import support.Provider;

/**
 * A decoder made from its source and the pool of buffers it reuses.
 */
public final class Decoder {
    public final Provider source;
    public final Pool pool;

    public Decoder(Provider source, Pool pool) {
        this.source = source;
        this.pool = pool;
    }
}
