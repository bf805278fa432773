package app.reader;

import com.dd.morphingbutton.MorphingButton;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.yn0;

import app.bytes.ByteReader;
import app.media.Atom;
import app.media.SampleSizeTable;

/**
 * Reads sample size entries stored as 4-, 8- or 16-bit fields.
 */
public final class NibbleReader implements SampleSizeTable, i2_2 {
    /**
     * Holds a ByteReader or a yn0 depending on the constructor; readNextSize casts to ByteReader
     * and e() to yn0, so each works only with its matching constructor.
     */
    public final Object source;
    public int format;
    public int length;
    public int readCount;
    public int lastByte;
    /** The button's padding, kept when built for a MorphingButton. */
    public int paddingLeft, paddingRight, paddingTop, paddingBottom;

    public NibbleReader(g2_2 atom) {
        source = atom.c;
        ((yn0) source).e(12); // skip the box header; the field size is the low byte of the next int
        format = ((yn0) source).q() & 0xFF;
        length = ((yn0) source).q();
    }

    public NibbleReader(Atom atom) {
        source = atom.data;
        ((ByteReader) source).skip(12); // skip the box header; the field size is the low byte of the next int
        // Only the low byte is kept; any value other than 8 or 16 is read as 4-bit entries.
        format = ((ByteReader) source).readInt() & 0xFF;
        length = ((ByteReader) source).readInt();
    }

    /**
     * Leaves format and length at 0, so c() and d() return 0.
     */
    public NibbleReader(MorphingButton btnMorph) {
        source = btnMorph;
    }

    @Override
    public final int a() {
        return -1;
    }

    @Override
    public final int readNextSize() {
        if (format == 8) {
            return ((ByteReader) source).readUnsignedByte();
        } else if (format == 16) {
            return ((ByteReader) source).readUnsignedShort();
        } else {
            // 4-bit entries: two sizes per byte, high nibble first
            if (readCount++ % 2 == 0) {
                lastByte = ((ByteReader) source).readUnsignedByte();
                return (lastByte & 0xF0) >> 4;
            } else {
                return lastByte & 0x0F;
            }
        }
    }

    @Override
    public final int b() {
        return -1;
    }

    @Override
    public final int c() {
        // c() and d() both return the entry count read from the header.
        return length;
    }

    @Override
    public final int d() {
        return length;
    }

    @Override
    public final int e() {
        if (format == 8) {
            return ((yn0) source).o();
        } else if (format == 16) {
            return ((yn0) source).r();
        } else {
            // 4-bit entries: two sizes per byte, high nibble first
            if (readCount++ % 2 == 0) {
                lastByte = ((yn0) source).o();
                return (lastByte & 0xF0) >> 4;
            } else {
                return lastByte & 0x0F;
            }
        }
    }
}
