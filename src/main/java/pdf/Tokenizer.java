package pdf;

import bytes.ByteArraySource;

/**
 * Splits PDF syntax read from a source into tokens.
 */
public final class Tokenizer {
    public final ByteArraySource source;

    public Tokenizer(ByteArraySource source) {
        this.source = source;
    }
}
