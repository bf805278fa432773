/*
 * Dispatches viewer toolbar clicks on an action code fixed at construction, working on
 * DocumentReadActivity's views and document manager. Code 0 goes back, 1 opens and wires the find
 * panel, 2 starts RotateWordAndSlideActivity, and any other code asks for a page number in a
 * dialog.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.FindTextWatcher;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.RotateWordAndSlideActivity;
import com.pellezo.docxreader.xs.extensions.ObjectUtil;
import com.techpulsestudio.documentReader.Pdfreader.R;

public final class ReaderToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final DocumentReadActivity activity;

    public ReaderToolbarClickListener(
            DocumentReadActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {

            case 0:
                this.activity.onBackPressed();
                break;

            // Focus is requested before showSoftInput so the keyboard has a focused field to
            // attach to. The panel's buttons are then bound to FindBarClickListener codes 2, 3 and
            // 0 for imageThree, imageOne and imageTwo; the same imm goes to the imageFour
            // listener, and a FindTextWatcher is added to the field.
            case 1:
                ((RelativeLayout) this.activity.binding.relativePanel).setVisibility(View.VISIBLE);
                ((EditText) this.activity.binding.editField).requestFocus();
                InputMethodManager imm = (InputMethodManager) this.activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput((EditText) this.activity.binding.editField, InputMethodManager.SHOW_IMPLICIT);
                ((ImageView) this.activity.binding.imageThree).setOnClickListener(new FindBarClickListener(
                        this.activity,
                        2
                ));
                ((ImageView) this.activity.binding.imageOne).setOnClickListener(new FindBarClickListener(
                        this.activity,
                        3
                ));
                ((ImageView) this.activity.binding.imageFour).setOnClickListener(
                        new androidx.appcompat.widget.c_2(3, this.activity, imm));
                ((EditText) this.activity.binding.editField).addTextChangedListener(new FindTextWatcher(this.activity, 2));
                ((ImageView) this.activity.binding.imageTwo).setOnClickListener(new FindBarClickListener(

                        this.activity,
                        0
                ));
                break;

            case 2:
                // Only the document path travels, in the "path" extra; the document loaded in this
                // activity is not passed along.
                this.activity.startActivity(new Intent(this.activity, RotateWordAndSlideActivity.class)
                        .putExtra("path", this.activity.documentPath));
                break;

            default:
                // The dialog appears only once the document manager has a control; otherwise the
                // click takes no step.
                if (!ObjectUtil.isNull(this.activity.documentManager.getControl())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle("Enter Page Number to Go");
                    View labelView = this.activity
                            .getLayoutInflater()
                            .inflate(R.layout.alert_label_editor, null);
                    builder.setView(labelView);
                    // The field comes from the inflated dialog layout, not from the activity, and
                    // is handed to DialogClickListener so the GO button can reach what was typed.
                    EditText pageField = (EditText) labelView.findViewById(R.id.label_field);
                    builder.setPositiveButton("GO", new DialogClickListener(
                            this.activity,
                            pageField
                    ));
                    builder.create();
                    builder.show();
                }
        }
    }
}
