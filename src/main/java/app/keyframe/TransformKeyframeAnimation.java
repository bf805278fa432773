/*
 * Composes a layer transform Matrix from optional keyframe animations for position, rotation,
 * skew, scale and anchor point, and keeps opacity animations alongside them. In a second role, the
 * same fields hold providers for building a SignalCollector. The AnimationLoader constructor
 * creates each animation, and addAnimationsToLayer and setProgress hand them to a layer and a
 * listener. setValueCallback may replace or create one animation per property, and getMatrix or
 * getMatrixForProgress read the current values. The type field records the role, and
 * createAnimation and getProvidedValue branch on it. Both matrix methods reset and return one
 * shared Matrix, so each call overwrites the last result.
 */
package app.keyframe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import signals.SignalCollector;

import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.ck0;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.ek0;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.ij0;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.ni0;
import com.google.android.gms.internal.ads.qp0;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.rd_2;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.sb0;
import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.tp0;
import com.google.android.gms.internal.ads.ui0;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.internal.ads.vj_2;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.zk0;

import app.shim.LottieValueCallback;

import device.DeviceUtils;

import animation.keyframe.AnimationLoader;
import animation.keyframe.KeyframeSequence;
import animation.keyframe.ListKeyframeValue;
import animation.keyframe.AnimatableValue;

import appcontext.AppContextHolder;
import bytes.ByteCopy;
import runtime.Intrinsics;
import flags.FlagRegistry;
import layer.BaseLayer;
import data.TransformValue;
import tasks.IndexedTask;

import value.Keyframe;
import value.ScaleXY;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import property.AnimationProperty;

public final class TransformKeyframeAnimation {
    // Selects which of the behaviours sharing this class an instance serves.
    public final int type;
    /**
     * In the animation role this is the Matrix that getMatrix and getMatrixForProgress reset and
     * return on every call; the constructors taking iv store their bl0 or gl0 argument here
     * instead, which createAnimation casts back.
     */
    public final Object matrix;
    /**
     * Scratch matrix for rotating onto the skew axis in getMatrix; the constructors taking iv
     * store the iv component here, from which createAnimation takes its Context and providers.
     */
    public final Object matrixA;
    /**
     * Scratch matrix holding the shear in getMatrix; the constructors taking iv point it back at
     * this instance.
     */
    public final Object matrixB;
    /**
     * Scratch matrix holding the inverse rotation; after getMatrix it contains the whole skew
     * product, not just the inverse. Type 4 keeps here the provider that createAnimation reads the
     * hq0 value from.
     */
    public final Object matrixC;
    /**
     * Nine-float buffer in Android Matrix order, refilled for each scratch matrix in turn; the
     * constructors taking iv store an ew or a provider here.
     */
    public final Object matrixValues;
    /**
     * Anchor point through skewAngle hold animations that stay null when the loader had no source
     * and setValueCallback has not filled them; the constructors taking iv store providers and
     * collections in them instead.
     */
    public Object anchorPoint;
    public Object position;
    public Object scale;
    public Object rotation;
    public Object opacity;
    public Object startOpacity;
    public Object endOpacity;
    /**
     * getMatrix applies skew only while this is non-null; skewAngle without skew has no effect,
     * and skew without skewAngle behaves as a skew angle of 0.
     */
    public Object skew;
    public Object skewAngle;

    /**
     * Stores each argument straight into the field in the same position, so the views land in
     * matrix through skewAngle, and records the given type; no animation or provider is created.
     */
    public TransformKeyframeAnimation(RoundCornerLayout rootLayout, RoundCornerLayout cornerLayout,
            LinearLayout firstLinearLayout, View firstView, Object firstExtra, ViewGroup firstGroup,
            TextView textView, LinearLayout secondLinearLayout, RelativeLayout relativeLayout,
            ViewGroup secondGroup, Object secondExtra, View secondView, View thirdView, View fourthView,
            int type) {
        this.type = type;
        this.matrix = rootLayout;
        this.matrixA = cornerLayout;
        this.matrixB = firstLinearLayout;
        this.matrixC = firstView;
        this.matrixValues = firstExtra;
        this.anchorPoint = firstGroup;
        this.position = textView;
        this.scale = secondLinearLayout;
        this.rotation = relativeLayout;
        this.opacity = secondGroup;
        this.startOpacity = secondExtra;
        this.endOpacity = secondView;
        this.skew = thirdView;
        this.skewAngle = fourthView;
    }

