/*
 * Builds a button whose background is a rounded rectangle that switches to a darker fill while
 * pressed. createGradient makes both fills from the mb_blue colors and the corner radius. The
 * constructor copies the view's starting padding into paddingHolder and keeps the normal gradient
 * in drawableNormal for callers of getDrawableNormal. onSizeChanged stores the first non-zero size
 * only once. setIcon posts its change to the view's queue, while setIconLeft applies a left
 * compound drawable at once.
 */
package com.dd.morphingbutton;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.appcompat.widget.AppCompatButton;

import com.techpulsestudio.documentReader.Pdfreader.R;

import tasks.IconUpdater;

import app.reader.NibbleReader;
import app.reader.GradientHolder;

public class MorphingButton extends AppCompatButton {

    public NibbleReader paddingHolder;

    public int height;
    public int width;
    public GradientHolder drawableNormal;

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Padding is read right after super, before setBackgroundCompat below runs.
        paddingHolder = new NibbleReader(this);
        paddingHolder.paddingLeft = getPaddingLeft();
        paddingHolder.paddingRight = getPaddingRight();
        paddingHolder.paddingTop = getPaddingTop();
        paddingHolder.paddingBottom = getPaddingBottom();

        Resources res = getResources();

        int cornerRadius = (int) res.getDimension(R.dimen.mb_corner_radius_2);
        int colorNormal = res.getColor(R.color.mb_blue);
        int colorPressed = res.getColor(R.color.mb_blue_dark);

        StateListDrawable selector = new StateListDrawable();

        drawableNormal = createGradient(colorNormal, cornerRadius);
        GradientHolder drawablePressed = createGradient(colorPressed, cornerRadius);


        // StateListDrawable uses the first state set that matches, and WILD_CARD matches every
        // state, so the pressed entry must come first or the pressed color would never show.
        selector.addState(new int[]{android.R.attr.state_pressed}, drawablePressed.drawable);
        selector.addState(StateSet.WILD_CARD, drawableNormal.drawable);
        setBackgroundCompat(selector);
    }

    public static GradientHolder createGradient(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        GradientHolder holder = new GradientHolder(drawable);
        // The result is a filled rounded rectangle; the last setStroke call gives the stroke a
        // width of zero.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        holder.strokeWidth = color;
        drawable.setStroke(holder.cornerRadius, color);
        holder.cornerRadius = 0;
        drawable.setStroke(0, holder.strokeWidth);
        return holder;
    }

    public GradientHolder getDrawableNormal() {
        return drawableNormal;
    }

    private void setBackgroundCompat(Drawable drawable) {
        setBackground(drawable);
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first non-zero size is stored. Later resizes leave height and width unchanged,
        // and a 0-by-0 callback is ignored.
        if (height == 0 && width == 0) {
            if (w != 0 && h != 0) {
                height = getHeight();
                width = getWidth();
            }
        }
    }


    public void setIcon(final int resId) {

        // post puts the IconUpdater on the view's message queue, so it runs on the UI thread after
        // this call returns.
        post(new IconUpdater(this, resId, 2));
    }

    public void setIconLeft(int resId) {
        // The id fills the left slot, and the zeros clear the top, right and bottom drawables.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
