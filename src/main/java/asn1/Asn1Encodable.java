package asn1;

/**
 * Anything that has an ASN.1 form.
 */
public interface Asn1Encodable {
    Asn1Object toAsn1Object();
}
