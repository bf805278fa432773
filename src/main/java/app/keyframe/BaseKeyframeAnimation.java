package app.keyframe;

import app.shim.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

import value.Keyframe;

/**
 * A value animated through a list of keyframes. progress runs over the whole animation; the
 * current keyframe is the one whose stretch holds it.
 */
public abstract class BaseKeyframeAnimation {
    public final List listeners = new ArrayList(1);
    public final List keyframes;
    public float progress;
    public LottieValueCallback valueCallback;
    private Keyframe currentKeyframe;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Moves to progress, kept within the keyframes' stretch, and tells the listeners when it
     * changed.
     */
    public void setProgressValue(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        if (progress < getStartDelayProgress()) {
            progress = getStartDelayProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        recycle();
    }

    /**
     * Tells every listener that the value changed.
     */
    public void recycle() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public Keyframe getCurrentKeyframe() {
        if (currentKeyframe != null && currentKeyframe.containsProgress(progress)) {
            return currentKeyframe;
        }
        Keyframe keyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = (Keyframe) keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        currentKeyframe = keyframe;
        return keyframe;
    }

    /**
     * How far progress is through the current keyframe, 0 to 1, before easing.
     */
    public float getLinearCurrentKeyframeProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /**
     * How far progress is through the current keyframe, eased by its interpolator.
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public float getStartDelayProgress() {
        return keyframes.isEmpty() ? 0.0f : ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1.0f : ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    public Object getValue() {
        return getValueForKeyframe(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    /**
     * Links the callback to this animation, unlinking the one it replaces; null removes it.
     */
    public void setValueCallback(LottieValueCallback valueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.animation = null;
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.animation = this;
        }
    }

    /**
     * The value the callback gives for this place in the keyframe, or null without a callback.
     */
    public Object getCallbackValue(Keyframe keyframe, float keyframeProgress) {
        if (valueCallback == null) {
            return null;
        }
        float endFrame = keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame;
        return valueCallback.computeValue(keyframe.startFrame, endFrame, keyframe.startValue, keyframe.endValue,
                getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
    }

    /**
     * The value at keyframeProgress (0 to 1, eased) through the keyframe.
     */
    public abstract Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress);
}
