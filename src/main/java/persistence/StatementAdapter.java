package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.HistoryEntry;

/**
 * A shared statement that writes one history row per execute call.
 */
public abstract class StatementAdapter extends SharedSQLiteStatement {
    public StatementAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the row's id, doc_path and date, then its id again (the row an update matches), for
     * as many places as the statement has: 1 for a delete, 3 for an insert, 4 for an update.
     */
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        HistoryEntry entry = (HistoryEntry) entity;
        String sql = createQuery();
        int places = sql.length() - sql.replace("?", "").length();
        for (int i = 1; i <= places; i++) {
            if (i == 2) {
                if (entry.documentPath == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, entry.documentPath);
                }
            } else if (i == 3) {
                statement.bindLong(i, entry.timestamp);
            } else {
                statement.bindLong(i, entry.id);
            }
        }
    }

    /**
     * Runs the statement for the entity and returns the number of rows it changed.
     */
    public int execute(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
