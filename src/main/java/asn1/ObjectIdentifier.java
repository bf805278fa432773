package asn1;

import app.reflect.ResponseWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 object identifier such as "2.16.840.1.101.3.4.2.1".
 */
public class ObjectIdentifier extends Asn1Primitive {

    public final String identifier;

    public ObjectIdentifier(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!identifier.matches("[0-2](\\.(0|[1-9][0-9]*))+")) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    /**
     * An identifier as is, null as null, or the DER encoding (tag 6) of one.
     */
    public static ObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof byte[]) {
            return fromDer((byte[]) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    private static ObjectIdentifier fromDer(byte[] der) {
        if (der.length < 2 || der[0] != 6) {
            throw new IllegalArgumentException("failed to construct object identifier from byte[]");
        }
        int length = der[1] & 0xFF;
        int offset = 2;
        if (length > 0x7F) {
            int count = length & 0x7F;
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (der[offset++] & 0xFF);
            }
        }
        if (length == 0 || offset + length > der.length) {
            throw new IllegalArgumentException("failed to construct object identifier from byte[]");
        }
        StringBuilder sb = new StringBuilder();
        long value = 0;
        boolean first = true;
        for (int i = offset; i < offset + length; i++) {
            int b = der[i] & 0xFF;
            value = (value << 7) | (b & 0x7F);
            if ((b & 0x80) == 0) {
                if (first) {
                    int head = value < 40 ? 0 : value < 80 ? 1 : 2;
                    sb.append(head).append('.').append(value - 40L * head);
                    first = false;
                } else {
                    sb.append('.').append(value);
                }
                value = 0;
            }
        }
        return new ObjectIdentifier(sb.toString());
    }

    /**
     * Tag 6; the first two arcs are written as one number (40 * first + second), then every arc in
     * base-128 digits with the high bit on all but the last.
     */
    @Override
    public void encode(ResponseWriter out) throws IOException {
        String[] arcs = identifier.split("\\.");
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        writeArc(content, Long.parseLong(arcs[0]) * 40 + Long.parseLong(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(content, Long.parseLong(arcs[i]));
        }
        out.writeBytes(6, content.toByteArray());
    }

    private static void writeArc(ByteArrayOutputStream out, long value) {
        byte[] digits = new byte[10];
        int pos = digits.length - 1;
        digits[pos] = (byte) (value & 0x7F);
        while ((value >>>= 7) != 0) {
            digits[--pos] = (byte) (value & 0x7F | 0x80);
        }
        out.write(digits, pos, digits.length - pos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectIdentifier && ((ObjectIdentifier) o).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
