package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class AppButton extends AppCompatButton {
    /** Offsets of the icon above and below the text, in pixels; a centred icon is lifted by half their sum. */
    public int topOffset;
    public int bottomOffset;

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
