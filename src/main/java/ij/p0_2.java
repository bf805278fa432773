package ij;

/**
 * An OCTET STRING over the given bytes.
 */
public final class p0_2 extends m_2 {
    public p0_2(byte[] octets) {
        super(octets);
    }
}