    /**
     * Animation-role constructor: each field gets an animation created from the matching loader
     * source, or null when that source is absent, and type is fixed at 0.
     */
    public TransformKeyframeAnimation(AnimationLoader animationLoader) {
        this.type = 0;
        this.matrix = new Matrix();
        KeyframeSequence anchorPointSource = animationLoader.keyframeSequence;
        this.anchorPoint = anchorPointSource == null ? null : anchorPointSource.createAnimation();
        AnimatableValue positionSource = animationLoader.valueSource;
        this.position = positionSource == null ? null : positionSource.createAnimation();
        TransformValue scaleSource = animationLoader.firstFactory;
        this.scale = scaleSource == null ? null : scaleSource.createAnimation();
        ListKeyframeValue rotationSource = animationLoader.firstSource;
        this.rotation = rotationSource == null ? null : rotationSource.createAnimation();
        ListKeyframeValue skewSource = animationLoader.thirdKeyframes;
        ListKeyframeAnimation skewAnimation;
        if (skewSource == null) {
            skewAnimation = null;
        } else {
            // Skew and skew angle are cast to ListKeyframeAnimation because getMatrix reads them
            // through getFloatValue.
            skewAnimation = (ListKeyframeAnimation) skewSource.createAnimation();
        }
        this.skew = skewAnimation;
        // The three scratch matrices and the nine-float buffer are allocated even without a skew
        // animation at construction, since setValueCallback may add one later and getMatrix reads
        // them while skew is non-null.
        this.matrixA = new Matrix();
        this.matrixB = new Matrix();
        this.matrixC = new Matrix();
        this.matrixValues = new float[9];
        ListKeyframeValue skewAngleSource = animationLoader.fourthKeyframes;
        this.skewAngle = skewAngleSource == null ? null : (ListKeyframeAnimation) skewAngleSource.createAnimation();
        TransformValue opacitySource = animationLoader.secondFactory;
        // Without a source, opacity is left unassigned and keeps its default null, since the field
        // is not final.
        if (opacitySource != null) {
            this.opacity = opacitySource.createAnimation();
        }
        ListKeyframeValue startOpacitySource = animationLoader.firstKeyframes;
        if (startOpacitySource != null) {
            this.startOpacity = startOpacitySource.createAnimation();
        } else {
            this.startOpacity = null;
        }
        ListKeyframeValue endOpacitySource = animationLoader.secondKeyframes;
        if (endOpacitySource != null) {
            this.endOpacity = endOpacitySource.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Registers all nine fields with the layer in a fixed order, passing each as it is, null
     * included.
     */
    public final void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation((BaseKeyframeAnimation) this.opacity);
        layer.addAnimation((BaseKeyframeAnimation) this.startOpacity);
        layer.addAnimation((BaseKeyframeAnimation) this.endOpacity);
        layer.addAnimation((BaseKeyframeAnimation) this.anchorPoint);
        layer.addAnimation((BaseKeyframeAnimation) this.position);
        layer.addAnimation((BaseKeyframeAnimation) this.scale);
        layer.addAnimation((BaseKeyframeAnimation) this.rotation);
        layer.addAnimation((ListKeyframeAnimation) this.skew);
        layer.addAnimation((ListKeyframeAnimation) this.skewAngle);
    }

    /**
     * Adds the listener as an update listener to each non-null animation so a change in any of
     * them reaches it; no progress value is set here. Animations added later by setValueCallback
     * do not get the listener unless this runs again.
     */
    public final void setProgress(AnimationListener animationListener) {
        BaseKeyframeAnimation opacityAnimation = (BaseKeyframeAnimation) this.opacity;
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation startOpacityAnimation = (BaseKeyframeAnimation) this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation endOpacityAnimation = (BaseKeyframeAnimation) this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation anchorPointAnimation = (BaseKeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(animationListener);
        }
        ListKeyframeAnimation skewAnimation = (ListKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(animationListener);
        }
        ListKeyframeAnimation skewAngleAnimation = (ListKeyframeAnimation) this.skewAngle;
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(animationListener);
        }
    }

