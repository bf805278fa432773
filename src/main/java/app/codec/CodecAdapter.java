package app.codec;

/** A media codec as the player drives it. */
public interface CodecAdapter {
}
