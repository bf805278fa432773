/*
 * Stand-in for ExoPlayer's DefaultTimeBar (not served): e(boolean) ends a scrub.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public static final int r0 = 4;
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void e(boolean canceled) {
        this.scrubbing = false;
        invalidate();
    }
}
