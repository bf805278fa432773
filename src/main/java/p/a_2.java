package p;

import android.graphics.drawable.Drawable;

/**
 * A card's rounded background as the card reads it: {@link #a} the corner radius, {@link #e} the
 * room kept around it for the shadow (the card's largest elevation).
 */
public abstract class a_2 extends Drawable {
    public float a;
    public float e;
}
