/*
 * Keeps four views of a header as final fields. The two constructors differ only in whether the
 * FrameLayout or the v_2 widget comes third. Both assign the same four fields, so either argument
 * order gives an equal binding.
 */
package app.pdf.ui;

import android.widget.FrameLayout;

import androidx.appcompat.widget.v_2;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

public final class HeaderBinding {
    public final RoundCornerLayout cornerLayout;
    public final AppToolBar toolBar;
    public final FrameLayout frameLayout;
    public final v_2 searchBar;

    public HeaderBinding(RoundCornerLayout roundCornerLayout, AppToolBar appToolBar, FrameLayout frameLayout, v_2 widget) {
        this.cornerLayout = roundCornerLayout;
        this.toolBar = appToolBar;
        this.frameLayout = frameLayout;
        this.searchBar = widget;
    }

    public HeaderBinding(RoundCornerLayout roundCornerLayout, AppToolBar appToolBar, v_2 widget, FrameLayout frameLayout) {
        this.cornerLayout = roundCornerLayout;
        this.toolBar = appToolBar;
        this.searchBar = widget;
        this.frameLayout = frameLayout;
    }
}
