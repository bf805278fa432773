package ij;

import asn1.Asn1Encodable;
import asn1.Asn1Sequence;

/**
 * A SEQUENCE among the key structures.
 */
public final class q_2 extends Asn1Sequence implements d_2 {
    public q_2(Asn1Encodable[] elements) {
        super(elements);
    }

    /** A q_2 as is, null as null, any other value whose primitive form is a sequence as a q_2. */
    public static q_2 r(Object obj) {
        if (obj == null || obj instanceof q_2) {
            return (q_2) obj;
        }
        return new q_2(Asn1Sequence.getInstance(obj).elements);
    }
}
