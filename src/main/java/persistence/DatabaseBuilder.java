package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room's database builder with its options as fields; build applies them and builds the database.
 */
public final class DatabaseBuilder extends RoomDatabase.Builder {
    // False lets Room drop and recreate the tables when no migration is found.
    public boolean requireMigration = true;
    public boolean multiInstanceInvalidation;
    public boolean allowMainThreadQueries;
    public List callbacks;

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        super(context, databaseClass, name);
    }

    @Override
    public RoomDatabase build() {
        if (!requireMigration) {
            fallbackToDestructiveMigration();
        }
        if (multiInstanceInvalidation) {
            enableMultiInstanceInvalidation();
        }
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        if (callbacks != null) {
            for (Object callback : callbacks) {
                addCallback((RoomDatabase.Callback) callback);
            }
        }
        return super.build();
    }
}
