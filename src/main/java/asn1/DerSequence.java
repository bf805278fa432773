package asn1;

import encoding.EncodableVector;

/**
 * A SEQUENCE built from a vector of elements.
 */
public final class DerSequence extends Asn1Sequence {
    /**
     * The int argument is ignored; it only selects this overload.
     */
    public DerSequence(int i, EncodableVector vector) {
        super(vector.toArray());
    }
}
