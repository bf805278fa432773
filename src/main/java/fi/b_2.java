package fi;

import ij.d_2;

import java.io.IOException;

/**
 * The X.509 form of a multivariate signature key: the key structure's DER as the key bits.
 */
public final class b_2 extends nj.b_2 {
    public b_2(a_2 algorithm, d_2 publicKey) throws IOException {
        super(algorithm, publicKey.toAsn1Object().getEncoded());
    }

    /** The encoding; only "DER" is written. */
    public byte[] k(String encoding) throws IOException {
        return h();
    }
}
