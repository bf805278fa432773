package xmss;

/**
 * Address of one hash call inside a one-time signature key (address type 0): layer, tree, OTS key,
 * chain, step in the chain, and whether a key or a mask is derived.
 */
public class OtsHashAddress {

    public static final int TYPE = 0;

    public final int layerAddress;
    public final long treeAddress;
    public final int otsAddress;
    public final int chainAddress;
    public final int hashAddress;
    public final int keyAndMask;

    public OtsHashAddress(OtsHashAddressBuilder builder) {
        layerAddress = builder.layerAddress;
        treeAddress = builder.treeAddress;
        otsAddress = builder.otsAddress;
        chainAddress = builder.chainAddress;
        hashAddress = builder.hashAddress;
        keyAndMask = builder.keyAndMask;
    }

    public final long getTreeAddress() {
        return treeAddress;
    }

    public final int getKeyAndMask() {
        return keyAndMask;
    }

    /** The 32-byte big-endian encoding: layer, tree (8 bytes), type, OTS, chain, hash, key-and-mask. */
    public final byte[] toByteArray() {
        byte[] out = new byte[32];
        putInt(layerAddress, out, 0);
        putInt((int) (treeAddress >>> 32), out, 4);
        putInt((int) treeAddress, out, 8);
        putInt(TYPE, out, 12);
        putInt(otsAddress, out, 16);
        putInt(chainAddress, out, 20);
        putInt(hashAddress, out, 24);
        putInt(keyAndMask, out, 28);
        return out;
    }

    private static void putInt(int value, byte[] out, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }
}
