/*
 * Runs the stored Room query against the database held in dao.owner and turns each row into a
 * HistoryEntry. call reads the id, doc_path and date columns whatever value kind holds.
 */
package query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.history.HistoryEntry;
import app.history.SharedStateHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a DAO's query and maps the rows. Kind 2 reads history_table rows into HistoryEntry objects.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final SharedStateHolder dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, SharedStateHolder dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // dao.owner must be a RoomDatabase, or the cast fails.
        Cursor cursor = ((RoomDatabase) dao.owner).query(query);
        try {
            // The column indices are looked up once by name, and a missing column throws
            // IllegalArgumentException before any row is read.
            int idColumn = cursor.getColumnIndexOrThrow("id");
            int pathColumn = cursor.getColumnIndexOrThrow("doc_path");
            int dateColumn = cursor.getColumnIndexOrThrow("date");
            // The list is sized to the row count so it does not grow while it fills.
            ArrayList<HistoryEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL doc_path stays null rather than becoming a string.
                HistoryEntry entry = new HistoryEntry(cursor.getLong(dateColumn),
                        cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn));
                // id is set after construction because the constructor takes only the date and the
                // path.
                entry.id = cursor.getInt(idColumn);
                entries.add(entry);
            }
            return entries;
        } finally {
            // The cursor is closed even when a column lookup or a row read throws.
            cursor.close();
        }
    }

    // The query goes back to Room's pool once nothing can run it again.
    @Override
    protected void finalize() {
        query.release();
    }
}
