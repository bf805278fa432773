/*
 * Interpolates linearly between a keyframe's start and end values by the progress within that
 * keyframe, doing the arithmetic by kind: PointF, ScaleXY or, for any other kind, Integer.
 */
package keyframe;

import android.graphics.PointF;

import app.keyframe.BaseKeyframeAnimation;

import java.util.List;

import value.Keyframe;
import value.ScaleXY;

/**
 * Keyframe animation that moves in a straight line between each keyframe's values. kind names
 * the value type: 1 PointF, 3 ScaleXY, 4 Integer.
 */
public class StaticKeyframeAnimation extends BaseKeyframeAnimation {
    public final int kind;
    /**
     * Reused for every PointF result, so a caller that keeps the returned point sees it change on
     * the next call.
     */
    public final PointF point = new PointF();

    public StaticKeyframeAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A value from getCallbackValue replaces the interpolated one.
        Object callbackValue = getCallbackValue(keyframe, keyframeProgress);
        if (callbackValue != null) {
            return callbackValue;
        }
        switch (kind) {
            case 1: {
                PointF start = (PointF) keyframe.startValue;
                PointF end = (PointF) keyframe.endValue;
                // E.g. start (0,0), end (10,20), progress 0.5 gives (5,10).
                point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
                return point;
            }
            case 3: {
                ScaleXY start = (ScaleXY) keyframe.startValue;
                ScaleXY end = (ScaleXY) keyframe.endValue;
                return new ScaleXY(start.scaleX + keyframeProgress * (end.scaleX - start.scaleX),
                        start.scaleY + keyframeProgress * (end.scaleY - start.scaleY));
            }
            default: {
                // Any kind other than 1 or 3 lands here; from 10 to 20 at progress 0.25 gives
                // 12.5, which Math.round makes 13.
                int start = (Integer) keyframe.startValue;
                return Math.round(start + keyframeProgress * ((Integer) keyframe.endValue - start));
            }
        }
    }
}
