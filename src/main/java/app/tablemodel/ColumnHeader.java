package app.tablemodel;

/**
 * A column title of the table.
 */
public final class ColumnHeader {
    public final String id;
    public final String data;

    public ColumnHeader(String id, String data) {
        this.id = id;
        this.data = data;
    }
}
