/*
 * Inflates the settings activity layout and finds its required views by id, failing at once when
 * one is absent rather than later at first use. The root itself is cast to RoundCornerLayout, so
 * the layout's top view must be that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.Group;

import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

/**
 * Views of activity_setting: toolbar, header, the file-name-effect switch and the language and
 * dark-mode rows.
 */
public final class SettingBinding {
    public final RoundCornerLayout root;
    public final AppToolBar appToolbar;
    public final v_2 header;
    public final SwitchCompat switchFileNameEffect;
    public final Group groupChangeLanguage;
    public final Group groupDarkMode;

    private SettingBinding(View root) {
        this.root = (RoundCornerLayout) root;
        this.appToolbar = find(root, R.id.appToolbar);
        this.header = v_2.b(find(root, R.id.header));
        this.switchFileNameEffect = find(root, R.id.switch_file_name_effect);
        this.groupChangeLanguage = find(root, R.id.group_change_language);
        this.groupDarkMode = find(root, R.id.group_dark_mode);
    }

    /** Inflates activity_setting without a parent; throws naming the first view it lacks. */
    public static SettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, with
        // no parent layout params applied.
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public RoundCornerLayout getRoot() {
        return root;
    }

    /**
     * The unchecked cast takes the type of the caller's field, so a view of another type fails as
     * a ClassCastException at the assignment, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
