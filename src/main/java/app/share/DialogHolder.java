package app.share;

import android.app.Activity;

import java.util.Objects;

import dc.g_2;

public final class DialogHolder
extends g_2 {

    public DialogHolder(Activity activity) {
        // A null activity throws NullPointerException before the superclass constructor runs.
        super(Objects.requireNonNull(activity));
    }
}
