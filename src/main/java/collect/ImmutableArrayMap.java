package collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable map over an array of alternating keys and values. table is an open-addressing hash
 * table of key indexes into that array (-1 for an empty slot; its length a power of two), or null
 * when the map has at most one entry.
 */
public final class ImmutableArrayMap extends AbstractMap {
    public static final ImmutableArrayMap EMPTY = new ImmutableArrayMap(null, new Object[0], 0);

    public final int[] table;
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public ImmutableArrayMap(int[] table, Object[] alternatingKeysAndValues, int size) {
        this.table = table;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        Object[] array = alternatingKeysAndValues;
        if (table == null) {
            return size == 1 && array[0].equals(key) ? array[1] : null;
        }
        int mask = table.length - 1;
        for (int slot = com.bumptech.glide.e_2.l0(key.hashCode()); ; slot++) {
            int index = table[slot & mask];
            if (index == -1) {
                return null;
            }
            if (array[index].equals(key)) {
                return array[index ^ 1];
            }
        }
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int next;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public Object next() {
                        int index = 2 * next++;
                        return new SimpleImmutableEntry(alternatingKeysAndValues[index], alternatingKeysAndValues[index + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
