package schema;

import androidx.room.RoomDatabase;

/**
 * Callback Room runs when the database is created, opened or destructively migrated.
 */
public abstract class SchemaCallback extends RoomDatabase.Callback {
}
