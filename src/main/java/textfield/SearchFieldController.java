package textfield;

import android.widget.AutoCompleteTextView;

/**
 * The drop-down icon of a search field: a click opens the suggestions, or closes them when open.
 */
public final class SearchFieldController {
    public final AutoCompleteTextView field;

    public SearchFieldController(AutoCompleteTextView field) {
        this.field = field;
    }

    public final void handleClick() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
