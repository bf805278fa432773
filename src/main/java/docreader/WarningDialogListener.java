package docreader;

import android.content.DialogInterface;

/**
 * OK button of a warning raised by another dialog's listener (kind 1: the page-number warning
 * of source): closes the warning.

 */
public final class WarningDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogInterface.OnClickListener source;

    public WarningDialogListener(int kind, DialogInterface.OnClickListener source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
