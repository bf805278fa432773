/*
 * Paints a translucent white band over the children after they are drawn, moved by an endlessly
 * repeating animator. startShimmer either starts that animator or, while the view has no width
 * yet, puts off the start with a one-time pre-draw listener. The animator writes offset and
 * invalidates on each frame, and dispatchDraw reads offset to place the band. stopShimmer removes
 * any pending listener, cancels the animator and resets offset. Detaching from the window calls
 * stopShimmer, so no animator or listener outlives the view.
 */
package com.pellezo.docxreader.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A layout that sweeps a light band across its children while the shimmer runs. Started before
 * the first layout, it waits for the first draw through preDrawListener.
 */
public class ShimmerLayout extends FrameLayout {
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float offset = -1f;

    public ShimmerLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startShimmer() {
        // A non-null animator means the shimmer is running, so a repeated call does nothing.
        if (animator != null) {
            return;
        }
        // Zero width means the view is not laid out yet and the band would have no width.
        if (getWidth() == 0) {
            // Only one listener is added, however often this runs before the first draw.
            if (preDrawListener == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so it runs only once, then tries the start
                        // again; if the width is still 0, a new listener is added. Returning true
                        // lets the frame draw.
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        preDrawListener = null;
                        startShimmer();
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
            return;
        }
        // The offset is measured in view widths. For a width of 300 the band is 100 wide: at -1 it
        // spans -400..-300, at 1 it spans 200..300, and at 2 it spans 500..600. Each pass
        // therefore enters from off-screen left and leaves off-screen right.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopShimmer() {
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Reset to the off-screen start, and redrawn so that no band is left on screen.
        offset = -1f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float start = offset * getWidth() - band;
        // Transparent at both ends, peaking at alpha 0x66 in the middle; CLAMP keeps the
        // transparent colour outside the band, so only the band tints the children.
        paint.setShader(new LinearGradient(start, 0f, start + band, 0f,
                new int[] {0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
