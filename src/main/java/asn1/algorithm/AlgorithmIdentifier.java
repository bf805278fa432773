/*
 * Models an ASN.1 algorithm identifier: an object identifier plus optional parameters. Instances
 * come from an OID alone, from an OID with parameters, or from a one- or two-element sequence.
 * getInstance returns an existing instance unchanged and parses any other non-null input as a
 * sequence. toASN1Primitive writes the OID, followed by the parameters when they are set, as a DER
 * sequence.
 */
package asn1.algorithm;

import asn1.Asn1Encodable;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.DerSequence;
import asn1.ObjectIdentifier;

import encoding.EncodableVector;

public final class AlgorithmIdentifier
        extends Asn1Object {

    public AlgorithmIdentifier(ObjectIdentifier oid) {
        algorithm = oid;
    }

    public static AlgorithmIdentifier getInstance(Object oid) {

        if (oid instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) oid;
        }

        // Null input yields null, and any other input must be accepted by
        // Asn1Sequence.getInstance.
        if (oid != null) {
            return new AlgorithmIdentifier(Asn1Sequence.getInstance(oid));
        }

        return null;
    }

    public AlgorithmIdentifier(ObjectIdentifier oid, Asn1Object params) {
        algorithm = oid;
        parameters = params;
    }

    public AlgorithmIdentifier(Asn1Sequence seq) {
        // A size outside 1..2 is rejected, and element 0 must convert through
        // ObjectIdentifier.getInstance.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        } else {
            algorithm = ObjectIdentifier.getInstance(seq.getObjectAt(0));
            if (seq.size() == 2) {
                parameters = seq.getObjectAt(1);
            } else {
                parameters = null;
            }
        }
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(algorithm);
        if (parameters != null) {
            vector.add(parameters);
        }
        return new DerSequence(0, vector);
    }

    public final ObjectIdentifier algorithm;
    public Asn1Encodable parameters;
}
