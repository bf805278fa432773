package sort;

/** How the rows of a table are ordered by their row headers. */
public enum SortOrder {
    UNSORTED,
    ASCENDING,
    DESCENDING
}
