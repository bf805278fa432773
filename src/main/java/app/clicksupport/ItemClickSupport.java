/*
 * Attaches item click handling to a RecyclerView. It tags the view with itself and registers a
 * child-attach listener. That listener gives each newly attached child the shared dispatcher,
 * which forwards clicks to the callback.
 */
package app.clicksupport;

import androidx.recyclerview.widget.RecyclerView;

import com.techpulsestudio.documentReader.Pdfreader.R;

public final class ItemClickSupport {
    public final RecyclerView recyclerView;
    /**
     * The callback is read when a child attaches and again when it is clicked. While it is null,
     * newly attached children get no listener and clicks do nothing.
     */
    public ItemClickCallback callback;
    public final ViewClickDispatcher clickDispatcher;


    public ItemClickSupport(RecyclerView recyclerView) {
        ClickListenerBinder tabSupport = new ClickListenerBinder(this);
        this.clickDispatcher = new ViewClickDispatcher(0, this);
        new NoOpLongClickListener(this);


        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);

        // Registers the child attach listener on the RecyclerView's listener list.
        recyclerView.addOnChildAttachStateChangeListener(tabSupport);
    }
}
