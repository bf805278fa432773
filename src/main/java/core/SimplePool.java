package core;

import androidx.core.util.Pools;

/**
 * Pool of reusable objects, up to a maximum size. kind tells which owner's objects it keeps.
 */
public final class SimplePool extends Pools.SimplePool<Object> {

    public final int kind;

    public SimplePool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
