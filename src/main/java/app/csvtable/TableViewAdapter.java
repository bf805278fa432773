/*
 * Builds and fills the cell views of the CSV table in code. Each view is one ellipsized line of
 * text with a thin grey border. Data cells are start-aligned on white and turn light blue when
 * activated. Any other kind is bold, centred and grey. Binding only sets the text that textOf
 * picks from the item.
 */
package app.csvtable;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tableadapter.BaseTableAdapter;
import app.tablemodel.CellItem;
import app.tablemodel.ColumnHeader;
import app.tablemodel.RowHeader;

/**
 * Table adapter of the CSV viewer: one line of text per cell, titles and row labels on grey.
 */
public final class TableViewAdapter extends BaseTableAdapter {

    @Override
    public View onCreateCellView(ViewGroup parent, int kind) {
        TextView view = new TextView(parent.getContext());
        // TEXT_SIZE_SP and CELL come from BaseTableAdapter.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        view.setTextColor(0xFF202020);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL | (kind == CELL ? Gravity.START : Gravity.CENTER_HORIZONTAL));
        // Eight density-independent pixels on each side: at a density of 2.0 this gives 16 pixels.
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        if (kind == CELL) {
            // A StateListDrawable uses the first entry whose states match, so the activated entry
            // must come before the empty catch-all. In the other order, a cell would never turn
            // blue.
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_activated}, border(0xFFBBDEFB));
            background.addState(new int[0], border(Color.WHITE));
            view.setBackground(background);
        } else {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setBackground(border(0xFFE0E0E0));
        }
        return view;
    }

    private static GradientDrawable border(int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        // The stroke width is one raw pixel, not scaled by density.
        drawable.setStroke(1, 0xFFBDBDBD);
        return drawable;
    }

    @Override
    public void onBindCellView(View view, Object item, int kind) {
        ((TextView) view).setText(textOf(item));
    }

    /**
     * Each of the three item types exposes a data string. Any other object, null included, shows
     * as an empty cell rather than failing.
     */
    @Override
    public String textOf(Object item) {
        if (item instanceof CellItem) {
            return ((CellItem) item).data;
        }
        if (item instanceof ColumnHeader) {
            return ((ColumnHeader) item).data;
        }
        if (item instanceof RowHeader) {
            return ((RowHeader) item).data;
        }
        return "";
    }
}
