/*
 * Holds a ByteArrayPool reference, and loading the class forces the JsonCharTypes tables to be
 * built.
 */
package app.json.io;

import app.buffers.ByteArrayPool;

public final class BufferCacheHolder {
    static {
        JsonCharTypes.hexDigits.clone();
        JsonCharTypes.hexBytes.clone();
    }
    public ByteArrayPool bufferCache;
    public BufferCacheHolder(){}
}
