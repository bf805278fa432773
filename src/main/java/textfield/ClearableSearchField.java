package textfield;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * A text field with a clear icon: the icon shows only while the field holds text.
 */
public final class ClearableSearchField {
    public final EditText editText;
    public final ImageView clearIcon;

    public ClearableSearchField(EditText editText, ImageView clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    /** Shows the clear icon while there is text, hides it otherwise. */
    public final void refreshIconState() {
        boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
        clearIcon.setVisibility(hasText ? ImageView.VISIBLE : ImageView.GONE);
    }
}
