/*
 * Builds a custom card background from styled attributes. The constructor reads colours, the
 * corner radius and the shadow geometry into public fields, resolving resource ids to colour ints,
 * then pads the content and installs a CardBackgroundDrawable through updateBackground.
 * Throughout, -1 marks a colour as unset, and updateBackground fills those gaps from the start
 * colour or the card default colours each time it rebuilds. onSizeChanged rebuilds the drawable,
 * but the setters only store values, so a change shows only after the next rebuild.
 */
package com.pellezo.docxreader.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.y_2;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.techpulsestudio.documentReader.Pdfreader.R;

import drawables.CardBackgroundDrawable;


import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import res.Styleable;

public class AppCardView extends CardView {
    public ColorStateList cardBgColor;
    public int cornerRadius;
    public int endColor;
    public int gradientType;
    public int shadowColor;
    public int shadowOffsetX;
    public int shadowOffsetY;
    public int shadowRadius;
    public int startColor;
    public int borderColor;
    public AppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is the unset marker for the four colours. Opaque white, 0xFFFFFFFF, is also -1 as an
        // int, so a colour that resolves to white is treated as unset.
        this.startColor = -1;
        this.borderColor = -1;
        this.endColor = -1;
        this.shadowColor = -1;
        // In the layout editor nothing is read, so the colours stay -1 and no custom background is
        // installed.
        if (!isInEditMode()) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.APP_CARD_VIEW, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            // Only index 2 of the standard CardView attributes is used here, with the CardView
            // style as default, to capture the card background colour.
            final TypedArray typedArray2 = context.obtainStyledAttributes(attrs, Styleable.CARD_VIEW, 0, R.style.CardView);
            Intrinsics.checkNotNullExpressionValue(typedArray2, "obtainStyledAttributes(...)");
            try {
                if (typedArray2.hasValue(2)) {
                    this.cardBgColor = typedArray2.getColorStateList(2);
                }
                this.startColor = typedArray.getResourceId(6, -1);
                this.endColor = typedArray.getResourceId(2, -1);
                this.gradientType = typedArray.getInt(3, 0);

                Resources resources = getContext().getResources();
                // The corner radius falls back to the card_corner_radius dimension, and the cast
                // truncates any fraction of a pixel.
                this.cornerRadius = (int) typedArray.getDimension(1, resources.getDimension(R.dimen.card_corner_radius));

                int start = this.startColor;
                // A start colour given alone is just resolved. With both start and end set, both
                // are resolved and given alpha 233 of 255, about 91 percent opacity. The
                // background is then built early and rebuilt at the end, once the shadow and
                // border are known.
                if (start != -1 && this.endColor == -1) {
                    this.startColor = resolveColor(start);
                }
                if ((start != -1) && this.endColor != -1) {
                    start = resolveColor(start);
                    int end = resolveColor(this.endColor);
                    this.startColor = ColorUtils.setAlphaComponent(start, 233);
                    this.endColor = ColorUtils.setAlphaComponent(end, 233);
                    updateBackground();
                    invalidate();
                }
                int shadowResId = typedArray.getResourceId(4, -1);
                this.shadowColor = shadowResId;
                if (shadowResId != -1) {
                    this.shadowColor = resolveColor(shadowResId);
                }

                int elevation = (int) resources.getDimension(R.dimen.card_elevation);

                // The cast truncates, so any radius under one pixel becomes 0 and falls back to
                // attribute 1, which defaults to the card_elevation dimension.
                int radius = (int) typedArray.getDimension(5, Float.intBitsToFloat(1));
                this.shadowRadius = radius;
                if (radius == 0) {
                    this.shadowRadius = (int) typedArray.getDimension(1, elevation);
                }
                this.shadowOffsetX = (int) getContext().getResources().getDimension(R.dimen.card_shadow_offset_x);
                // The vertical offset grows by half of the radius beyond elevation. For example, a
                // base of 2, radius 12 and elevation 4 give 2 + 4 = 6, and radius 3 gives 2 + 0,
                // since -1 / 2 truncates to 0.
                this.shadowOffsetY = ((int) getContext().getResources().getDimension(R.dimen.card_shadow_offset_y)) + ((this.shadowRadius - elevation) / 2);

                int borderResId = typedArray.getResourceId(0, -1);
                this.borderColor = borderResId;
                if (borderResId != -1) {
                    this.borderColor = resolveColor(borderResId);
                }
                updateContentPadding();
                updateBackground();
            } finally {
                typedArray.recycle();
                typedArray2.recycle();
            }
        }
    }

    /**
     * Rebuilds the drawable from the current fields. It passes a two-stop gradient only when both
     * start and end are set, and an empty array otherwise. A missing shadow or border takes the
     * start colour at alpha 80, about 31 percent, and that value is written back to the field, so
     * later start changes do not refresh it. Any gap that remains uses the card_default colour
     * resources.
     */
    public final void updateBackground() {
        int[] gradientColors = new int[0];
        if (this.startColor != -1 && this.endColor != -1) {
            gradientColors = new int[]{this.startColor, this.endColor};
        }
        if (this.shadowColor == -1 && this.startColor != -1) {
            this.shadowColor = ColorUtils.setAlphaComponent(this.startColor, 80);
        }
        if (this.borderColor == -1 && this.startColor != -1) {
            this.borderColor = ColorUtils.setAlphaComponent(this.startColor, 80);
        }

        ColorStateList colorStateList = this.cardBgColor;
        // Without cardBgColor, the background colour passed on is -1, which is opaque white.
        int backgroundColor = -1;
        if (colorStateList != null) {
            backgroundColor = colorStateList.getDefaultColor();
        }
        int shadow = this.shadowColor;
        if (shadow == -1) {
            shadow = resolveColor(R.color.card_default_shadow_color);
        }
        if (shadow == -1) {
            shadow = R.color.card_default_shadow_color;
        }
        int border = this.borderColor;
        if (border == -1) {
            border = resolveColor(R.color.card_default_border_color);
        }
        int corner = this.cornerRadius;
        int shadowSize = this.shadowRadius;
        int offsetX = this.shadowOffsetX;
        int offsetY = this.shadowOffsetY;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        CardBackgroundDrawable cardBackgroundDrawable = new CardBackgroundDrawable(backgroundColor, gradientColors, shadow, corner, shadowSize, offsetX, offsetY, border);
        ViewCompat.setBackground(this, cardBackgroundDrawable);
        invalidate();
    }


    /**
     * Looks up a colour by resource id. An id that is not a colour resource throws
     * Resources.NotFoundException, so callers pass only values taken from getResourceId.
     */
    public final int resolveColor(int color) {
        Resources resources = getResources();
        return resources.getColor(color);
    }

    /**
     * Each call adds the shadow radius and offsets onto the current content padding instead of
     * replacing it, so repeated calls keep growing it. For example, zero padding with radius 8 and
     * offsets 2 and 6 gives left 6, top 2, right 10 and bottom 14, with the larger margins on the
     * offset sides.
     */
    public final void updateContentPadding() {
        int left = getContentPaddingLeft() + shadowRadius;
        int top = getContentPaddingTop() + shadowRadius;
        int right = getContentPaddingRight() + shadowRadius + shadowOffsetX;
        int bottom = getContentPaddingBottom() + shadowRadius + shadowOffsetY;
        setContentPadding(left - shadowOffsetX, top - shadowOffsetY, right, bottom);
        y_2 cardDelegate = new y_2(getBackground(), this);
        if (!((CardView) cardDelegate.c).getUseCompatPadding()) {
            cardDelegate.I(0, 0, 0, 0);
            return;
        }
        p.a_2 background = (p.a_2) (Drawable) cardDelegate.b;
        float maxElevation = background.e;
        float radius = background.a;
        int horizontalPadding = (int) Math.ceil(p.b_2.a(maxElevation, radius, cardDelegate.w()));
        int verticalPadding = (int) Math.ceil(p.b_2.b(maxElevation, radius, cardDelegate.w()));
        cardDelegate.I(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public final ColorStateList getCardBgColor() {
        return this.cardBgColor;
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    public final int getEndColor() {
        return this.endColor;
    }

    public final int getGradientType() {
        return this.gradientType;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final int getShadowRadius() {
        return this.shadowRadius;
    }

    public final int getStartColor() {

        return this.startColor;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }

    public final void setCardBgColor(ColorStateList colorStateList) {
        this.cardBgColor = colorStateList;
    }

    public final void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    /**
     * This variant also invalidates, but neither corner setter rebuilds the drawable, so the new
     * radius appears only at the next updateBackground, such as on a size change.
     */
    public final void setCornerRadius1(int radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    /**
     * The colour setters store the value as given, without resolving a resource id, and take
     * effect only at the next updateBackground.
     */
    public final void setEndColor(int color) {
        this.endColor = color;
    }

    public final void setEndColor1(int color) {
        this.endColor = color;
    }

    public final void setGradientType(int type) {
        this.gradientType = type;
    }

    public final void setShadowColor(int color) {
        this.shadowColor = color;
    }

    public final void setShadowRadius(int radius) {
        this.shadowRadius = radius;
    }

    public final void setStartColor(int color) {
        this.startColor = color;
    }

    public final void setStartColor1(int color) {
        this.startColor = color;
    }
}
