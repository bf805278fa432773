package app.pdf.ui;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

/**
 * Holds three views and exposes them as final fields.
 */
public final class ToolbarBinding {
    public final AppToolBar toolBar;
    public final v_2 searchBar;
    public final RecyclerView recyclerView;

    public ToolbarBinding(RoundCornerLayout roundCornerLayout, AppToolBar appToolBar, v_2 widget, RecyclerView recyclerView, int variant) {
        this.toolBar = appToolBar;
        this.searchBar = widget;
        this.recyclerView = recyclerView;
    }
}
