package nj;

import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.algorithm.AlgorithmIdentifier;

import ij.d_2;
import ij.l_2;

/**
 * An algorithm identifier of the key structures: the algorithm and its optional parameters,
 * encoded as an {@link AlgorithmIdentifier}.
 */
public class a_2 extends Asn1Object implements d_2 {
    public final l_2 a;
    public final d_2 b;

    public a_2(l_2 algorithm) {
        this(algorithm, null);
    }

    public a_2(l_2 algorithm, d_2 parameters) {
        this.a = algorithm;
        this.b = parameters;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        AlgorithmIdentifier identifier = new AlgorithmIdentifier(a);
        identifier.parameters = b;
        return identifier.toASN1Primitive();
    }
}
