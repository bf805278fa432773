/*
 * Holds a DiskLruCache's bookkeeping for one key: a length plus a clean and a dirty file for each
 * of the cache's valueCount slots, along with writable, currentEditor and sequenceNumber state
 * that other code updates.
 */
package diskcache;

import java.io.File;

import editor.DiskLruCacheEditor;

public final class CacheEntry {
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean writable;
    public DiskLruCacheEditor currentEditor;
    public long sequenceNumber;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        // File names are "<key>.<index>", with ".tmp" appended for the dirty copy.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo marks the end of "<key>." so each pass rebuilds from there. For key "abc" and
        // valueCount 2 the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp in cache.directory;
        // with valueCount 0 the arrays stay empty.
        int truncateTo = fileBuilder.length();
        int i = 0;

        while(true) {
            if (i >= cache.valueCount) {
                return;
            }

            fileBuilder.append(i);
            this.cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
            ++i;
        }
    }

    /**
     * Each length gets a leading space, so lengths {12, 0} give " 12 0" and no lengths give an
     * empty string.
     */
    public final String getLengthString() {
        StringBuilder result = new StringBuilder();
        long[] values = this.lengths;
        int count = values.length;

        for(int index = 0; index < count; ++index) {
            long size = values[index];
            result.append(' ').append(size);
        }

        return result.toString();
    }
}
