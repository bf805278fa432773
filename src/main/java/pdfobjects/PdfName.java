package pdfobjects;

/**
 * A PDF name read from a file, such as /Prev. Two names with the same text are equal.
 */
public final class PdfName extends PdfBaseObject {
    /** The trailer's offset of the previous cross-reference section. */
    public static final PdfName PREV = new PdfName("Prev");
    /** The trailer's count of objects. */
    public static final PdfName SIZE = new PdfName("Size");

    public final String name;

    public PdfName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfName && ((PdfName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
