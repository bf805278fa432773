package sj;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.DerSequence;

import encoding.EncodableVector;

import ij.d_2;
import ij.q_2;

/**
 * The key parameters of a hash-based signature key: SEQUENCE { version 0, tree digest algorithm }.
 */
public final class h_2 extends Asn1Object implements d_2 {
    public final nj.a_2 b;

    public h_2(nj.a_2 treeDigest) {
        this.b = treeDigest;
    }

    /** Reads the sequence that toASN1Primitive writes: element 1 is the tree digest. */
    public h_2(q_2 sequence) {
        this.b = (nj.a_2) sequence.getObjectAt(1);
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(new Asn1Integer(0));
        vector.add(b);
        return new DerSequence(0, vector);
    }
}
