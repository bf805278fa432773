package io;

/** A byte array read from the start. */
public final class ByteInput {
    public final byte[] data;
    public int position;

    public ByteInput(byte[] data) {
        this.data = data;
    }
}
