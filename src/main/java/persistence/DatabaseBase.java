package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Base of the app's Room databases. Its invalidation tracker is a ChangeTracker, kept in tracker;
 * the schema delegate reports the opened database through attach.
 */
public abstract class DatabaseBase extends RoomDatabase {
    // RoomDatabase's constructor has already built the tracker through createInvalidationTracker.
    public final ChangeTracker tracker = (ChangeTracker) getInvalidationTracker();

    /**
     * Keeps the opened database and starts change tracking on it.
     */
    public void attach(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /**
     * The callbacks added through the builder, or null when none were added.
     */
    public List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    /**
     * Deletes every row of every tracked table in one transaction.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : tracker.tableIds.keySet()) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
