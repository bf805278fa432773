package editor;

/**
 * The edit in progress of a disk cache entry's values.
 */
public final class DiskLruCacheEditor {
}
