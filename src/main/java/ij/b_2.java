package ij;

import app.reflect.ResponseWriter;

import asn1.Asn1Primitive;

import java.io.IOException;

/**
 * A BIT STRING (tag 3): the bytes and the count of unused low bits in the last byte.
 */
public final class b_2 extends Asn1Primitive implements d_2 {
    public final byte[] a;
    public final int b;

    public b_2(byte[] data, int padBits) {
        this.a = data;
        this.b = padBits;
    }

    @Override
    public void encode(ResponseWriter out) throws IOException {
        byte[] content = new byte[a.length + 1];
        content[0] = (byte) b;
        System.arraycopy(a, 0, content, 1, a.length);
        out.writeBytes(3, content);
    }
}
