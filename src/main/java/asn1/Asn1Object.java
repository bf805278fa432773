package asn1;

import app.reflect.ResponseWriter;

import java.io.IOException;

/**
 * An ASN.1 value that writes its own encoding (tag, length, content) to an ASN.1 writer.
 */
public abstract class Asn1Object implements Asn1Encodable {
    @Override
    public Asn1Object toAsn1Object() {
        return this;
    }

    public abstract void encode(ResponseWriter out) throws IOException;
}
