/*
 * Keeps the toolbar, the v_2 widget and the RecyclerView of a screen as final fields. Of the
 * constructor's five arguments, only these three are stored.
 */
package app.pdf.ui;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

public final class ToolbarBinding {
    public final AppToolBar toolbar;
    public final v_2 header;
    public final RecyclerView recycler;

    public ToolbarBinding(RoundCornerLayout roundCornerLayout, AppToolBar appToolBar, v_2 widget, RecyclerView recyclerView, int variant) {
        this.toolbar = appToolBar;
        this.header = widget;
        this.recycler = recyclerView;
    }
}
