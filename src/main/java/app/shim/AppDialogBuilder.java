/*
 * Builds an AlertDialog whose list, message, cancelable flag and negative and neutral buttons may
 * be set on params instead of on the builder. create copies those params onto the builder just
 * before building. Each one is applied only when it is non-null, except cancelable, which is
 * always applied.
 */
package app.shim;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog builder whose message, list, cancelable flag and negative and neutral buttons
 * can also be set through its params.
 */
public final class AppDialogBuilder extends AlertDialog.Builder {
    public final AppDialogParams params;

    public AppDialogBuilder(Context context) {
        super(context);
        this.params = new AppDialogParams(context);
    }

    @Override
    public AppDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (params.items != null) {
            // checked chooses single-choice rows with checkedItem marked, where the default -1
            // marks none; otherwise the items are a plain list.
            if (params.checked) {
                setSingleChoiceItems(params.items, params.checkedItem, params.itemClickListener);
            } else {
                setItems(params.items, params.itemClickListener);
            }
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        // Applied unconditionally, so params.cancelable, which is true by default, replaces any
        // setCancelable made earlier on the builder.
        setCancelable(params.cancelable);
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        return super.create();
    }
}
