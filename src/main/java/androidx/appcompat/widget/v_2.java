package androidx.appcompat.widget;

import android.view.View;

import com.bumptech.glide.d_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

/**
 * Generic view-binding holder: the root view and up to five more views or values, in the order
 * the constructor receives them, plus the kind of binding it is.
 * <p>
 * {@link #b(View)} binds the screen header (res/layout/layout_header.xml, included with id
 * {@code header}): its root in {@link #b} and the title AppGradientTextView ({@code header_title})
 * in {@link #f}.
 */
public final class v_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public v_2(Object root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /** Binds the header layout whose root is the given view. */
    public static v_2 b(View header) {
        View title = d_2.t(header, R.id.header_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(header.getResources().getResourceName(R.id.header_title)));
        }
        return new v_2(header, null, null, null, title, null, 1);
    }
}
