package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The eye icon of a password field: the icon is shown selected while the password is visible.
 */
public final class PasswordVisibilityToggle {
    public final EditText textView;
    public final ImageView icon;

    public PasswordVisibilityToggle(EditText textView, ImageView icon) {
        this.textView = textView;
        this.icon = icon;
    }

    /** Marks the icon selected while the text is shown in clear. */
    public final void refreshIconState() {
        icon.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
