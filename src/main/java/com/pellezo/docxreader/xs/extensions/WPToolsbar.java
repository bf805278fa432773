package com.pellezo.docxreader.xs.extensions;

import android.content.Context;
import android.widget.LinearLayout;

import com.pellezo.docxreader.xs.system.MainControl;

/**
 * Tool bar row of the word reader, bound to its control.
 */
public class WPToolsbar extends LinearLayout {

    public final MainControl control;

    public WPToolsbar(Context context, MainControl control) {
        super(context);
        this.control = control;
        setOrientation(HORIZONTAL);
    }
}
