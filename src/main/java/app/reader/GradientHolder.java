/*
 * Pairs a GradientDrawable with the corner radius and stroke width kept alongside it.
 */
package app.reader;

import android.graphics.drawable.GradientDrawable;

public final class GradientHolder {

    public int cornerRadius;
    public int strokeWidth;
    public final GradientDrawable drawable;

    public GradientHolder(GradientDrawable drawable) {
        this.drawable = drawable;
    }
}
