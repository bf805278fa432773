package model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statement on WorkProgress: kind 0 deletes the row of one work item (bound as
 * parameter 1), kind 1 deletes every row.
 */
public final class DeleteStatement extends SharedSQLiteStatement {

    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
