/*
 * Pairs two ItemArrays with an index. same records whether both are one object, compared by
 * reference rather than by content.
 */
package util;

public final class Pairing {

    public final ItemArray first;

    public final ItemArray second;

    public final int index;

    public final boolean same;

    public Pairing(ItemArray first, ItemArray second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.same = first == second;
    }
}
