package l0;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers written with short names: {@link #q} sets a view's background.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static void q(View view, Drawable background) {
        view.setBackground(background);
    }
}
