package app.share;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;

import android.webkit.JsResult;

/**
 * For kind 0 the owner must be a ProgressDialogHelper, and cancelling stops its Lottie animation.
 * For any other kind the owner must be a JsResult, which is cancelled. A mismatched owner fails the cast.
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
                // only touch the animation while it is running
                if (animation.isAnimating()) {
                    animation.cancelAnimation();
                }
                return;
            }
            default:
                ((JsResult) this.owner).cancel();
                return;
        }
    }
}
