/*
 * Stand-in for a piece of ExoPlayer's UI (not served): the player controls; u() hides them.
 */
package j9;

import android.content.Context;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout {
    public static final int a0 = 5000;

    public c_2(Context context) {
        super(context);
    }

    public void u() {
        setVisibility(GONE);
    }
}
