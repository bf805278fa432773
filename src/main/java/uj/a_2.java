package uj;

/**
 * The key bytes of a hash-based signature key; kind 1 is a private key, 2 a public key.
 */
public final class a_2 {
    public final int kind;
    private final byte[] keyData;

    public a_2(byte[] keyData, int kind) {
        this.keyData = keyData.clone();
        this.kind = kind;
    }

    /** A copy of the key bytes. */
    public byte[] a() {
        return keyData.clone();
    }
}
