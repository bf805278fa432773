package dialogs;

import android.content.DialogInterface;

/** OK of an information alert: closes it. */
public final class AlertOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
