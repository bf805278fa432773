package asn1;

import app.reflect.ResponseWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 SEQUENCE: its elements in order, encoded one after another under tag 0x30.
 */
public abstract class Asn1Sequence extends Asn1Primitive {
    public final Asn1Encodable[] elements;

    protected Asn1Sequence(Asn1Encodable[] elements) {
        this.elements = elements;
    }

    /**
     * A sequence as is, null as null, or the primitive form of a value when that is a sequence.
     */
    public static Asn1Sequence getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).toAsn1Object() instanceof Asn1Sequence) {
            return (Asn1Sequence) ((Asn1Encodable) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public int size() {
        return elements.length;
    }

    public Asn1Encodable getObjectAt(int index) {
        return elements[index];
    }

    @Override
    public void encode(ResponseWriter out) throws IOException {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DerWriter writer = new DerWriter(content);
        for (Asn1Encodable element : elements) {
            writer.writeObject(element);
        }
        out.writeBytes(0x30, content.toByteArray());
    }
}
