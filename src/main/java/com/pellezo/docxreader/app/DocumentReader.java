/*
 * Application entry point that stores the first instance in a static field, runs AppInitializer
 * with a DocumentReaderInit, and constructs an AppOpenManager bound to this application.
 */
package com.pellezo.docxreader.app;

import startup.DocumentReaderInit;

import com.pellezo.docxreader.utils.AppOpenManager;

import android.app.Application;

import initializer.AppInitializer;

import ads.AdManager;

public class DocumentReader extends Application {
    public static DocumentReader instance;
    public AdManager appComponent;
    @Override
    public final void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        startup.DocumentReaderInit array = new DocumentReaderInit();
        // This local name hides the static field; it holds the AppInitializer singleton.
        AppInitializer instance = AppInitializer.getInstance();
        instance.initialize(this, array);



        new AppOpenManager(this);

    }
}
