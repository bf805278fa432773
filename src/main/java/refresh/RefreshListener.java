package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener, as SwipeRefreshLayout calls it.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
