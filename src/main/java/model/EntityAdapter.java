package model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts WorkProgress rows, replacing the row of the same work item. owner is the data access
 * object the adapter belongs to.
 */
public final class EntityAdapter extends EntityInsertionAdapter<WorkProgress> {

    public final Object owner;
    public final int kind;

    public EntityAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkProgress value) {
        if (value.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.workSpecId);
        }
        if (value.progress == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, value.progress);
        }
    }
}