    /**
     * Matches property by identity against the AnimationProperty constants and returns true when
     * it handles it. For most properties an existing animation just receives the callback. A
     * missing one is replaced by a ValueCallbackKeyframeAnimation seeded with a default: a new
     * PointF for anchor and position, a new ScaleXY, 0 for rotation, and 100 for the opacities. A
     * newly created animation is only stored in its field; it is not added to a layer here.
     */
    public final boolean setValueCallback(LottieValueCallback lottieValueCallback, Object property) {
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
                return true;
            }
            ((BaseKeyframeAnimation) this.anchorPoint).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.POSITION) {
            if (this.position == null) {
                this.position = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
                return true;
            }
            ((BaseKeyframeAnimation) this.position).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.POSITION_X && this.position instanceof SplitPositionAnimation) {
            SplitPositionAnimation splitPosition = (SplitPositionAnimation) this.position;
            // The previous callback is detached from the animation before the new one is attached,
            // so it no longer refers here; a null callback clears the x override without attaching
            // anything.
            LottieValueCallback previousCallback = splitPosition.xValueCallback;
            if (previousCallback != null) {
                previousCallback.animation = null;
            }
            splitPosition.xValueCallback = lottieValueCallback;
            if (lottieValueCallback != null) {
                lottieValueCallback.animation = splitPosition;
            }
            return true;
        } else if (property == AnimationProperty.POSITION_Y && this.position instanceof SplitPositionAnimation) {
            // Same handling as POSITION_X, for the y callback.
            SplitPositionAnimation splitPosition = (SplitPositionAnimation) this.position;
            LottieValueCallback previousCallback = splitPosition.yValueCallback;
            if (previousCallback != null) {
                previousCallback.animation = null;
            }
            splitPosition.yValueCallback = lottieValueCallback;
            if (lottieValueCallback != null) {
                lottieValueCallback.animation = splitPosition;
            }
            return true;
        } else if (property == AnimationProperty.SCALE) {
            if (this.scale == null) {
                this.scale = new ValueCallbackKeyframeAnimation(lottieValueCallback, new ScaleXY());
                return true;
            }
            ((BaseKeyframeAnimation) this.scale).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.ROTATION) {
            if (this.rotation == null) {
                this.rotation = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(0.0f));
                return true;
            }
            ((BaseKeyframeAnimation) this.rotation).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.OPACITY) {
            if (this.opacity == null) {
                // Opacity is seeded with the Integer 100, while start and end opacity below use
                // Float 100f, so the boxed type of the default differs per field.
                this.opacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, 100);
                return true;
            }
            ((BaseKeyframeAnimation) this.opacity).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(100.0f));
                return true;
            }
            ((BaseKeyframeAnimation) this.startOpacity).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, Float.valueOf(100.0f));
                return true;
            }
            ((BaseKeyframeAnimation) this.endOpacity).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.SKEW) {
            // A missing skew becomes a single-keyframe ListKeyframeAnimation at 0 rather than a
            // callback animation, keeping the ListKeyframeAnimation type getMatrix casts to; it
            // then receives the callback like an existing one.
            if (this.skew == null) {
                this.skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            ((ListKeyframeAnimation) this.skew).setValueCallback(lottieValueCallback);
            return true;
        } else if (property == AnimationProperty.SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
            }
            ((ListKeyframeAnimation) this.skewAngle).setValueCallback(lottieValueCallback);
            return true;
        }
        // Properties not matched above are left untouched and reported as unhandled.
        return false;
    }

    /**
     * Resets the shared matrix and pre-multiplies, in order, position, rotation, skew, scale and
     * the negated anchor point. A point is therefore moved by minus the anchor first, then scaled,
     * skewed, rotated and translated to position. Each step is skipped when its animation is null
     * or its value is neutral. Example: anchor (5,5) and position (10,20) alone give
     * T(10,20)·T(-5,-5), mapping (5,5) to (10,20).
     */
    public final Matrix getMatrix() {
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        if (positionAnimation != null) {
            PointF positionValue = (PointF) positionAnimation.getValue();
            if (positionValue != null) {
                float x = positionValue.x;
                // Translation by (0,0) is skipped as a no-op.
                if (x != 0.0f || positionValue.y != 0.0f) {
                    matrix.preTranslate(x, positionValue.y);
                }
            }
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            float rotationValue;
            // A rotation created by setValueCallback yields a boxed Float from getValue; any other
            // rotation is cast to ListKeyframeAnimation and read with getFloatValue.
            if (rotationAnimation instanceof ValueCallbackKeyframeAnimation) {
                rotationValue = (Float) rotationAnimation.getValue();
            } else {
                rotationValue = ((ListKeyframeAnimation) rotationAnimation).getFloatValue();
            }
            if (rotationValue != 0.0f) {
                matrix.preRotate(rotationValue);
            }
        }
        ListKeyframeAnimation skewAnimation = (ListKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            ListKeyframeAnimation skewAngleAnimation = (ListKeyframeAnimation) this.skewAngle;
            // The skew axis uses 90 minus the skew angle in degrees; without a skew-angle
            // animation, cos is 0 and sin is 1, matching an angle of 0, where cos 90° is about 0
            // and sin 90° is 1.
            float cos = skewAngleAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90.0f));
            ListKeyframeAnimation skewAngleAnimation2 = (ListKeyframeAnimation) this.skewAngle;
            float sin = skewAngleAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians(-skewAngleAnimation2.getFloatValue() + 90.0f));
            // The shear factor is the tangent of the skew in degrees, so 45 gives 1 and values
            // near 90 grow without bound.
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getFloatValue()));
            // Skew: rotate onto the skew axis, shear, then rotate back.
            float[] values = (float[]) this.matrixValues;
            // The buffer is zeroed before each use because all three matrices share it;
            // Matrix.setValues reads it row by row, with indices 0, 1, 3 and 4 forming the 2x2
            // linear part and 8 the homogeneous term.
            for (int i = 0; i < 9; i++) {
                values[i] = 0.0f;
            }
            values[0] = cos;
            values[1] = sin;
            values[3] = -sin;
            values[4] = cos;
            values[8] = 1.0f;
            Matrix rotationMatrix = (Matrix) this.matrixA;
            rotationMatrix.setValues(values);
            for (int i2 = 0; i2 < 9; i2++) {
                values[i2] = 0.0f;
            }
            values[0] = 1.0f;
            // Index 3 is the y-from-x term, so this shear maps (x, y) to (x, y + tan·x).
            values[3] = tan;
            values[4] = 1.0f;
            values[8] = 1.0f;
            Matrix skewMatrix = (Matrix) this.matrixB;
            skewMatrix.setValues(values);
            for (int i3 = 0; i3 < 9; i3++) {
                values[i3] = 0.0f;
            }
            // Transpose of the first rotation, which is its inverse.
            values[0] = cos;
            values[1] = -sin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0f;
            Matrix inverseRotationMatrix = (Matrix) this.matrixC;
            inverseRotationMatrix.setValues(values);
            // preConcat multiplies on the right, so these two calls leave matrixB holding B·A and
            // matrixC holding C·B·A. A point is rotated by A, sheared by B, then rotated back by C
            // before the product joins the main matrix.
            skewMatrix.preConcat(rotationMatrix);
            inverseRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(inverseRotationMatrix);
        }
        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            ScaleXY scaleXY = (ScaleXY) scaleAnimation.getValue();
            float scaleX = scaleXY.scaleX;
            // Scale of exactly (1, 1) is skipped as a no-op.
            if (scaleX != 1.0f || scaleXY.scaleY != 1.0f) {
                matrix.preScale(scaleX, scaleXY.scaleY);
            }
        }
        BaseKeyframeAnimation anchorPointAnimation = (BaseKeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            PointF anchor = (PointF) anchorPointAnimation.getValue();
            // The anchor is translated by its negative so it becomes the origin for scale, skew
            // and rotation.
            if (anchor != null && (anchor.x != 0.0f || anchor.y != 0.0f)) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for fraction f: position is scaled linearly, scale is raised to
     * the power f, and rotation is multiplied by f and applied around the anchor point, in that
     * order. Skew and the anchor translation are left out. Example: f = 0.5 with position (10,0),
     * scale (4,1) and rotation 90 gives translate (5,0), scale (2,1) and rotate 45 about the
     * anchor, while f = 0 gives identity.
     */
    public final Matrix getMatrixForProgress(float f) {
        BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
        PointF anchor = null;
        PointF positionValue = positionAnimation == null ? null : (PointF) positionAnimation.getValue();
        BaseKeyframeAnimation scaleAnimation = (BaseKeyframeAnimation) this.scale;
        ScaleXY scaleXY = scaleAnimation == null ? null : (ScaleXY) scaleAnimation.getValue();
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * f, positionValue.y * f);
        }
        if (scaleXY != null) {
            double scaleX = scaleXY.scaleX;
            double d = f;
            matrix.preScale((float) Math.pow(scaleX, d), (float) Math.pow(scaleXY.scaleY, d));
        }
        BaseKeyframeAnimation rotationAnimation = (BaseKeyframeAnimation) this.rotation;
        if (rotationAnimation != null) {
            // Rotation is read as a boxed Float via getValue here, whereas getMatrix uses
            // getFloatValue for list animations.
            float floatValue = (Float) rotationAnimation.getValue();
            BaseKeyframeAnimation anchorPointAnimation = (BaseKeyframeAnimation) this.anchorPoint;
            if (anchorPointAnimation != null) {
                anchor = (PointF) anchorPointAnimation.getValue();
            }
            // Without an anchor the pivot is the origin (0, 0).
            matrix.preRotate(floatValue * f, anchor == null ? 0.0f : anchor.x, anchor != null ? anchor.y : 0.0f);
        }
        return matrix;
    }

    /**
     * Builds a SignalCollector from the objects stored by the constructors taking iv, reading the
     * component from matrixA and the request object from matrix. It must be called only on those
     * instances, because the loader and view constructors put objects of other types in these
     * fields. Type 3 collects one source, while every other type takes the default branch and
     * gathers eleven.
     */
    public final SignalCollector createAnimation() {
        switch (this.type) {
            case 3:
                {
                    iv component = (iv) this.matrixA;
                    Context context = (Context) component.b.c;
                    com.bumptech.glide.e_2.V0(context);
                    vj_2 callback = new vj_2(null);
                    ir executor = jr.a;
                    com.bumptech.glide.e_2.V0(executor);
                    String requestValue = ((jn) ((gl0) this.matrix).b).r;
                    com.bumptech.glide.e_2.V0(requestValue);
                    ck0 signalSource = new ck0(callback, executor, requestValue, 5);
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) component.f.d();
                    // Type 3 keeps this provider in skewAngle, where type 4 keeps the same kind in
                    // matrixC, so the two branches read different fields.
                    hq0 hq0Value = (hq0) ((ed1) this.skewAngle).d();
                    v90 v90Value = (v90) component.E.d();
                    HashSet hashSet = new HashSet<>();
                    // The single source is wrapped with a 0L argument and the scheduler from
                    // component.f, then placed in a HashSet passed to the collector.
                    hashSet.add(new ek0(signalSource, 0L, scheduledExecutorService));
                    return new SignalCollector(context, executor, hashSet, hq0Value, v90Value);
                }
            default:
                {
                    iv component = (iv) this.matrixA;
                    Context context = (Context) component.b.c;
                    com.bumptech.glide.e_2.V0(context);
                    ir executor = jr.a;
                    com.bumptech.glide.e_2.V0(executor);
                    bl0 params = (bl0) this.matrix;
                    com.bumptech.glide.e_2.V0(params.u());
                    ak0 firstSource = new ak0();
                    // component.f is queried anew for each wrapper and source that takes a
                    // ScheduledExecutorService.
                    ed1 schedulerProvider = component.f;
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerProvider.d();
                    ek0 firstSignal = new ek0(firstSource, 0L, scheduledExecutorService);
                    vj_2 callback = new vj_2(null);
                    ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) schedulerProvider.d();
                    su contextSource = component.b;
                    Context context2 = (Context) contextSource.c;
                    com.bumptech.glide.e_2.V0(context2);
                    ck0 secondSource = new ck0(callback, scheduledExecutorService2, context2, 7);
                    ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) schedulerProvider.d();
                    nd_2 timeoutFlag = rd_2.v3;
                    // Only the second wrapper takes its long from FlagRegistry under rd_2.v3; the
                    // first, third and fourth pass 0L.
                    long longValue = (Long) FlagRegistry.instance.flags.get(timeoutFlag);
                    ek0 secondSignal = new ek0(secondSource, longValue, scheduledExecutorService3);
                    vj_2 callback2 = new vj_2(null);
                    Context context3 = (Context) contextSource.c;
                    com.bumptech.glide.e_2.V0(context3);
                    ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) schedulerProvider.d();
                    int r = params.r();
                    boolean w = params.w();
                    boolean x = params.x();
                    zk0 thirdSource = new zk0(callback2, context3, scheduledExecutorService4, executor, r, w, x);
                    ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) schedulerProvider.d();
                    ek0 thirdSignal = new ek0(thirdSource, 0L, scheduledExecutorService5);
                    ij0 fourthSource = new ij0(executor, 4);
                    ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) schedulerProvider.d();
                    ek0 fourthSignal = new ek0(fourthSource, 0L, scheduledExecutorService6);
                    Context context4 = (Context) contextSource.c;
                    com.bumptech.glide.e_2.V0(context4);
                    String u = params.u();
                    com.bumptech.glide.e_2.V0(u);
                    ck0 fifthSource = new ck0(context4, u, executor);
                    // Six further sources fill this array, and together with the four wrappers and
                    // fifthSource they give eleven inputs to hw0.n.
                    sk0[] sources = new sk0[6];
                    IndexedTask task = new IndexedTask(11);
                    Context context5 = (Context) contextSource.c;
                    com.bumptech.glide.e_2.V0(context5);
                    sources[0] = new ck0(task, executor, context5, 4);
                    IndexedTask task2 = new IndexedTask(20);
                    // params.a picks where the list here and the PackageInfo below come from: 0
                    // reads hn fields, any other value reads un fields.
                    int variant = params.a;
                    List list;
                    switch (variant) {
                        case 0:
                            list = ((hn) params.c).x;
                            break;
                        default:
                            list = ((un) params.c).n;
                            break;
                    }
                    com.bumptech.glide.e_2.V0(list);
                    sources[1] = new ck0(task2, executor, list, 6);
                    vj_2 callback3 = new vj_2(null);
                    String v = params.v();
                    com.bumptech.glide.e_2.V0(v);
                    PackageInfo packageInfo;
                    switch (variant) {
                        case 0:
                            packageInfo = ((hn) params.c).c;
                            break;
                        default:
                            packageInfo = ((un) params.c).r;
                            break;
                    }
                    sources[2] = new ui0(callback3, executor, v, packageInfo);
                    vj_2 callback4 = new vj_2(null);
                    Context context6 = (Context) contextSource.c;
                    com.bumptech.glide.e_2.V0(context6);
                    ed1 rqProvider = component.K;
                    rq rqValue = (rq) rqProvider.d();
                    ScheduledExecutorService scheduledExecutorService7 = (ScheduledExecutorService) schedulerProvider.d();
                    String u2 = params.u();
                    com.bumptech.glide.e_2.V0(u2);
                    sources[3] = new mk0(callback4, context6, rqValue, scheduledExecutorService7, executor, u2);
                    // sources[4] is taken ready-made from component.k0 rather than constructed
                    // here.
                    sources[4] = (sk0) component.k0.d();
                    String u3 = params.u();
                    com.bumptech.glide.e_2.V0(u3);
                    IndexedTask task3 = new IndexedTask(10);
                    // rqProvider is queried again here, so sources[3] and sources[5] each get the
                    // value returned by their own call.
                    rq rqValue2 = (rq) rqProvider.d();
                    ScheduledExecutorService scheduledExecutorService8 = (ScheduledExecutorService) schedulerProvider.d();
                    sources[5] = new ni0(u3, task3, rqValue2, scheduledExecutorService8, executor);
                    hw0 signals = hw0.n(firstSignal, secondSignal, thirdSignal, fourthSignal, fifthSource, sources);
                    // Type 4 keeps this provider in matrixC, unlike type 3, which reads skewAngle.
                    hq0 hq0Value = (hq0) ((ed1) this.matrixC).d();
                    v90 v90Value = (v90) component.E.d();
                    return new SignalCollector(context, executor, signals, hq0Value, v90Value);
                }
        }
    }

    /**
     * Returns the value of the provider built from sb0 in the constructors taking iv. Type 3
     * stores it in skew; every other type is read from skewAngle, where type 4 stores it.
     */
    public final rp0 getProvidedValue() {
        switch (this.type) {
            case 3:
                return (rp0) ((ed1) this.skew).d();
            default:
                return (rp0) ((ed1) this.skewAngle).d();
        }
    }

    /**
     * Type 4 constructor: wires providers so each is built from fields assigned before it, which
     * is why the assignment order matters. matrixB refers back to this instance, and four fixed
     * factories go through xc1.b, are stored, and are then registered under qp0 keys in a map kept
     * in opacity. That map and the ew in matrixValues feed a de_2 provider in startOpacity, the
     * only entry handed to cd1, which tp0 in skew takes and sb0 in skewAngle takes in turn.
     */
    public TransformKeyframeAnimation(iv ivVar, bl0 params) {
        this.type = 4;
        this.matrixB = this;
        this.matrixA = ivVar;
        this.matrix = params;
        ed1 rProvider = ivVar.r;
        this.matrixC = xc1.b(new wj0(rProvider, 9));
        this.matrixValues = new ew(2, params);
        this.anchorPoint = xc1.b(AppContextHolder.gmsSignalsFactory);
        this.position = xc1.b(ByteCopy.buildUrlFactory);
        this.scale = xc1.b(Intrinsics.httpFactory);
        this.rotation = xc1.b(com.bumptech.glide.c_2.h);
        int mapFactoryValue = ad1.b;
        r30 r30Var = new r30(4);
        // Each key is paired with the provider from the matching field, so those fields must be
        // set before this point.
        r30Var.S(qp0.GMS_SIGNALS, (ed1) this.anchorPoint);
        r30Var.S(qp0.BUILD_URL, (ed1) this.position);
        r30Var.S(qp0.HTTP, (ed1) this.scale);
        r30Var.S(qp0.PRE_PROCESS, (ed1) this.rotation);
        ad1 taskMap = r30Var.n1();
        this.opacity = taskMap;
        wu wuValue = ivVar.d;
        k90 dependency;
        k90 dependency2 = dependency = AppContextHolder.sharedDependency;
        this.startOpacity = xc1.b(new de_2((ed1) this.matrixValues, wuValue, dependency, taskMap, 12));
        int setFactoryValue = cd1.c;
        // cd1 receives an empty first list and a second list holding only the de_2 provider from
        // startOpacity.
        List list = DeviceUtils.newSizedList(0);
        List list2 = DeviceUtils.newSizedList(1);
        ed1 startProvider = (ed1) this.startOpacity;
        ((List) list2).add(startProvider);
        cd1 cd1Var = new cd1((List) list, (List) list2);
        this.endOpacity = cd1Var;
        tp0 tp0Var = new tp0(cd1Var);
        this.skew = tp0Var;
        this.skewAngle = xc1.b(new sb0(dependency2, ivVar.f, tp0Var, 15));
    }

    /**
     * Type 3 constructor: builds the same provider chain as type 4 from a gl0, but each object
     * sits one field earlier, and the wj0 provider moves to skewAngle. That puts ew in matrixC,
     * the factories in matrixValues through scale, the map in rotation, de_2 in opacity, cd1 in
     * startOpacity, tp0 in endOpacity and sb0 in skew. createAnimation and getProvidedValue depend
     * on this placement when they branch on type.
     */
    public TransformKeyframeAnimation(iv ivVar, gl0 gl0Var) {
        this.type = 3;
        this.matrixB = this;
        this.matrixA = ivVar;
        this.matrix = gl0Var;
        this.matrixC = new ew(3, gl0Var);
        this.matrixValues = xc1.b(AppContextHolder.gmsSignalsFactory);
        this.anchorPoint = xc1.b(ByteCopy.buildUrlFactory);
        this.position = xc1.b(Intrinsics.httpFactory);
        this.scale = xc1.b(com.bumptech.glide.c_2.h);
        int mapFactoryValue = ad1.b;
        r30 r30Var = new r30(4);
        r30Var.S(qp0.GMS_SIGNALS, (ed1) this.matrixValues);
        r30Var.S(qp0.BUILD_URL, (ed1) this.anchorPoint);
        r30Var.S(qp0.HTTP, (ed1) this.position);
        r30Var.S(qp0.PRE_PROCESS, (ed1) this.scale);
        ad1 taskMap = r30Var.n1();
        this.rotation = taskMap;
        wu wuValue = ivVar.d;
        k90 dependency;
        k90 dependency2 = dependency = AppContextHolder.sharedDependency;
        this.opacity = xc1.b(new de_2((ed1) this.matrixC, wuValue, dependency, taskMap, 12));
        int setFactoryValue = cd1.c;
        List list = DeviceUtils.newSizedList(0);
        List list2 = DeviceUtils.newSizedList(1);
        ed1 opacityProvider = (ed1) this.opacity;
        ((List) list2).add(opacityProvider);
        cd1 cd1Var = new cd1((List) list, (List) list2);
        this.startOpacity = cd1Var;
        tp0 tp0Var = new tp0(cd1Var);
        this.endOpacity = tp0Var;
        this.skew = xc1.b(new sb0(dependency2, ivVar.f, tp0Var, 15));
        this.skewAngle = xc1.b(new wj0(ivVar.r, 9));
    }
}
