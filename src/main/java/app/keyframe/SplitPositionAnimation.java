/*
 * Animates a point by driving two float animations with the same progress and joining their values
 * into one shared PointF. A per-axis callback, when set and its axis has keyframes, may supply
 * that axis's value in place of the computed float.
 */
package app.keyframe;

import android.graphics.PointF;

import app.shim.LottieValueCallback;

import java.util.Collections;

import value.Keyframe;

/**
 * A position whose x and y are animated by two separate float animations; each may have its own
 * value callback.
 */
public class SplitPositionAnimation extends BaseKeyframeAnimation {
    public final PointF point = new PointF();
    public final ListKeyframeAnimation xAnimation;
    public final ListKeyframeAnimation yAnimation;
    public LottieValueCallback xValueCallback;
    public LottieValueCallback yValueCallback;

    public SplitPositionAnimation(ListKeyframeAnimation xAnimation, ListKeyframeAnimation yAnimation) {
        // It has no keyframes of its own, so all keyframe work happens in the two axis animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgressValue(progress);
    }

    @Override
    public void setProgressValue(float progress) {
        // Each axis clamps the progress to its own keyframes, while the unclamped value is stored
        // here and listeners are told even when nothing changed.
        xAnimation.setProgressValue(progress);
        yAnimation.setProgressValue(progress);
        this.progress = progress;
        point.set(xAnimation.getFloatValue(), yAnimation.getFloatValue());
        recycle();
    }

    @Override
    public Object getValue() {
        // It passes a null keyframe and progress 0 because it has no keyframes; the per-axis
        // callbacks receive that 0 as their keyframe progress.
        return getValueForKeyframe(null, 0.0f);
    }

    @Override
    public Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        Object x = dimensionValue(xValueCallback, xAnimation, keyframeProgress);
        Object y = dimensionValue(yValueCallback, yAnimation, keyframeProgress);
        point.set(x == null ? xAnimation.getFloatValue() : (Float) x, y == null ? yAnimation.getFloatValue() : (Float) y);
        // The same PointF is reused on every call, so a result a caller keeps will change later.
        return point;
    }

    private Object dimensionValue(LottieValueCallback callback, ListKeyframeAnimation animation, float keyframeProgress) {
        if (callback == null || animation.keyframes.isEmpty()) {
            return null;
        }
        Keyframe keyframe = animation.getCurrentKeyframe();
        float endFrame = keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame;
        return callback.computeValue(keyframe.startFrame, endFrame, keyframe.startValue, keyframe.endValue,
                keyframeProgress, keyframeProgress, animation.getInterpolatedCurrentKeyframeProgress());
    }
}
