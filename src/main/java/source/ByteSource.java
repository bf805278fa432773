package source;

import io.ByteInput;

/** An image source over bytes. */
public final class ByteSource {
    public final ByteInput input;

    public ByteSource(ByteInput input) {
        this.input = input;
    }
}
