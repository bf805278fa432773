/*
 * Freezes a MutableBox into an object with three final int fields, and toBytes writes them into
 * the byte array from the base class at offsets 16, 20 and 24.
 */
package app.box;

import core.BaseBox;

import bytes.ByteUtil;

public final class Box extends BaseBox {

    public final int first;

    public final int second;

    public final int third;

    public Box(MutableBox source) {
        super(source, 0);
        first = source.first;
        second = source.second;
        third = source.third;
    }

    @Override
    public final byte[] toBytes() {
        byte[] data = super.toBytes();
        ByteUtil.writeInt(first, 16, data);
        ByteUtil.writeInt(second, 20, data);
        ByteUtil.writeInt(third, 24, data);
        return data;
    }

}
