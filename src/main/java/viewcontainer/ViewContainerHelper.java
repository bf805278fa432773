package viewcontainer;

import android.view.View;
import android.widget.FrameLayout;

/** Takes a view out of the frame that shows it. */
public final class ViewContainerHelper {
    public void detachView(View view, FrameLayout frame) {
        frame.removeView(view);
    }
}
