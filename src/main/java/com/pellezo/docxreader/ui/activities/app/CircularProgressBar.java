/*
 * Draws a ring indicator. The constructor gives two stroke paints the same width. setProgress
 * clamps and stores the value, then asks for a redraw through refresh. onDraw paints a full grey
 * track and then a blue arc over it, whose sweep is proportional to the stored progress.
 */
package com.pellezo.docxreader.ui.activities.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise from the top with the progress, 0 to 100. */
public final class CircularProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is six density-independent pixels, so on a density of 2.0 it is 12 px wide;
        // both paints share it so the arc lies exactly on the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF1E88E5);
    }

    /** Sets the progress, clamped to 0..100, and redraws. */
    public final void setProgress(int value) {
        // For example, 150 becomes 100 and -5 becomes 0, which keeps the sweep in onDraw between 0
        // and 360 degrees.
        this.progress = Math.max(0, Math.min(100, value));
        refresh(this);
    }

    public final int getProgress() {
        return progress;
    }

    /** Redraws the bar. */
    public static void refresh(CircularProgressBar bar) {
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the outer half of
        // the ring from being cut off at the view's edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees and sweeps clockwise; progress 25 gives 360f * 25 / 100 =
        // 90 degrees, and the float literal keeps the division from truncating.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, progressPaint);
    }
}
