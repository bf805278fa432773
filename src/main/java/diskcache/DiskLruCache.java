package diskcache;

import java.io.File;

/**
 * A cache of files in a directory; each key holds valueCount values.
 */
public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
