package app.pdfdoc;

/**
 * A piece of text of a PDF, with its horizontal alignment: 0 left, 1 centre, 2 right.
 */
public final class TextRun {
    public final String text;
    public int alignment;

    public TextRun(String text) {
        this.text = text == null ? "" : text;
    }
}
