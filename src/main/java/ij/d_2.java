package ij;

import asn1.Asn1Encodable;

/**
 * An ASN.1 value of the key structures (key info, algorithm identifiers and their parts).
 */
public interface d_2 extends Asn1Encodable {
}
