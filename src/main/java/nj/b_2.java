/*
 * Builds a public key's SubjectPublicKeyInfo as a DER SEQUENCE of the algorithm identifier and the
 * key data, which is wrapped in ij.b_2 with 0 as its second argument; h() returns that encoding.
 */
package nj;

import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.DerSequence;

import encoding.EncodableVector;

import java.io.IOException;

/**
 * A public key's X.509 form (SubjectPublicKeyInfo): SEQUENCE { algorithm, key bits }.
 */
public class b_2 extends Asn1Object {
    public final a_2 a;
    public final ij.b_2 b;

    public b_2(a_2 algorithm, byte[] keyData) {
        this.a = algorithm;
        this.b = new ij.b_2(keyData, 0);
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector();
        // The algorithm is added before the key bits, as the SEQUENCE layout requires.
        vector.add(a);
        vector.add(b);
        return new DerSequence(0, vector);
    }

    /** The DER encoding. */
    public byte[] h() throws IOException {
        return getEncoded();
    }
}
