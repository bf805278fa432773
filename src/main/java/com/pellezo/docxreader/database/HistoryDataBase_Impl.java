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

import migration.MigrationStep;

import persistence.DatabaseConfig;
import persistence.SchemaOpenHelper;
import persistence.TableTracker;

import sqlite.HelperConfiguration;
import sqlite.OpenHelper;

import support.SchemaDelegate;

public final class HistoryDataBase_Impl extends HistoryDataBase {
    public volatile SharedStateHolder historyDao;

    @Override
    public final TableTracker createTableTracker() {
        // Both maps are empty, so history_table is the only table tracked for changes.
        HashMap tablesSet_hashMap = new HashMap(0);
        HashMap viewsSet_hashMap = new HashMap(0);
        return new TableTracker(this, tablesSet_hashMap, viewsSet_hashMap, "history_table");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig configuration) {
        // Schema identity hash followed by the legacy hash
        SchemaOpenHelper schemaOpenHelper = new SchemaOpenHelper(configuration, new SchemaDelegate(this, 1, 1), "5ea30448eaf556c3e1ef55df218dd82b", "c8e849f53eae4d9b686080373f06484a");
        Context context = configuration.context;
        // A helper cannot be built without a context, so a null context throws
        // IllegalArgumentException instead.
        if (context != null) {
            HelperConfiguration helperConfiguration = new HelperConfiguration(context, configuration.name, schemaOpenHelper, false);
            return configuration.helperFactory.create(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getMigrationSteps() {
        // No migration steps are registered; the delegate is created with version 1.
        return Arrays.asList(new MigrationStep[0]);
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getDaoConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SharedStateHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SharedStateHolder historyDao() {
        // The field is volatile, so this unlocked read sees only a fully built DAO. The locked
        // second check makes sure only one instance is ever created.
        if (this.historyDao != null) {
            return this.historyDao;
        }
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new SharedStateHolder(this);
            }
            return this.historyDao;
        }
    }
}
