/*
 * Defines PDF name objects that are written as a slash followed by their text, plus shared
 * constants for the dictionary keys and values the writer uses.
 */
package kotlin;

/**
 * A PDF name such as /Rect, used as a dictionary key and as a value. Two names with the same text
 * are equal.
 */
public final class PdfKeys extends PdfObject {
    public static final PdfKeys ACTION = new PdfKeys("A");
    public static final PdfKeys ART_BOX = new PdfKeys("ArtBox");
    public static final PdfKeys BLEED_BOX = new PdfKeys("BleedBox");
    public static final PdfKeys BORDER = new PdfKeys("Border");
    public static final PdfKeys COLOR = new PdfKeys("C");
    public static final PdfKeys CROP_BOX = new PdfKeys("CropBox");
    public static final PdfKeys LINK = new PdfKeys("Link");
    public static final PdfKeys MEDIA_BOX = new PdfKeys("MediaBox");
    public static final PdfKeys PAGE = new PdfKeys("Page");
    public static final PdfKeys PARENT = new PdfKeys("Parent");
    public static final PdfKeys RECT = new PdfKeys("Rect");
    public static final PdfKeys ROTATE = new PdfKeys("Rotate");
    public static final PdfKeys SUBTYPE = new PdfKeys("Subtype");
    public static final PdfKeys TRIM_BOX = new PdfKeys("TrimBox");
    public static final PdfKeys TYPE = new PdfKeys("Type");

    public final String name;

    public PdfKeys(String name) {
        // Type 4 is the name type, before which a dictionary writes no space, since the slash sets
        // the name apart from its key.
        super(4, "/" + name);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash go by the text alone, so a new PdfKeys("Rect") finds an entry stored
        // under RECT in a dictionary's map.
        return other instanceof PdfKeys && ((PdfKeys) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
