package app.shim;

import app.keyframe.BaseKeyframeAnimation;

/**
 * Supplies the value of an animated property instead of its keyframes. By default it answers the
 * fixed value it was given; animation is the keyframe animation it currently drives.
 */
public class LottieValueCallback {
    public BaseKeyframeAnimation animation;
    public Object value;

    public LottieValueCallback(Object value) {
        this.value = value;
    }

    /**
     * The value at the given place of the current keyframe; null lets the keyframes decide.
     */
    public Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue,
                               float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return value;
    }
}
