package mj;

import asn1.Asn1Encodable;
import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.DerSequence;

import encoding.EncodableVector;

import ij.d_2;
import ij.p0_2;

import java.io.IOException;

/**
 * A private key's PKCS#8 form (PrivateKeyInfo): SEQUENCE { version 0, algorithm, OCTET STRING
 * holding the DER of the key structure }.
 */
public class a_2 extends Asn1Object {
    public final nj.a_2 b;
    private final Asn1Encodable privateKey;
    private final p0_2 keyOctets;

    public a_2(nj.a_2 algorithm, d_2 privateKey) throws IOException {
        this.b = algorithm;
        this.privateKey = privateKey;
        this.keyOctets = new p0_2(privateKey.toAsn1Object().getEncoded());
    }

    /** The key structure this key info was built with. */
    public Asn1Encodable k() {
        return privateKey;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(new Asn1Integer(0));
        vector.add(b);
        vector.add(keyOctets);
        return new DerSequence(0, vector);
    }

    /** The DER encoding. */
    public byte[] h() throws IOException {
        return getEncoded();
    }
}
