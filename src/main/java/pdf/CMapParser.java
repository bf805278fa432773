package pdf;

/**
 * Reads a CMap's mappings from the tokens of its file.
 */
public final class CMapParser {
    public final Tokenizer tokenizer;

    public CMapParser(Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }
}
