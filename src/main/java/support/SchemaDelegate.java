/*
 * Supplies the hooks Room's open helper calls for the history database. It holds the table DDL
 * used on creation and on destructive migration, and it forwards drop, create and open events to
 * each callback the database was built with.
 */
package support;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import persistence.DatabaseBase;

/**
 * Creates and drops a database's tables and passes its lifecycle to the builder's callbacks.
 * Kind 1 is the history schema: history_table(id, doc_path, date).
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final DatabaseBase database;
    public final int kind;

    public SchemaDelegate(DatabaseBase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps deleted ids from being reused, and InsertAdapter's nullif(?, 0)
        // turns an id of 0 into NULL so SQLite assigns one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doc_path` TEXT, `date` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `history_table`");
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        // A null callback list is skipped rather than iterated.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is attached before any callback runs, so each callback's onOpen sees the
        // database already attached.
        database.attach(db);
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
