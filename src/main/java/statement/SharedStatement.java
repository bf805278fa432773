package statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable statement of a DAO. Kind 1 deletes every history row.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public SharedStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM history_table";
    }
}
