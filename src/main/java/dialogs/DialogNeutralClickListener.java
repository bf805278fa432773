package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/** The neutral button of a dialog; kind 2 ("don't save" when the editor closes) closes the activity. */
public final class DialogNeutralClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogNeutralClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 2) {
            ((Activity) target).finish();
        }
    }
}
