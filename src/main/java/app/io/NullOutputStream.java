/*
 * An output stream that discards every byte. Kind 0 ignores all arguments. Any other kind still
 * discards, but first throws NullPointerException for a null array and passes off, off + len and
 * the array length to e_2.z1. Only kind 1 has its own toString text.
 */
package app.io;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public final int kind;

    public NullOutputStream(int i) {
        this.kind = i;
    }

    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b) {
        switch (this.kind) {
            case 0:
                return;
            default:
                b.getClass();
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        switch (this.kind) {
            case 0:
                return;
            default:
                b.getClass();
                com.bumptech.glide.e_2.z1(off, len + off, b.length);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }
}
