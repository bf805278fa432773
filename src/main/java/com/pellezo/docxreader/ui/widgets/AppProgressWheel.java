package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's progress wheel: a spinning indeterminate progress indicator.
 */
public final class AppProgressWheel extends ProgressBar {

    public AppProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
