package asn1;

import app.reflect.ResponseWriter;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 INTEGER, written as its two's-complement bytes under tag 2.
 */
public final class Asn1Integer extends Asn1Primitive {
    public final BigInteger value;

    public Asn1Integer(long value) {
        this.value = BigInteger.valueOf(value);
    }

    @Override
    public void encode(ResponseWriter out) throws IOException {
        out.writeBytes(2, value.toByteArray());
    }
}
