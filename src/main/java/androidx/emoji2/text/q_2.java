package androidx.emoji2.text;

import app.main.DispatchHolder;
import flatbuffer.MetadataList;

/**
 * One emoji of a metadata repository: entry `index` of the repository's metadata list.
 */
public final class q_2 {

    public final DispatchHolder repo;
    public final int index;

    public q_2(DispatchHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The code point the emoji is drawn as. */
    public int c() {
        return ((MetadataList) repo.primary).ids[index];
    }

    /** Number of code points in the emoji sequence. */
    public int b() {
        return ((MetadataList) repo.primary).codepoints[index].length;
    }

    /** Code point at position i of the emoji sequence. */
    public int a(int i) {
        return ((MetadataList) repo.primary).codepoints[index][i];
    }
}
