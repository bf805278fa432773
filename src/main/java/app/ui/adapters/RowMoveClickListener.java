/*
 * Moves a row one step up (mode 0) or down (any other mode) in adapter.items by swapping it with
 * its neighbour at the position from holder.e(), then calls adapter.d().
 */
package app.ui.adapters;

import android.view.View;

import java.util.Collections;

import k1.r1_2;

import app.pdf.ui2.PdfItemsAdapter;

public final class RowMoveClickListener implements View.OnClickListener {
    public final int mode;
    public final PdfItemsAdapter adapter;
    public final r1_2 holder;

    public RowMoveClickListener(PdfItemsAdapter adapter, r1_2 holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Position 0 has no row above, so the top row does not move.
                if (this.holder.e() != 0) {
                    int pos = this.holder.e();
                    Collections.swap(this.adapter.items, pos, pos - 1);
                    this.adapter.d();
                }
                break;
            default:
                // The last row has no row below: with 5 items, position 4 gives 4 + 1 == 5, and
                // nothing is swapped.
                if (this.adapter.items.size() != this.holder.e() + 1) {
                    int pos = this.holder.e();
                    Collections.swap(this.adapter.items, pos, pos + 1);
                    this.adapter.d();
                }
                break;
        }
    }
}
