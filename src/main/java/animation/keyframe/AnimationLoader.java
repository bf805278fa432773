/*
 * Bundles the animatable values of one content element: a keyframe sequence, a generic animatable
 * value, two transform values and five list keyframe values. All of them arrive through the
 * constructor and are exposed as public final fields that callers read directly.
 */
package animation.keyframe;

import content.Content;

import data.TransformValue;

import layer.BaseLayer;

import model.ContentModel;

import render.Composition;
import render.RenderDrawable;

public final class AnimationLoader implements ContentModel {
    public final TransformValue firstFactory;
    public final ListKeyframeValue firstKeyframes;
    public final ListKeyframeValue firstSource;
    public final ListKeyframeValue fourthKeyframes;
    public final TransformValue secondFactory;
    public final ListKeyframeValue secondKeyframes;
    public final KeyframeSequence keyframeSequence;
    public final ListKeyframeValue thirdKeyframes;
    public final AnimatableValue valueSource;

    /**
     * Arguments are stored as passed: the third becomes firstFactory and the fourth firstSource,
     * while firstKeyframes through fourthKeyframes take the last four list values in order.
     */
    public AnimationLoader(KeyframeSequence animatableSplitDimensionPathValue, AnimatableValue animatableValue, TransformValue factory, ListKeyframeValue keyframesSource, TransformValue secondFactory, ListKeyframeValue firstKeyframes,
                           ListKeyframeValue secondKeyframes, ListKeyframeValue thirdKeyframes, ListKeyframeValue fourthKeyframes) {
        this.keyframeSequence = animatableSplitDimensionPathValue;
        this.valueSource = animatableValue;
        this.firstFactory = factory;
        this.firstSource = keyframesSource;
        this.secondFactory = secondFactory;
        this.firstKeyframes = firstKeyframes;
        this.secondKeyframes = secondKeyframes;
        this.thirdKeyframes = thirdKeyframes;
        this.fourthKeyframes = fourthKeyframes;
    }

    @Override
    public final Content load(RenderDrawable drawable, Composition composition, BaseLayer layer) {
        return null;
    }
}
