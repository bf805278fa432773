/*
 * Handles a click on a list row in one of two ways, chosen by the mode. Mode 0 removes the clicked
 * entry from a PdfItemsAdapter. Any other mode builds a q_2 value from the stored position, clamps
 * it between the limits held on z_2's picker, and passes it on through m0 and then n0(1).
 */
package app.ui.adapters;

import android.view.View;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.z_2;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.ui2.PdfItemsAdapter;

public final class RowActionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter holder;
    public final int position;

    public RowActionClickListener(RecyclerView.Adapter holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PdfItemsAdapter adapter = (PdfItemsAdapter) this.holder;
                // The live adapter position is looked up because the stored one can be stale after
                // earlier removals: once row 1 is removed, the row bound at 3 sits at 2.
                int position = currentPosition(view, this.position);
                // NO_POSITION comes back when the row is no longer in the adapter or layout is
                // pending, and then nothing is removed.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                adapter.items.remove(position);
                adapter.notifyItemRangeRemoved(position, 1);
                break;
            default:
                z_2 daySelector = (z_2) (Object) this.holder;
                int selectedPosition = this.position;
                q_2 day = q_2.c(selectedPosition, daySelector.i.B0.b);
                l_2 datePickerView = daySelector.i;
                com.google.android.material.datepicker.c_2 constraints = datePickerView.A0;
                q_2 min = constraints.a;
                q_2 target = day;

                // keep the chosen month inside the allowed range
                if (day.a.compareTo(min.a) < 0) {
                    target = min;
                } else {
                    q_2 max = constraints.b;
                    if (day.a.compareTo(max.a) > 0) {
                        target = max;
                    }
                }

                datePickerView.m0(target);
                datePickerView.n0(1);
                break;
        }
    }

    /**
     * Climbs from the clicked view to the ancestor that sits directly in a RecyclerView. For a
     * button, then its row, then the list, it gives the row's position; with no RecyclerView
     * above, it returns the bound position.
     */
    private static int currentPosition(View view, int fallback) {
        View child = view;
        while (child != null && child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            if (parent instanceof RecyclerView) {
                return ((RecyclerView) parent).getChildAdapterPosition(child);
            }
            child = parent;
        }
        return fallback;
    }
}
