package keyframe;

import app.keyframe.ListKeyframeAnimation;
import app.keyframe.SplitPositionAnimation;

/**
 * The position animation of separate x and y keyframes, as built from split dimension values.
 */
public final class SplitDimensionAnimation extends SplitPositionAnimation {
    public SplitDimensionAnimation(ListKeyframeAnimation xAnimation, ListKeyframeAnimation yAnimation) {
        super(xAnimation, yAnimation);
    }
}
