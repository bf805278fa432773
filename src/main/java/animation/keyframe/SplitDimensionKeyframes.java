/*
 * Animates a value whose two dimensions have separate keyframe lists, building one list animation
 * per axis and joining them in a SplitDimensionAnimation.
 */
package animation.keyframe;

import java.util.List;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ListKeyframeAnimation;
import keyframe.SplitDimensionAnimation;

public final class SplitDimensionKeyframes implements AnimatableValue {
    public final ListKeyframeValue xDimension;
    public final ListKeyframeValue yDimension;

    public SplitDimensionKeyframes(ListKeyframeValue animatableFloatValue, ListKeyframeValue animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // The casts hold because ListKeyframeValue always creates a ListKeyframeAnimation.
        return new SplitDimensionAnimation((ListKeyframeAnimation) this.xDimension.createAnimation(), (ListKeyframeAnimation) this.yDimension.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list to return, so callers must work with the per-axis
        // values.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
