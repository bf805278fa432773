package asn1;

import app.reflect.ResponseWriter;

import java.io.IOException;

/**
 * An ASN.1 value in its primitive form, which writes its own encoding.
 */
public abstract class Asn1Primitive extends Asn1Object {
    @Override
    public final Asn1Primitive toASN1Primitive() {
        return this;
    }

    @Override
    public abstract void encode(ResponseWriter out) throws IOException;
}
