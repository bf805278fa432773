/*
 * Concrete database for history records: it supplies the change tracker for history_table, builds
 * the SQLite open helper from the caller's configuration, declares no auto-migrations, and hands
 * out one lazily created SharedStateHolder DAO per database instance.
 */
package com.pellezo.docxreader.database;

import android.content.Context;

import app.history.SharedStateHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import persistence.ChangeTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import support.SchemaDelegate;

public final class HistoryDataBase_Impl extends HistoryDataBase {
    /**
     * Volatile so the unlocked read in historyDao sees a holder fully built by another thread.
     */
    public volatile SharedStateHolder historyDao;

    @Override
    public final ChangeTracker createInvalidationTracker() {
        HashMap tablesSet_hashMap = new HashMap(0);
        HashMap viewsSet_hashMap = new HashMap(0);
        // Only history_table is watched; both maps are empty, so no shadow tables or views are
        // tracked.
        return new ChangeTracker(this, tablesSet_hashMap, viewsSet_hashMap, "history_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema identity hash followed by the legacy hash
        RoomOpenHelper schemaOpenHelper = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 1), "5ea30448eaf556c3e1ef55df218dd82b", "c8e849f53eae4d9b686080373f06484a");
        Context context = configuration.context;
        // Without a context no helper is built and an IllegalArgumentException is thrown instead.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, schemaOpenHelper, false, false);
            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is registered with an empty list, meaning it needs no type converters.
        hashMap.put(SharedStateHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SharedStateHolder historyDao() {
        if (this.historyDao != null) {
            return this.historyDao;
        }
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // missed the fast path from creating separate holders.
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new SharedStateHolder(this);
            }
            return this.historyDao;
        }
    }
}
