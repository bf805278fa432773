package compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Told when window insets reach a view; gives the insets left for its children. */
public interface WindowCallback {
    WindowInsetsCompat onEvent(View view, WindowInsetsCompat insets);
}
