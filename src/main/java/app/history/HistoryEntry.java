package app.history;

/**
 * The constructor never sets id, so it stays 0 until assigned.
 */
public final class HistoryEntry {
    public int id;
    public String documentPath;
    public long timestamp;

    public HistoryEntry(long timestamp, String documentPath) {
        this.documentPath = documentPath;
        this.timestamp = timestamp;
    }
}
