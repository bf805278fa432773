package view;

import android.content.Context;

/**
 * Framework ActionMode view of a support action mode; wrappedMode is the mode it stands for.
 */
public final class SupportActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {

    public final ActionModeCompat wrappedMode;

    public SupportActionModeWrapper(Context context, ActionModeCompat mode) {
        super(context, mode);
        wrappedMode = mode;
    }
}
