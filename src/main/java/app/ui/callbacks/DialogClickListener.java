/*
 * Handles button clicks for two dialogs, chosen by the constructor used. One shares the given text
 * through a "Share via" chooser launched by BrowserLauncher. The other checks a typed page number
 * against the open document's page count and shows that page. input and payload hold different
 * types in each mode.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.xs.extensions.ObjectUtil;
import com.pellezo.docxreader.xs.pg.control.PGControl;
import com.pellezo.docxreader.xs.wp.control.WPControl;

import app.listeners.DialogDismissClickListener2;

import actions.ActionCallback;
import actions.BrowserLauncher;
import core.ServiceRegistry;
import docreader.WarningDialogListener;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object input;
    public final Object payload;
    public final int mode;

    public DialogClickListener(ActionCallback target, String data) {
        this.mode = 1;
        this.input = target;
        this.payload = data;
    }

    public DialogClickListener(DocumentReadActivity documentReadActivity, EditText editText) {
        this.mode = 0;
        this.payload = documentReadActivity;
        this.input = editText;
    }

    /**
     * Non-numeric or overflowing text such as "abc" or "99999999999" maps to Integer.MAX_VALUE, so
     * the range check below rejects it.
     */
    private static int parsePageInput(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode){
            case 1:
                final String data = (String) payload;
                BrowserLauncher launcher = ServiceRegistry.instance.browserLauncher;

                Intent chooser = Intent.createChooser(
                        new Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.TEXT", data),
                        "Share via"
                );

                BrowserLauncher.launch(((ActionCallback) input).context, chooser);
                break;

            default:
                DocumentReadActivity c = (DocumentReadActivity) payload;
                // maxPage stays 0 when the control is neither a WPControl nor a PGControl, so any
                // positive number is rejected then.
                int maxPage = 0;
                if (c.documentManager.getControl().getAppControl() instanceof WPControl) {
                    maxPage =
                            ((WPControl) c.documentManager.getControl().getAppControl()).getPageCount();
                }
                if (c.documentManager.getControl().getAppControl() instanceof PGControl) {
                    maxPage =
                            ((PGControl) c.documentManager.getControl().getAppControl()).getPageCount();
                }

                EditText editText = (EditText) input;
                AlertDialog.Builder jumpPageDialogBuilder;

                // Blank input is checked first, because parsePageInput would map it to MAX_VALUE
                // and the invalid-number warning would show instead.
                if (editText.getText().toString().trim().length() <= 0) {
                    jumpPageDialogBuilder = new AlertDialog.Builder(c);
                    jumpPageDialogBuilder.setTitle("Warning");
                    jumpPageDialogBuilder.setMessage("Please enter a page number");
                    jumpPageDialogBuilder.setPositiveButton("OK", new DialogDismissClickListener2(2));
                    jumpPageDialogBuilder.show();

                } else if (maxPage < parsePageInput(editText.getText().toString())) {
                    jumpPageDialogBuilder = new AlertDialog.Builder(c);
                    jumpPageDialogBuilder.setTitle("Warning");
                    jumpPageDialogBuilder.setMessage("Please enter a valid page number.");
                    jumpPageDialogBuilder.setPositiveButton("OK", new WarningDialogListener(1, this));
                    jumpPageDialogBuilder.show();

                } else {
                    if (!ObjectUtil.isEmpty(editText.getText().toString().trim())) {
                        int page = 0;
                        try {
                            page = Integer.parseInt(((EditText) input).getText().toString().trim());
                        } catch (Exception ignored) {
                        }

                        // Zero and negative numbers pass the range check but are ignored here;
                        // valid pages become zero-based indices, so entering 1 shows index 0.
                        if (page > 0 && !ObjectUtil.isNull(c.documentManager.getControl())) {
                            if (c.documentManager.getControl().getAppControl() instanceof WPControl) {
                                ((WPControl) c
                                        .documentManager
                                        .getControl()
                                        .getAppControl()).showPageView(page - 1);
                            }
                            if (c.documentManager.getControl().getAppControl() instanceof PGControl) {
                                ((PGControl) c
                                        .documentManager
                                        .getControl()
                                        .getAppControl()).showSlidePage(page - 1);
                            }
                        }
                    }
                    // Only this branch dismisses the dialog itself; the warning branches leave it
                    // to the dialog's own handling.
                    dialog.dismiss();
                }

                break;

        }
    }
}
