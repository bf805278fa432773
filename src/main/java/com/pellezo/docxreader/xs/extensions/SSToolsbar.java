package com.pellezo.docxreader.xs.extensions;

import android.content.Context;
import android.widget.LinearLayout;

import com.pellezo.docxreader.xs.system.MainControl;

/**
 * Tool bar row of the spreadsheet reader, bound to its control.
 */
public class SSToolsbar extends LinearLayout {

    public final MainControl control;

    public SSToolsbar(Context context, MainControl control) {
        super(context);
        this.control = control;
        setOrientation(HORIZONTAL);
    }
}
