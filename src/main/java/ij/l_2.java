package ij;

import asn1.ObjectIdentifier;

/**
 * An object identifier that names a key algorithm or a digest.
 */
public final class l_2 extends ObjectIdentifier implements d_2 {
    public l_2(String identifier) {
        super(identifier);
    }
}
