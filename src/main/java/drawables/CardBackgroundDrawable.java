/*
 * Fits one rounded rectangle inside the bounds, leaving a margin for the blurred shadow, and
 * paints it twice: first with a fill paint that carries the colour or gradient and the shadow
 * layer, then with a one-pixel stroke in the border colour. draw rebuilds the rectangle and shader
 * from the final fields on each call, so new bounds take effect on the next draw. setAlpha and
 * setColorFilter always update both paints together.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle filled with one colour, or a left-to-right gradient
 * when two colours are given, casting a shadow of shadowSize at the offsets and outlined in the
 * border colour. The shadow shows on a software layer only.
 */
public final class CardBackgroundDrawable extends Drawable {
    public final int backgroundColor;
    public final int[] gradientColors;
    public final int shadowColor;
    public final int cornerRadius;
    public final int shadowSize;
    public final int offsetX;
    public final int offsetY;
    public final int borderColor;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CardBackgroundDrawable(int backgroundColor, int[] gradientColors, int shadowColor, int cornerRadius, int shadowSize, int offsetX, int offsetY, int borderColor) {
        this.backgroundColor = backgroundColor;
        this.gradientColors = gradientColors;
        this.shadowColor = shadowColor;
        this.cornerRadius = cornerRadius;
        this.shadowSize = shadowSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.borderColor = borderColor;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(1f);
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // The rectangle is inset, then shifted against the shadow offset so the shifted shadow
        // stays inside the bounds. For example, bounds 0,0,200,100 with shadowSize 8 and offsets
        // 4,6 give 8,8,192,92 and then 4,2,188,86. The shadow, cast 4 right and 6 down, lands on
        // 8,8,192,92 with a blur of 8.
        rect.inset(shadowSize, shadowSize);
        rect.offset(-offsetX, -offsetY);
        fill.setColor(backgroundColor);
        // A shader replaces the fill colour; any other array length falls back to the solid
        // backgroundColor.
        fill.setShader(gradientColors.length == 2 ? new LinearGradient(rect.left, 0, rect.right, 0, gradientColors, null, Shader.TileMode.CLAMP) : null);
        if (shadowSize > 0) {
            fill.setShadowLayer(shadowSize, offsetX, offsetY, shadowColor);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fill);
        border.setColor(borderColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, border);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        border.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        border.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
