package digests;

/**
 * A message digest: feed bytes with update, take the hash with doFinal (which also resets it).
 */
public interface Digest {

    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int offset, int length);

    /** Writes the hash at out[offset] and resets; returns the number of bytes written. */
    int doFinal(byte[] out, int offset);

    void reset();
}
