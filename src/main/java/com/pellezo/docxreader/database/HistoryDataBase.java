/*
 * Abstract database type exposing the history DAO, plus a static instance slot and a shared lock
 * object.
 */
package com.pellezo.docxreader.database;

import app.history.SharedStateHolder;

import persistence.DatabaseBase;

import support.InstanceLock;

public abstract class HistoryDataBase extends DatabaseBase {
    public static HistoryDataBase instance;
    public static final InstanceLock lock = new InstanceLock(1);

    public abstract SharedStateHolder historyDao();
}
