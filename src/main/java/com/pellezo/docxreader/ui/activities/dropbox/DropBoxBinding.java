/*
 * Holds the views of one inflated screen as final fields, so callers reach its root, toolbar,
 * header and list directly without looking them up again.
 */
package com.pellezo.docxreader.ui.activities.dropbox;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

/** Views of activity_drop_box. */
public final class DropBoxBinding {
    public final RoundCornerLayout root;
    public final AppToolBar appToolbar;
    public final v_2 header;
    public final RecyclerView recycler;

    public DropBoxBinding(RoundCornerLayout root, AppToolBar appToolbar, v_2 header, RecyclerView recycler, int kind) {
        this.root = root;
        this.appToolbar = appToolbar;
        this.header = header;
        this.recycler = recycler;
    }
}
