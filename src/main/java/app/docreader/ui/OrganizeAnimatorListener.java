/*
 * Handles the end of the organize screen's tip animation by hiding the tips layout and storing
 * false under the prefs_organize_pages preference. The cancel, repeat and start callbacks only
 * check their argument for null. The activity's preferences field must be set before the animation
 * ends, or an uninitialized-property exception is thrown.
 */
package app.docreader.ui;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizeAnimatorListener implements Animator.AnimatorListener {
    public final OrganizePDFActivity activity;

    public OrganizeAnimatorListener(OrganizePDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        OrganizePDFActivity organizeActivity = this.activity;
        View tipLayout = organizeActivity.infoTipsLayout;
        Intrinsics.checkNotNull(tipLayout);
        // GONE, unlike INVISIBLE, also frees the space the tips layout took in the screen.
        tipLayout.setVisibility(View.GONE);
        SharedPreferences preferences = organizeActivity.preferences;
        if (preferences == null) {
            // The throw on the next line is never reached, because this call already throws.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                editor.putBoolean("prefs_organize_pages", false);
            }

            if (editor != null) {
                // apply writes to disk in the background, so the UI thread is not blocked when the
                // animation ends.
                editor.apply();
            }

        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
