package app.tableobservers;

/**
 * Registered on a table adapter to hear that its items were replaced; owner is the object that
 * listens.
 */
public final class TableDataObserver {
    public final Object owner;

    public TableDataObserver(Object owner) {
        this.owner = owner;
    }
}
