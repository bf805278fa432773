package kotlin;

/**
 * A font of a PDF being written.
 */
public abstract class PdfFont {
    /** The width of the character in thousandths of the font size. */
    public abstract int getWidth(int c);
}
