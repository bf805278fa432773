package base;

import animation.keyframe.AnimatableValue;

import java.util.List;

import value.Keyframe;

/**
 * An animatable value over a keyframe list. kind names the value type: 1 point, 2 float,
 * 3 scale, 4 integer.
 */
public abstract class BaseAnimatableValue implements AnimatableValue {
    public final int kind;
    public final List keyframes;

    public BaseAnimatableValue(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    /**
     * Static when there is nothing to animate: no keyframes, or one static keyframe.
     */
    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
