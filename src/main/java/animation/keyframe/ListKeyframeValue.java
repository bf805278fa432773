/*
 * Keyframe values backed by a list, handed to the base class at construction and wrapped unchanged
 * in a ListKeyframeAnimation whenever an animation is requested.
 */
package animation.keyframe;

import base.BaseAnimatableValue;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ListKeyframeAnimation;

public final class ListKeyframeValue extends BaseAnimatableValue {
    public ListKeyframeValue(ArrayList arrayList) {
        super(2, arrayList);
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        List list = (List) this.keyframes;
        return new ListKeyframeAnimation(list);
    }
}
