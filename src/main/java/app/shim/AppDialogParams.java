package app.shim;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The message, list and button settings of a dialog being built by AppDialogBuilder.
 */
public final class AppDialogParams {
    public final Context context;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    /** The items are single-choice rows with checkedItem checked. */
    public boolean checked;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    public AppDialogParams(Context context) {
        this.context = context;
    }
}
