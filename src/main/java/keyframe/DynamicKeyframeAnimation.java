package keyframe;

import java.util.List;

/**
 * Animation of a point along the path between keyframes. The keyframes carry no curve, so the
 * point moves in a straight line from each keyframe's start to its end.
 */
public final class DynamicKeyframeAnimation extends StaticKeyframeAnimation {
    public DynamicKeyframeAnimation(List keyframes) {
        super(keyframes, 1);
    }
}
