/*
 * Pairs an int kind with a byte array, storing the array reference exactly as given, while clone
 * and copyData hand out the result of ByteCopy.copyOf.
 */
package app.box;

import java.io.Serializable;

import arrays.ByteCopy;

public final class ImmutableBlob implements Serializable {

    public final int kind;

    public final byte[] data;

    public ImmutableBlob(int mode, byte[] data) {
        this.kind = mode;
        this.data = data;
    }

    @Override
    public final ImmutableBlob clone() {
        return new ImmutableBlob(
                kind,
                copyData()
        );
    }

    public final byte[] copyData() {
        return ByteCopy.copyOf(data);
    }

}
