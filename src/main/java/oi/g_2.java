package oi;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.DerSequence;

import encoding.EncodableVector;

import ij.d_2;

/**
 * A Rainbow public key's structure: SEQUENCE { version 0, document length, quadratic
 * coefficients (a SEQUENCE of OCTET STRING rows), singular coefficients, scalar coefficients }.
 * Each coefficient is written as one byte.
 */
public final class g_2 extends Asn1Object implements d_2 {
    public final int docLength;
    public final short[][] coeffQuadratic;
    public final short[][] coeffSingular;
    public final short[] coeffScalar;

    public g_2(int docLength, short[][] coeffQuadratic, short[][] coeffSingular, short[] coeffScalar) {
        this.docLength = docLength;
        this.coeffQuadratic = coeffQuadratic;
        this.coeffSingular = coeffSingular;
        this.coeffScalar = coeffScalar;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(new Asn1Integer(0));
        vector.add(new Asn1Integer(docLength));
        vector.add(f_2.octets(coeffQuadratic));
        vector.add(f_2.octets(coeffSingular));
        vector.add(f_2.octets(coeffScalar));
        return new DerSequence(0, vector);
    }
}
