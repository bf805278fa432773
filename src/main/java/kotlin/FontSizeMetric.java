package kotlin;

public final class FontSizeMetric implements Comparable {

    public final float size;

    public final PdfFont font;

    // each individual character will scale by this factor
    public float scale = 1;
    public FontSizeMetric(final PdfFont c, final float s) {
        size = s;
        font = c;
    }
    /**
     * Font widths are in thousandths of the size: width 500, size 12 and scale 1 give 6.
     */
    public final float glyphWidth(int c) { return font.getWidth(c) * 0.001F * size * scale; }

    @Override
    public final int compareTo( Object metric ) {
        // -1 for null. Different font objects are ordered by their identity hashes, the same font
        // by size; 0 when both match.
        int ret = -2;
        FontSizeMetric m = (FontSizeMetric)metric;
        if ( m == null ) {
            ret = -1;
        } else try {
            ret =                font !=     m.font ? Integer.compare(System.identityHashCode(font), System.identityHashCode(m.font)) : (
               Float.compare(size, m.size)
            );
        } catch ( ClassCastException c){}
        return ret;
    }

}
