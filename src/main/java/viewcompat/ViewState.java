package viewcompat;

import java.util.WeakHashMap;

/**
 * State kept per view by the view helpers: the animators of views.
 */
public final class ViewState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewState() {
    }
}
