package app.tablemodel;

/**
 * The label at the start of a table row.
 */
public final class RowHeader {
    public final String id;
    public final String data;

    public RowHeader(String id, String data) {
        this.id = id;
        this.data = data;
    }
}
