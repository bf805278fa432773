package app.share;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;

import la.ActionCallback;
import y2.d_2;

/**
 * For kind 0 the owner must be a ProgressDialogHelper, and cancelling stops its Lottie animation.
 * For any other kind the owner must be an ActionCallback. A mismatched owner fails the cast.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public CancelListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                LottieAnimationView animation = ((ProgressDialogHelper) this.owner).animation;
                d_2 animator = animation.n.b;
                // only touch the animation while it is running
                if (animator == null ? false : animator.M) {
                    animation.c();
                }
                return;
            }
            default:
                ((ActionCallback) this.owner).handleCancel();
                return;
        }
    }
}
