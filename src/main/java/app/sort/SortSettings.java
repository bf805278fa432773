package app.sort;

/**
 * Sort settings: ORDER is the default order, 0 for ascending.
 */
public final class SortSettings {
    public static final int ORDER = 0;

    private SortSettings() {
    }
}
