package keys;

import xmss.WotsPlusParameters;
import xmssutil.XmssUtil;

/**
 * Public key of a WOTS+ one-time signature: the ends of its len hash chains, each digestSize
 * bytes.
 */
public class WotsPublicKey {

    public final WotsPlusParameters params;
    public final byte[][] publicKey;

    public WotsPublicKey(WotsPlusParameters params, byte[][] publicKey) {
        if (publicKey.length != params.len) {
            throw new IllegalArgumentException("wrong amount of public key elements");
        }
        for (byte[] element : publicKey) {
            if (element.length != params.digestSize) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.params = params;
        this.publicKey = XmssUtil.cloneArray(publicKey);
    }
}
