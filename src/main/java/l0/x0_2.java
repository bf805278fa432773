package l0;

import java.util.WeakHashMap;

import viewcompat.ViewState;

/**
 * View helper state (see viewcompat.ViewState): {@link #a} the animators of views.
 */
public final class x0_2 {
    public static final WeakHashMap a = ViewState.animatorMap;

    private x0_2() {
    }
}
