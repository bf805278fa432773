/*
 * Click listener that performs no action, letting a view be clickable without any effect.
 */
package app.picker;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
