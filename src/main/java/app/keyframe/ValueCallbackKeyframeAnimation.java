/*
 * Supplies a keyframe animation with no keyframes whose value comes from its LottieValueCallback,
 * fed one fixed value; setValueCallback in TransformKeyframeAnimation creates these when a
 * property had no animation.
 */
package app.keyframe;

import app.shim.LottieValueCallback;

import java.util.Collections;

import value.Keyframe;

public final class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public ValueCallbackKeyframeAnimation(LottieValueCallback lottieValueCallback, Object value) {
        super(Collections.emptyList());
        setValueCallback(lottieValueCallback);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final Object getValue() {
        LottieValueCallback callback = this.valueCallback;
        Object value = this.value;
        float progress = this.progress;
        // Keyframe times are 0 and the fixed value is both start and end, so only progress varies.
        return callback.computeValue(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValueForKeyframe(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final void recycle() {
        // recycle reaches the base class only while a callback is set.
        if (this.valueCallback != null) {
            super.recycle();
        }
    }

    @Override
    public final void setProgressValue(float f) {
        this.progress = f;
    }
}
