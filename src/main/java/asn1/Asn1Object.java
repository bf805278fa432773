package asn1;

import app.reflect.ResponseWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 value: a structure that has a primitive form (tag, length, content), which is what
 * gets encoded through an ASN.1 writer.
 */
public abstract class Asn1Object implements Asn1Encodable {
    @Override
    public Asn1Object toAsn1Object() {
        return toASN1Primitive();
    }

    public abstract Asn1Primitive toASN1Primitive();

    public void encode(ResponseWriter out) throws IOException {
        toASN1Primitive().encode(out);
    }

    /** The DER encoding of this value. */
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        encode(new DerWriter(bytes));
        return bytes.toByteArray();
    }
}
