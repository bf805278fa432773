/*
 * Draws a bitmap clipped to a rounded rectangle or an oval, with an optional border stroke, by
 * painting a clamped bitmap shader through an anti-aliased fill paint. The first draw measures the
 * target from the canvas clip and matrix according to the scale type, rescales radii and border
 * width to the canvas scale, and keeps the results. Each draw then rebuilds one path; with a
 * border, it first shrinks the canvas through applyBorderTransform so that fill and stroke both
 * fit. Alpha, color filter, dither and filtering affect only the fill, while the border color
 * follows the view state.
 */
package app.share;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.pellezo.docxreader.ui.widgets.RoundedCornerImageView;

import java.util.Objects;

public final class RoundedBitmapDrawable
extends Drawable {
    public final Bitmap bitmap;
    public final BitmapShader shader;
    /**
     * Eight values, an x and y radius for each corner in top-left, top-right, bottom-right,
     * bottom-left order, as Path.addRoundRect reads them; draw changes them in place.
     */
    public final float[] radii;
    /**
     * Outer radii for the border stroke, copied from radii before the fill radii are reduced by
     * the border width.
     */
    public final float[] strokeRadii;
    public final RectF bitmapBounds;
    public final RectF drawBounds;
    public final RectF strokeBounds;
    /**
     * Marks that the one-time measuring in draw is done; without it, each draw would divide the
     * radii by the scale again and keep shrinking them.
     */
    public boolean clipApplied;
    public float borderWidth;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public ColorStateList borderColor;
    public ImageView.ScaleType scaleType;
    public final int intrinsicWidth;
    public final int intrinsicHeight;
    public final Path path;
    /**
     * When true, draws an ellipse inside the bounds and ignores the corner radii.
     */
    public boolean oval;

    public RoundedBitmapDrawable(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.bitmapBounds = new RectF();
        this.drawBounds = new RectF();
        this.strokeBounds = new RectF();
        Objects.requireNonNull(bitmap);
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // DEFAULT_RADIUS is the starting value for every radius, for the border width and for the
        // left and top of bitmapBounds, and draw compares the width and the radii against it to
        // decide whether a border or a rounded corner applies.
        float f2 = RoundedCornerImageView.DEFAULT_RADIUS;
        this.radii = new float[]{f2, f2, f2, f2, f2, f2, f2, f2};
        this.strokeRadii = new float[]{f2, f2, f2, f2, f2, f2, f2, f2};
        this.borderWidth = f2;
        this.borderColor = ColorStateList.valueOf(-16777216);
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        this.path = new Path();
        this.intrinsicWidth = bitmap.getScaledWidth(resources.getDisplayMetrics());
        this.intrinsicHeight = bitmap.getScaledHeight(resources.getDisplayMetrics());
        this.bitmapBounds.set(f2, f2, this.intrinsicWidth, this.intrinsicHeight);
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setShader(this.shader);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(this.borderColor.getColorForState(this.getState(), -16777216));
        this.strokePaint.setStrokeWidth(this.borderWidth);
    }

    /**
     * Reads the canvas scale (values 0 and 4) and translation (values 2 and 5), then scales the
     * canvas so the bounds plus a border on both sides fit the original size: width 100 with
     * border 5 scales by 100/110, about 0.91. The fit and matrix types then shift by the border so
     * the fill starts inside it. CENTER and CENTER_CROP instead undo the canvas translation in the
     * scaled space and move the bounds' outer corner to the origin.
     */
    public final void applyBorderTransform(Canvas canvas) {
        float[] fArray = new float[9];
        canvas.getMatrix().getValues(fArray);
        float f2 = fArray[0];
        float f3 = fArray[4];
        float f4 = fArray[2];
        float f5 = fArray[5];
        float f6 = this.drawBounds.width() / (this.drawBounds.width() + this.borderWidth + this.borderWidth);
        float f7 = this.drawBounds.height() / (this.drawBounds.height() + this.borderWidth + this.borderWidth);
        canvas.scale(f6, f7);
        if (!(ImageView.ScaleType.FIT_START == this.scaleType || ImageView.ScaleType.FIT_END == this.scaleType || ImageView.ScaleType.FIT_XY == this.scaleType || ImageView.ScaleType.FIT_CENTER == this.scaleType || ImageView.ScaleType.CENTER_INSIDE == this.scaleType || ImageView.ScaleType.MATRIX == this.scaleType)) {
            if (!(ImageView.ScaleType.CENTER == this.scaleType || ImageView.ScaleType.CENTER_CROP == this.scaleType)) return;
            float f8 = -f4;
            float f9 = -f5;
            canvas.translate(f8 / (f6 * f2), f9 / (f7 * f3));
            canvas.translate(-(this.drawBounds.left - this.borderWidth), -(this.drawBounds.top - this.borderWidth));
        } else {
            canvas.translate(this.borderWidth, this.borderWidth);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        // Runs only on the first draw, so later changes to the clip, matrix or scale type aren't
        // picked up.
        if (!this.clipApplied) {
            Rect rect = canvas.getClipBounds();
            Matrix matrix = canvas.getMatrix();
            if (ImageView.ScaleType.CENTER != this.scaleType) {
                if (ImageView.ScaleType.CENTER_CROP == this.scaleType) {
                    float[] fArray = new float[9];
                    matrix.getValues(fArray);
                    // Divides the radii by the canvas x scale so they keep their size on screen,
                    // e.g. radius 20 at scale 2 becomes 10.
                    for (int i2 = 0; i2 < this.radii.length; ++i2) {
                        float[] fArray2 = this.radii;
                        float[] fArray3 = fArray2;
                        fArray3[i2] = fArray2[i2] / fArray[0];
                    }
                    this.drawBounds.set(rect);
                } else if (ImageView.ScaleType.FIT_XY == this.scaleType) {
                    RectF dst = new RectF(rect);
                    Matrix matrix2 = new Matrix();
                    Matrix matrix3 = matrix2;
                    // FILL stretches the bitmap to the clip rectangle in both directions, ignoring
                    // its aspect ratio.
                    matrix3.setRectToRect(this.bitmapBounds, dst, Matrix.ScaleToFit.FILL);
                    this.shader.setLocalMatrix(matrix3);
                    this.drawBounds.set(rect);
                } else if (ImageView.ScaleType.FIT_START == this.scaleType || ImageView.ScaleType.FIT_END == this.scaleType || ImageView.ScaleType.FIT_CENTER == this.scaleType || ImageView.ScaleType.CENTER_INSIDE == this.scaleType || ImageView.ScaleType.MATRIX == this.scaleType) {
                    float[] fArray = new float[9];
                    matrix.getValues(fArray);
                    for (int i3 = 0; i3 < this.radii.length; ++i3) {
                        float[] fArray4 = this.radii;
                        float[] fArray5 = fArray4;
                        fArray5[i3] = fArray4[i3] / fArray[0];
                    }
                    this.drawBounds.set(this.bitmapBounds);
                }
            } else {
                this.drawBounds.set(rect);
            }
            if (this.borderWidth > RoundedCornerImageView.DEFAULT_RADIUS) {
                float[] fArray = new float[9];
                canvas.getMatrix().getValues(fArray);
                // Enlarges the border width so it keeps its size after applyBorderTransform
                // shrinks the canvas: width 100, scale 1 and border 4 give 4·100/(100−8), about
                // 4.35.
                this.strokePaint.setStrokeWidth(this.borderWidth = this.borderWidth * this.drawBounds.width() / (this.drawBounds.width() * fArray[0] - this.borderWidth * 2.0f));
                this.strokeBounds.set(this.drawBounds);
                float f2 = -this.borderWidth / 2.0f;
                // A negative inset grows the stroke rectangle by half the border on each side, so
                // the stroke, which is centred on its path, lies just outside the fill.
                this.strokeBounds.inset(f2, f2);
                for (int i4 = 0; i4 < this.radii.length; ++i4) {
                    // Corners at or below DEFAULT_RADIUS stay as they are; each rounded corner
                    // keeps its old radius for the stroke and shrinks its fill radius by the
                    // border width.
                    if (!(this.radii[i4] > RoundedCornerImageView.DEFAULT_RADIUS)) continue;
                    this.strokeRadii[i4] = this.radii[i4];
                    float[] fArray7 = this.radii;
                    float[] fArray6 = fArray7;
                    fArray6[i4] = fArray6[i4] - this.borderWidth;
                }
            }
            this.clipApplied = true;
        }
        this.path.reset();
        if (this.oval) {
            if (this.borderWidth > RoundedCornerImageView.DEFAULT_RADIUS) {
                // With a border, the canvas is shrunk first, then the fill is drawn, then the
                // stroke around it.
                this.applyBorderTransform(canvas);
                this.path.addOval(this.drawBounds, Path.Direction.CW);
                canvas.drawPath(this.path, this.fillPaint);
                this.path.reset();
                this.path.addOval(this.strokeBounds, Path.Direction.CW);
                canvas.drawPath(this.path, this.strokePaint);
            } else {
                this.path.addOval(this.drawBounds, Path.Direction.CW);
                canvas.drawPath(this.path, this.fillPaint);
            }
        } else if (this.borderWidth > RoundedCornerImageView.DEFAULT_RADIUS) {
            this.applyBorderTransform(canvas);
            this.path.addRoundRect(this.drawBounds, this.radii, Path.Direction.CW);
            canvas.drawPath(this.path, this.fillPaint);
            this.path.reset();
            this.path.addRoundRect(this.strokeBounds, this.strokeRadii, Path.Direction.CW);
            canvas.drawPath(this.path, this.strokePaint);
        } else {
            this.path.addRoundRect(this.drawBounds, this.radii, Path.Direction.CW);
            canvas.drawPath(this.path, this.fillPaint);
        }
        // Undoes the scale and translation from applyBorderTransform so they don't leak into later
        // drawing on this canvas.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // TRANSLUCENT (-3) unless the bitmap has no alpha channel and the fill is fully opaque,
        // which gives OPAQUE (-1).
        return this.bitmap == null || this.bitmap.hasAlpha() || this.fillPaint.getAlpha() < 255 ? -3 : -1;
    }

    @Override
    public final boolean isStateful() {
        return this.borderColor.isStateful();
    }

    @Override
    public final boolean onStateChange(int[] nArray) {
        // A state with no matching color gives 0, which is transparent; returning true only on a
        // change tells the caller that a redraw is needed.
        int n2 = this.borderColor.getColorForState(nArray, 0);
        if (this.strokePaint.getColor() != n2) {
            this.strokePaint.setColor(n2);
            return true;
        }
        return super.onStateChange(nArray);
    }

    @Override
    public final void setAlpha(int n2) {
        // Only the fill paint changes; the border stroke keeps its own alpha.
        this.fillPaint.setAlpha(n2);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public final void setDither(boolean bl) {
        this.fillPaint.setDither(bl);
        this.invalidateSelf();
    }

    @Override
    public final void setFilterBitmap(boolean bl) {
        this.fillPaint.setFilterBitmap(bl);
        this.invalidateSelf();
    }
}
