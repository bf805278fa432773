package app.buffers;

/**
 * A cache of byte arrays that JSON readers share.
 */
public final class ByteArrayPool {
}
