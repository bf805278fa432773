package kotlin;

/**
 * The look of an annotation as an array: a border [0 0 0] (no rounded corners, no line), or an
 * RGB colour given as 0xRRGGBB and written as three components from 0 to 1.
 */
public final class PdfStyleValue extends PdfArray {
    public PdfStyleValue() {
        super(new float[]{0, 0, 0});
    }

    public PdfStyleValue(int rgb) {
        super(new float[]{(rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f});
    }
}
