package ei;

import ij.d_2;

import java.io.IOException;

/**
 * The PKCS#8 form of a multivariate signature key.
 */
public final class a_2 extends mj.a_2 {
    /**
     * The attributes argument is ignored; the keys pass null.
     */
    public a_2(fi.a_2 algorithm, d_2 privateKey, Object attributes) throws IOException {
        super(algorithm, privateKey);
    }

    /** The DER encoding. */
    public byte[] j() throws IOException {
        return h();
    }
}
