// Stand-in for android-pdf-viewer's AnimationManager (part of the PDFView stand-in): the fling of a
// PDFView.
package animation;

import android.content.Context;
import android.widget.OverScroller;

public final class AnimationManager {
    public final OverScroller overScroller;
    public boolean flinging;

    public AnimationManager(Context context) {
        this.overScroller = new OverScroller(context);
    }
}
