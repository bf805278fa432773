/*
 * Clips itself and its children to a rounded rectangle: the outline provider reports the view's
 * size with the radius, and clip-to-outline applies it.
 */
package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** A frame whose content is clipped to rounded corners. */
public final class RoundCornerLayout extends FrameLayout {
    public final float cornerRadius;

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 12 dp, which is 36 px at density 3.0.
        cornerRadius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read when the outline is requested, so the shape follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }
}
