package asn1;

import app.reflect.ResponseWriter;

import java.io.OutputStream;

/**
 * An ASN.1 writer for the distinguished encoding rules (DER) over a stream.
 */
public final class DerWriter extends ResponseWriter {
    public DerWriter(OutputStream out) {
        super(out);
    }
}
