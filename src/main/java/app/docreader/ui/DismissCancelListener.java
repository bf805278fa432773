/*
 * Dismiss listener for a DialogHolder sheet. Each kind branch calls b_2.i(owner, "$a") and then
 * cancels the sheet, so kind does not change the outcome.
 */
package app.docreader.ui;

import android.content.DialogInterface;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.HomeFragment;

import app.share.DialogHolder;
import cd.b_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final DialogHolder owner;
    public final int kind;

    public DismissCancelListener(DialogHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        // The field type is DialogHolder, and this assignment compiles only because DialogHolder
        // is a BottomSheetDialog.
        BottomSheetDialog owner = this.owner;
        switch (kind) {
            case 0:
                ArrayList<String> arrayList = MainActivity.stackEntries;
                b_2.i(owner, "$a");
                owner.cancel();
                return;
            default:
                int i = HomeFragment.NO_FLAG;
                b_2.i(owner, "$a");
                owner.cancel();
                return;
        }
    }
}
