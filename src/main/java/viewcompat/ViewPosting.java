package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Posts work to a view.
 */
public final class ViewPosting {
    private ViewPosting() {
    }

    /** Runs the action on the next animation frame of the view. */
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
