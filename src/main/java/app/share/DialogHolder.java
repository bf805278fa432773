/*
 * A bottom sheet dialog bound to the given activity; a null activity throws before the superclass
 * constructor runs.
 */
package app.share;

import android.app.Activity;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogHolder
extends BottomSheetDialog {

    public DialogHolder(Activity activity) {
        super(Objects.requireNonNull(activity));
    }
}
