package encoding;

import java.util.ArrayList;

import asn1.Asn1Encodable;

/**
 * The elements of an ASN.1 structure being built, in the order they are added.
 */
public final class EncodableVector {
    private final ArrayList<Asn1Encodable> elements = new ArrayList<>();

    public void add(Asn1Encodable element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }

    public Asn1Encodable[] toArray() {
        return elements.toArray(new Asn1Encodable[0]);
    }
}
