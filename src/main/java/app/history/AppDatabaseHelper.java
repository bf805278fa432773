package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import util.Converter;

/**
 * Manages one of three database files, picked by variant; every variant is at schema version 1.
 */
public final class AppDatabaseHelper extends SQLiteOpenHelper {
    // Selects which database file and schema this helper manages.
    public final int variant;

    public AppDatabaseHelper(Context context, int variant) {
        // Variant 1 opens document.db, 2 opens OfflineUpload.db, and any other value opens
        // officeMasterDB. The file and the schema switch on different values: variant 0 gets the
        // document and notes tables in officeMasterDB, and values other than 0 and 1 get the
        // offline tables.
        super(context,
                variant == 1 ? "document.db"
                        : variant == 2 ? "OfflineUpload.db"
                        : "officeMasterDB", null, 1);
        this.variant = variant;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        switch (variant) {
            case 0:
                db.execSQL("CREATE TABLE " + "tblDocumentFiles" + "(" +
                        "fileId" + " INTEGER PRIMARY KEY," +
                        "fileName" + " TEXT," +
                        "fileContent" + " TEXT," +
                        "fileCreatedAt" + " TEXT," +
                        "fileUpdatedAt" + " TEXT," +
                        "fileType" + " INTEGER" + ")");
                String str = "CREATE TABLE notes (noteId INTEGER PRIMARY KEY AUTOINCREMENT, noteTitle TEXT NOT NULL, noteContent TEXT NOT NULL, noteThem INTEGER , notePin INTEGER , noteDate TEXT);";
                db.execSQL(str);
                break;
            case 1:
                db.execSQL("create table MyRecentFiles( _id integer primary key," +
                        "title TEXT NOT NULL,display_name TEXT NOT NULL, path TEXT NOT NULL," +
                        "extension TEXT NOT NULL, size TEXT NOT NULL, " +
                        "date_added TEXT NOT NULL,date_view TEXT NOT NULL," +
                        "showmenu TEXT NOT NULL" + ");");
                break;
            default:
                db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER PRIMARY_KEY, serialized_proto_data BLOB)");
                db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY_KEY, value INTEGER)");
                // Seeds the statistic rows at creation, so later reads and updates find a row for
                // each name.
                Converter.initStatistic(db, "failed_requests");
                Converter.initStatistic(db, "total_requests");
                Converter.initStatistic(db, "completed_requests");
                // This statistic is seeded directly with 0L rather than through
                // Converter.initStatistic.
                ContentValues contentValues = new ContentValues();
                contentValues.put("statistic_name", "last_successful_request_time");
                contentValues.put("value", 0L);
                db.insert("offline_signal_statistics", null, contentValues);
                break;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
                // Any version change drops both tables and recreates them empty, so all stored
                // rows are lost.
                db.execSQL("DROP TABLE IF EXISTS " + "tblDocumentFiles");
                db.execSQL("DROP TABLE IF EXISTS " + "notes");
                onCreate(db);
                break;
            case 1:
                Log.w(AppDatabaseHelper.class.getName(),
                        com.google.android.gms.internal.ads.yo0.n("Upgrading database from version ", oldVersion, " to ", newVersion,
                                ", which will destroy all old data"));
                db.execSQL("DROP TABLE IF EXISTS " + "MyRecentFiles");
                onCreate(db);
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
                db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
                onCreate(db);
                break;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (variant) {
            // Only variant 2 treats a downgrade like an upgrade. Other variants use the
            // SQLiteOpenHelper default, which throws on downgrade.
            case 2:
                onUpgrade(db, oldVersion, newVersion);
                break;
            default:
                super.onDowngrade(db, oldVersion, newVersion);
                break;
        }
    }
}
