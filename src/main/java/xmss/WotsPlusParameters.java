package xmss;

/**
 * Parameters of the WOTS+ one-time signature: the tree digest (as its object identifier or the
 * digest itself), its output size n in bytes, the Winternitz parameter w = 16, and len, the number
 * of hash chains: len1 = ceil(8n / log2(w)) message chains plus len2 checksum chains.
 */
public final class WotsPlusParameters {

    public final Object treeDigest;
    public final int digestSize;
    public final int winternitzParameter;
    public final int len;

    public WotsPlusParameters(Object treeDigest, int digestSize) {
        if (treeDigest == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.treeDigest = treeDigest;
        this.digestSize = digestSize;
        winternitzParameter = 16;
        int logW = 31 - Integer.numberOfLeadingZeros(winternitzParameter);
        int len1 = (8 * digestSize + logW - 1) / logW;
        int len2 = (31 - Integer.numberOfLeadingZeros(len1 * (winternitzParameter - 1))) / logW + 1;
        len = len1 + len2;
    }
}
