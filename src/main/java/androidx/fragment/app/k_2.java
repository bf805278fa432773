package androidx.fragment.app;

import android.view.ViewGroup;

/** Runs the view effects of fragment operations inside one container. */
public class k_2 {
    public final ViewGroup container;

    public k_2(ViewGroup container) {
        this.container = container;
    }
}
