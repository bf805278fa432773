/*
 * Takes a snapshot of a MutableHeader's three int fields, and toBytes writes them into the byte
 * array produced by the base class at offsets 16, 20 and 24.
 */
package app.box;

import core.BaseBox;

import bytes.ByteUtil;

public final class Header extends BaseBox {

    public final int first;

    public final int second;

    public final int third;

    public Header(MutableHeader source) {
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
