package app.tablemodel;

/**
 * One table cell: its text and an id "column-row".
 */
public final class CellItem {
    public final String data;
    public final String id;

    public CellItem(String data, String id) {
        this.data = data;
        this.id = id;
    }
}
