/*
 * Holds an ordered keyframe list and turns it into a playable animation, choosing a static or a
 * dynamic one from the first keyframe. The same list also feeds two synchronized lookups, which
 * read its entries as TranscoderEntry records and search them in list order.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import app.media.engine.ComponentFactory;
import app.transcode.Transcoder;
import engine.TranscoderEntry;

import app.keyframe.BaseKeyframeAnimation;
import keyframe.DynamicKeyframeAnimation;
import keyframe.StaticKeyframeAnimation;

import value.Keyframe;

public final class KeyframeSequence implements AnimatableValue {
    public final List keyframes;

    public KeyframeSequence(int type) {
        if (type != 2) {
            if (type != 3) {
                keyframes = new ArrayList<>();
                return;
            }
            keyframes = new ArrayList<>();
            return;
        }
        keyframes = new ArrayList<>();
    }

    public KeyframeSequence(ArrayList seq) {
        keyframes = seq;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Only the first keyframe decides the animation kind, so the list must be non-empty; an
        // empty list fails in get(0).
        if (((Keyframe) keyframes.get(0)).isStatic()) {
            return new StaticKeyframeAnimation(keyframes, 1);
        }
        return new DynamicKeyframeAnimation(keyframes);
    }

    @Override
    public final List getKeyframes() {
        return keyframes;
    }

    @Override
    public final boolean isStatic() {
        // This test is stricter than createAnimation: the sequence must have exactly one keyframe,
        // and that keyframe must itself be static.
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }

    public final synchronized Transcoder findTranscoder(Class cls, Class cls2) {
        // When cls2 already accepts cls, no conversion is needed and the default transcoder
        // returns without a search.
        if (cls2.isAssignableFrom(cls)) {
            return ComponentFactory.DEFAULT;
        }
        // The first entry whose source class accepts cls and whose output is a subtype of cls2
        // wins, so list order sets priority.
        for (TranscoderEntry entry : (List<TranscoderEntry>) keyframes) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    public final synchronized ArrayList findTranscodableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TranscoderEntry entry : (List<TranscoderEntry>) keyframes) {
                // Each matching output class is collected once, in list order. A direct match
                // yields only cls2, and no match yields an empty list instead of an exception.
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }
}
