package zh;

import app.reflect.ResponseWriter;

import asn1.Asn1Primitive;

import ij.d_2;

import java.io.IOException;

/**
 * The ASN.1 NULL (tag 5, no content), used as empty algorithm parameters.
 */
public final class u0_2 extends Asn1Primitive implements d_2 {
    public static final u0_2 a = new u0_2();

    private u0_2() {
    }

    @Override
    public void encode(ResponseWriter out) throws IOException {
        out.writeBytes(5, new byte[0]);
    }
}
