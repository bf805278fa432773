/*
 * Forwards a click on a list row to the adapter's ItemClickCallback with the ModelFolder at this
 * listener's fixed position. It drops any click that comes within one second of the previous click
 * on the same view.
 */
package app.ui.callbacks;

import android.os.SystemClock;
import android.view.View;

import app.listing.MultiTypeAdapter;
import app.model.ModelFolder;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DebouncedClickListener implements View.OnClickListener {
    public final WeakHashMap lastClickTimes;
    public final long debounceIntervalMs;
    public final MultiTypeAdapter owner;
    public final int position;

    public DebouncedClickListener(MultiTypeAdapter adapter, int pos) {

        this.owner = adapter;
        this.position = pos;
        this.lastClickTimes = new WeakHashMap();
        this.debounceIntervalMs = 1000L;
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }

    public final void handleClick(View view) {
        Long lastClickTime = (Long) this.lastClickTimes.get(view);
        long now = SystemClock.uptimeMillis();
        this.lastClickTimes.put(view, now);
        // The time is stored before the check, so taps 600 ms apart keep extending the window and
        // only the first fires; views are held weakly, so the map does not keep them alive.
        if ((lastClickTime == null) || (Math.abs(now - lastClickTime) > this.debounceIntervalMs)) {
            ((ItemClickCallback) this.owner.payload).onItemClick((ModelFolder) ((ArrayList) this.owner.data).get(this.position));
        }
    }
}
