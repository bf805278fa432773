package app.history;

import android.app.Application;

import androidx.appcompat.widget.y_2;

import com.pellezo.docxreader.database.HistoryDataBase;

import java.util.Locale;

import persistence.ChangeTracker;
import persistence.DatabaseBase;
import persistence.DatabaseBuilder;
import androidx.room.RoomSQLiteQuery;
import persistence.TrackingLiveData;

import query.QueryCallable;

import schema.SchemaCallback;

public final class HistoryViewModel extends androidx.lifecycle.AndroidViewModel {
    public final SharedStateHolder historyDao;
    /** The history entries, oldest first, refreshed when history_table changes. */
    public final TrackingLiveData allHistory;

    public HistoryViewModel(Application application) {
        super(application);
        HistoryDataBase database;
        Class class_HistoryDataBase = HistoryDataBase.class;
        // The database is built lazily under the class lock, so concurrent view models share one
        // instance.
        synchronized (class_HistoryDataBase) {
            if (HistoryDataBase.instance == null) {

                DatabaseBuilder RoomDatabase_Builder = new DatabaseBuilder(application.
                        getApplicationContext(), class_HistoryDataBase, "course_database");

                RoomDatabase_Builder.requireMigration = false;
                // Main-thread queries are allowed, and changes made by other instances invalidate
                // this one's observers.
                RoomDatabase_Builder.multiInstanceInvalidation = true;
                RoomDatabase_Builder.allowMainThreadQueries = true;

                SchemaCallback migration = HistoryDataBase.lock;
                if (RoomDatabase_Builder.callbacks == null) {
                    RoomDatabase_Builder.callbacks = new java.util.ArrayList();
                }
                RoomDatabase_Builder.callbacks.add(migration);

                HistoryDataBase.instance = (HistoryDataBase) RoomDatabase_Builder.build();
            }
            database = HistoryDataBase.instance;
        }
        SharedStateHolder historyDao = database.historyDao();
        this.historyDao = historyDao;

        historyDao.getClass();
        RoomSQLiteQuery roomESQLiteQuery =
                RoomSQLiteQuery.acquire("SELECT * FROM history_table ORDER BY date ASC", 0);
        ChangeTracker roomTrackingLiveData = ((DatabaseBase) historyDao.owner).tracker;
        QueryCallable historyEntries =
                new QueryCallable(2, historyDao, roomESQLiteQuery);

        // Views are resolved to their tables first. Any name that is not a known table then throws
        // before the live data is created.
        String[] tableNames = roomTrackingLiveData.resolveViews(new String[]{"history_table"});

        int length = tableNames.length;
        int i = 0;
        while (i < length) {
            String tableName = tableNames[i];
            Locale locale = Locale.US;
            // Locale.US keeps the lowercase lookup independent of the device locale.
            if (roomTrackingLiveData.tableIds.containsKey(tableName.toLowerCase(locale))) {
                i++;
            } else {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }

        y_2 container = roomTrackingLiveData.liveDataContainer;
        container.getClass();
        this.allHistory = new TrackingLiveData((DatabaseBase) container.c,
                container, historyEntries, tableNames);
    }
}
