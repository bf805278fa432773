package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.xs.system.MainControl;

/**
 * Find bar watcher of the document reader (kind 2): each change of the text searches the document
 * for it, so the first match shows while the user types.
 */
public final class FindTextWatcher implements TextWatcher {

    public final DocumentReadActivity activity;
    public final int kind;

    public FindTextWatcher(DocumentReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.documentManager.doActionEvent(MainControl.FIND, s.toString());
    }
}
