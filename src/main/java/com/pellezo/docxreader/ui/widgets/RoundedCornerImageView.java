package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view whose corner radii and border start at {@link #DEFAULT_RADIUS} (square, no border). */
public final class RoundedCornerImageView extends AppCompatImageView {
    public static final float DEFAULT_RADIUS = 0f;

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
