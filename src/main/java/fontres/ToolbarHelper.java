package fontres;

import objects.Pool;
import support.Provider;

/**
 * What a decoder is built from: the source and the buffer pool.
 */
public final class ToolbarHelper {
    public final Provider source;
    public final Pool pool;

    public ToolbarHelper(Provider source, Pool pool) {
        this.source = source;
        this.pool = pool;
    }
}
