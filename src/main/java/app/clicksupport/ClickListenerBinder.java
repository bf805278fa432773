package app.clicksupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the shared item click listener on each child view attached to the RecyclerView
 * while a callback is registered.
 */
public final class ClickListenerBinder implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemClickSupport support;

    public ClickListenerBinder(ItemClickSupport tabSupport) {
        this.support = tabSupport;
    }


    @Override
    public void onChildViewAttachedToWindow(View view) {
        ItemClickSupport localRef = support;
        // Only views attached while a callback is set get the listener. Views attached earlier
        // keep whatever listener they had.
        if (localRef.callback != null) {
            view.setOnClickListener(localRef.clickDispatcher);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
