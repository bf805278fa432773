package layer;

import app.keyframe.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation; it plays the keyframe animations added to it.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    /**
     * Adds the animation; null (a component the layer does not animate) is skipped.
     */
    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
