package uc;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** A corner size in pixels, the same for any bounds. */
public final class a_2 implements CornerSize {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).size == size;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(size);
    }
}
