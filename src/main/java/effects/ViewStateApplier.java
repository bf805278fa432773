package effects;

import android.view.View;

/** Gives a fragment's view the visibility its finished operation ends in. */
public final class ViewStateApplier {
    public static void apply(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
