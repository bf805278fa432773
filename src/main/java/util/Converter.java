package util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Argument and state checks, an HTTP method rule, and the seeding of a statistic row.
 */
public final class Converter {
    private Converter() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * GET and HEAD carry no request body; every other method may.
     */
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /**
     * Adds the statistic to offline_signal_statistics with the value 0.
     */
    public static void initStatistic(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("statistic_name", name);
        values.put("value", 0);
        db.insert("offline_signal_statistics", null, values);
    }
}
