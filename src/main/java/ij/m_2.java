package ij;

import app.reflect.ResponseWriter;

import asn1.Asn1Encodable;
import asn1.Asn1Primitive;

import java.io.IOException;

/**
 * An OCTET STRING (tag 4).
 */
public abstract class m_2 extends Asn1Primitive implements d_2 {
    private final byte[] octets;

    protected m_2(byte[] octets) {
        if (octets == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.octets = octets;
    }

    /** An octet string as is, null as null, or the primitive form of a value when it is one. */
    public static m_2 r(Object obj) {
        if (obj == null || obj instanceof m_2) {
            return (m_2) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).toAsn1Object() instanceof m_2) {
            return (m_2) ((Asn1Encodable) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /** The octets, not copied. */
    public byte[] s() {
        return octets;
    }

    @Override
    public void encode(ResponseWriter out) throws IOException {
        out.writeBytes(4, octets);
    }
}
