package tabledialogs;

import android.widget.PopupMenu;

import com.pellezo.docxreader.widgets.tableview.TableView;

import k1.r1_2;

/**
 * The menu of a table header, shown at the header's view after a long press.
 */
public final class HeaderDialog extends PopupMenu {
    public final r1_2 holder;
    public final TableView table;

    public HeaderDialog(r1_2 holder, TableView table) {
        super(holder.a.getContext(), holder.a);
        this.holder = holder;
        this.table = table;
    }
}
