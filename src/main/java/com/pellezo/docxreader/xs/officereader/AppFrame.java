package com.pellezo.docxreader.xs.officereader;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Vertical container that holds the document view once the file is open.
 */
public class AppFrame extends LinearLayout {

    public AppFrame(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
