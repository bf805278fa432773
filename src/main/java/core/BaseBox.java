package core;

import bytes.ByteUtil;

/**
 * An address of a hash in a hash-based signature tree, or a builder of one. type (0 a one-time
 * signature hash, 1 an L-tree, 2 a hash tree) is written at offset 12 of the 32 bytes; subclasses
 * write their own fields at 16, 20 and 24.
 */
public class BaseBox {
    public final int type;

    /** 2 for a builder, 0 for an address built from one. */
    public final int kind;

    public BaseBox(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    public BaseBox(BaseBox builder, int kind) {
        this(builder.type, kind);
    }

    public byte[] toBytes() {
        byte[] data = new byte[32];
        ByteUtil.writeInt(type, 12, data);
        return data;
    }

    /** The builder, as the base type. */
    public BaseBox finish() {
        return this;
    }
}
