package oi;

import asn1.Asn1Encodable;
import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.DerSequence;

import encoding.EncodableVector;

import ij.d_2;
import ij.p0_2;

import si.a_2;

/**
 * A Rainbow private key's structure: SEQUENCE { version 1, inverse of A1, SEQUENCE { b1 },
 * inverse of A2, SEQUENCE { b2 }, SEQUENCE { vi }, SEQUENCE OF layer }, where a layer is SEQUENCE
 * { alpha, beta, gamma, eta }. Coefficients and vinegar counts are written one byte each.
 */
public final class f_2 extends Asn1Object implements d_2 {
    public final short[][] invA1;
    public final short[] b1;
    public final short[][] invA2;
    public final short[] b2;
    public final int[] vi;
    public final a_2[] layers;

    public f_2(short[][] invA1, short[] b1, short[][] invA2, short[] b2, int[] vi, a_2[] layers) {
        this.invA1 = invA1;
        this.b1 = b1;
        this.invA2 = invA2;
        this.b2 = b2;
        this.vi = vi;
        this.layers = layers;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        byte[] viBytes = new byte[vi.length];
        for (int i = 0; i < vi.length; i++) {
            viBytes[i] = (byte) vi[i];
        }
        EncodableVector layerVector = new EncodableVector();
        for (a_2 layer : layers) {
            layerVector.add(sequence(octets(layer.alpha), octets(layer.beta), octets(layer.gamma), octets(layer.eta)));
        }
        return sequence(new Asn1Integer(1), octets(invA1), sequence(octets(b1)), octets(invA2), sequence(octets(b2)),
                sequence(new p0_2(viBytes)), new DerSequence(0, layerVector));
    }

    private static DerSequence sequence(Asn1Encodable... elements) {
        EncodableVector vector = new EncodableVector();
        for (Asn1Encodable element : elements) {
            vector.add(element);
        }
        return new DerSequence(0, vector);
    }

    /** A short[] as one OCTET STRING; an array of arrays as a SEQUENCE of the same, level by level. */
    static Asn1Encodable octets(Object values) {
        if (values instanceof short[]) {
            short[] shorts = (short[]) values;
            byte[] bytes = new byte[shorts.length];
            for (int i = 0; i < shorts.length; i++) {
                bytes[i] = (byte) shorts[i];
            }
            return new p0_2(bytes);
        }
        EncodableVector vector = new EncodableVector();
        for (Object row : (Object[]) values) {
            vector.add(octets(row));
        }
        return new DerSequence(0, vector);
    }
}
