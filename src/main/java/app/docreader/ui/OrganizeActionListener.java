/*
 * Dispatches clicks from the organize screen's controls on an action code fixed at construction.
 * Codes 0, 2 and 5 go back, and code 1 slides the tips bar away. Code 3 opens a dialog for naming
 * the organised PDF, code 4 deletes the checked items from the list adapter, and any other code
 * clears the selection. Code 4 and the default case both end by passing the size of the
 * just-cleared selection to updateSelectionMode, so the activity is told the count is zero.
 */
package app.docreader.ui;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.pdf.ui.PdfTaskHub;
import app.listeners.DialogDismissClickListener;
import app.listeners.MultiActionClickListener;
import app.pdf.ui2.CombiningFunction;
import app.pdf.ui2.FunctionComparator;
import app.pdf.ui2.PdfItemsAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class OrganizeActionListener implements View.OnClickListener {
    public final int action;
    public final OrganizePDFActivity activity;

    public OrganizeActionListener(OrganizePDFActivity organizePDFActivity, int action) {
        this.action = action;
        this.activity = organizePDFActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrganizePDFActivity activity = this.activity;
        switch (action) {
            case 0: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The bar is animated up by its own height while fading out, then hidden. A
                // 120 px bar ends at translationY -120 with alpha 0; OrganizeAnimatorListener
                // receives the animation events.
                View animatedBar = activity.infoTipsLayout;
                Intrinsics.checkNotNull(animatedBar);
                ViewPropertyAnimator animator = animatedBar.animate();
                View measuredBar = activity.infoTipsLayout;
                Intrinsics.checkNotNull(measuredBar);
                // The height is read at click time, so the offset matches the bar as it is laid
                // out now.
                animator.translationY(-measuredBar.getHeight()).alpha(0.0F).setListener(new OrganizeAnimatorListener(activity));
                return;
            }
            case 2: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 3: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog content comes from the PdfTaskHub binding, whose ScrollView is the
                // root view. The workerThread layout is hidden, and the title is set to the
                // organised-PDF string.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                PdfTaskHub binding = PdfTaskHub.inflate(LayoutInflater.from(activity));
                builder.setView((ScrollView) binding.requestQueue);
                TextView editPDFFileName = (TextInputEditText) binding.lottieView;
                Intrinsics.checkNotNullExpressionValue(editPDFFileName, "editPDFFileName");
                ((LinearLayout) binding.workerThread).setVisibility(View.GONE);
                ((TextView) binding.toolBar).setText(activity.getString(R.string.orgnaised_pdf_new));
                View rlCancel = (RelativeLayout) binding.layoutSecond;
                Intrinsics.checkNotNullExpressionValue(rlCancel, "rlCancel");
                View rlAdd = (RelativeLayout) binding.layoutFirst;
                Intrinsics.checkNotNullExpressionValue(rlAdd, "rlAdd");
                String timestamp = "";
                try {
                    // This gives a name of the form ddMMyyyy_HHmmss, that is 8 digits, an
                    // underscore and 6 digits, using the default locale's formatting.
                    timestamp = new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date()) + "_"
                            + new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
                } catch (Exception e) {
                    // the name is used without a timestamp
                }
                editPDFFileName.setText("Organised_PDF_" + timestamp);
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A fully transparent ARGB 0 background lets the layout's own shape show instead
                // of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The listeners are attached after show. Cancel dismisses the dialog, and the add
                // button gets the name field, the activity and the dialog so it can act on the
                // entered name.
                rlCancel.setOnClickListener(new DialogDismissClickListener(dialog, 2));
                rlAdd.setOnClickListener(new MultiActionClickListener(1, editPDFFileName, activity, dialog));
                return;
            }
            case 4: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfItemsAdapter adapter = activity.pdfAdapter;
                Intrinsics.checkNotNull(adapter);
                PdfItemsAdapter selectionSource = activity.pdfAdapter;
                Intrinsics.checkNotNull(selectionSource);
                // The positions are collected first. They are removed from adapter.items and then
                // dropped from this list as the loop proceeds.
                ArrayList positions = selectionSource.getCheckedPositions();
                CombiningFunction function = CombiningFunction.INT_DESC;
                FunctionComparator comparator = new FunctionComparator(0, function);
                // The run check below treats a position as continuing a run only if it is exactly
                // one less than the one before it. Runs are therefore found only when the list is
                // in decreasing order, which is why it is sorted with the comparator first.
                if (positions.size() > 1) {
                    Collections.sort(positions, comparator);
                }
                // Removing higher indices first keeps the lower indices still waiting in the list
                // valid. Each pass removes one run and notifies the adapter once for the whole
                // range.
                while (!positions.isEmpty()) {
                    int size = positions.size();
                    PdfItemsAdapter observable = adapter;
                    List items = adapter.items;
                    // A single remaining position is removed on its own, with no run search.
                    if (size == 1) {
                        int position = ((Number) positions.get(0)).intValue();
                        items.remove(position);
                        observable.notifyItemRangeRemoved(position, 1);
                        positions.remove(0);
                        continue;
                    }
                    // count the leading positions that follow each other one by one
                    int runLength;
                    for (runLength = 1; positions.size() > runLength
                            && ((Number) positions.get(runLength)).intValue() == ((Number) positions.get(runLength - 1)).intValue() - 1; runLength++) {}
                    if (runLength == 1) {
                        int position = ((Number) positions.get(0)).intValue();
                        items.remove(position);
                        observable.notifyItemRangeRemoved(position, 1);
                    } else {
                        // The last position in a run is its smallest index, so removing that index
                        // runLength times deletes the whole run. For positions [7,6,5,2],
                        // runLength is 3 and start is 5. Removing items[5] three times deletes the
                        // original items 5, 6 and 7, notifyItemRangeRemoved(5, 3) is sent, and [2]
                        // is handled on the next pass.
                        int start = ((Number) positions.get(runLength - 1)).intValue();
                        for (int j = 0; j < runLength; j++) {
                            items.remove(start);
                        }
                        observable.notifyItemRangeRemoved(start, runLength);
                    }
                    // The handled run is dropped from the front of the list, leaving the next run
                    // at index 0.
                    for (int j = 0; j < runLength; j++) {
                        positions.remove(0);
                    }
                }
                ((SparseBooleanArray) adapter.extra).clear();
                PdfItemsAdapter updatedAdapter = activity.pdfAdapter;
                Intrinsics.checkNotNull(updatedAdapter);
                // The selection was cleared just above, so this always passes 0.
                activity.updateSelectionMode(((SparseBooleanArray) updatedAdapter.extra).size());
                return;
            }
            case 5: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                int mode = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PdfItemsAdapter adapter = activity.pdfAdapter;
                Intrinsics.checkNotNull(adapter);
                // The checked positions are taken before the selection is cleared. Each of those
                // rows is then told it changed so it can redraw as unchecked.
                ArrayList positions = adapter.getCheckedPositions();
                ((SparseBooleanArray) adapter.extra).clear();
                for (Number number : (ArrayList<Number>) positions) {
                    int position = number.intValue();
                    adapter.notifyItemRangeChanged(position, 1, null);
                }
                PdfItemsAdapter updatedAdapter = activity.pdfAdapter;
                Intrinsics.checkNotNull(updatedAdapter);
                activity.updateSelectionMode(((SparseBooleanArray) updatedAdapter.extra).size());
                return;
            }
        }
    }
}
