/*
 * Float keyframe animation: the base class picks the keyframe and eased progress, and this class
 * turns them into a number, deferring to the value callback when it returns a value.
 */
package app.keyframe;

import java.util.List;

import value.Keyframe;

/**
 * Keyframe animation of a float, moving in a straight line between each keyframe's values.
 */
public class ListKeyframeAnimation extends BaseKeyframeAnimation {
    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }

    public float getFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public float getFloatValue(Keyframe keyframe, float keyframeProgress) {
        // Both ends are needed by the straight-line formula below.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Object callbackValue = getCallbackValue(keyframe, keyframeProgress);
        if (callbackValue != null) {
            return (Float) callbackValue;
        }
        float start = (Float) keyframe.startValue;
        // For start 10, end 20 and eased progress 0.25 this gives 10 + 0.25 × 10 = 12.5.
        return start + keyframeProgress * ((Float) keyframe.endValue - start);
    }
}
