/*
 * Wraps a Drawable as an engine Resource. get returns a fresh instance from the drawable's
 * ConstantState when there is one, so callers don't share per-instance state such as bounds.
 * Without a ConstantState it returns the wrapped drawable itself.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;

import engine.Initializable;
import engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        e_2.o(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
