package data;

import app.keyframe.BaseKeyframeAnimation;

import base.BaseAnimatableValue;

import java.util.List;

import keyframe.StaticKeyframeAnimation;

/**
 * A transform's scale (kind 3, ScaleXY keyframes) or opacity (kind 4, Integer keyframes).
 */
public final class TransformValue extends BaseAnimatableValue {
    public TransformValue(int kind, List keyframes) {
        super(kind, keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new StaticKeyframeAnimation(keyframes, kind);
    }
}
