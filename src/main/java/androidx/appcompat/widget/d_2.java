package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.main.DispatchHolder;

/**
 * Animator listener of a state list animator (kind 7): when the running animator ends, the
 * owner's running-animator slot (tertiary) is cleared.
 */
public final class d_2 extends AnimatorListenerAdapter {

    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DispatchHolder holder = (DispatchHolder) owner;
        if (holder.tertiary == animation) {
            holder.tertiary = null;
        }
    }
}
