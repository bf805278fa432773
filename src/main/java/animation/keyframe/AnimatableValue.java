package animation.keyframe;

import app.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * An animatable property read from an animation file: its keyframes and the animation that plays
 * them.
 */
public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
