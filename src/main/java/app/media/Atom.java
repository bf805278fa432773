package app.media;

import app.bytes.ByteReader;

/**
 * A leaf box of a media container: its four-character type and its payload.
 */
public final class Atom {

    public final int type;
    public final ByteReader data;

    public Atom(int type, ByteReader data) {
        this.type = type;
        this.data = data;
    }
}
