/*
 * Holds one gradient drawable, fixed at construction, in a public final field.
 */
package app.share;

import android.graphics.drawable.GradientDrawable;

public final class GradientHolder {
    public final GradientDrawable background;

    public GradientHolder(GradientDrawable gradientDrawable) {
        this.background = gradientDrawable;
    }
}
