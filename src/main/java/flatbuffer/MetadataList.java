package flatbuffer;

/**
 * Emoji metadata table: for entry i, its id (the code point it is drawn as) and the code points of
 * the emoji sequence it stands for.
 */
public final class MetadataList {

    public final int[] ids;
    public final int[][] codepoints;

    public MetadataList(int[] ids, int[][] codepoints) {
        this.ids = ids;
        this.codepoints = codepoints;
    }

    public int listLength() {
        return ids.length;
    }
}
