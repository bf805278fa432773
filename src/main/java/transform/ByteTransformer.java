package transform;

import zip.CryptoException;

/**
 * Transforms bytes of a buffer in place.
 */
public interface ByteTransformer {
    /** Transforms length bytes from start; returns the count transformed. */
    int decrypt(int start, int length, byte[] buffer) throws CryptoException;
}
