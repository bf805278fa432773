/*
 * Applies a theme picked in a dialog and saves its index in the default shared preferences. The
 * owner is a SettingActivity for mode 0 and a SettingsFragment for any other mode, and the chosen
 * name and index are read from the owner's fields rather than from the clicked position. If the
 * owner has no name yet, the index stored in prefs is used to look the name up in themes. The name
 * then sets the AppCompat night mode: -1 follows the system, 1 is light and 2 is dark.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.history.SharedStateHolder;
import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.techpulsestudio.documentReader.Pdfreader.R;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeChoiceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Cast on each click to the type that matches the mode, so a wrong pairing throws
     * ClassCastException.
     */
    public final Object owner;
    public final SharedStateHolder prefs;
    /**
     * Indexed by the stored preference value; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] themes;

    public ThemeChoiceClickListener(Object owner, SharedStateHolder prefs, String[] themes, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.prefs = prefs;
        this.themes = themes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mode 0 is the settings activity, any other mode the settings fragment
        if (mode != 0) {
            SettingsFragment fragment = (SettingsFragment) owner;
            int defaultIndex = SettingsFragment.DEFAULT_INDEX;
            cd.b_2.i(fragment, "this$0");
            cd.b_2.i(prefs, "$prefs");
            cd.b_2.i(themes, "$theme");
            // Filled only when no name is set yet, so a name already on the fragment wins over the
            // stored index.
            if (fragment.languageCode == null) {
                int selected = prefs.getIntPreference(fragment.requireContext());
                fragment.themeIndex = selected;
                fragment.languageCode = themes[selected];
            }

            String theme = fragment.languageCode;
            if (theme != null) {
                // The hash switch only narrows the choice, and equals confirms it. A name that
                // matches none of the three leaves the night mode unchanged, but the index below is still
                // saved.
                switch (theme.hashCode()) {
                    case 2122646:
                        if (theme.equals("Dark")) {
                            AppCompatDelegate.setDefaultNightMode(2);
                            break;
                        }
                        break;
                    case 73417974:
                        if (theme.equals("Light")) {
                            AppCompatDelegate.setDefaultNightMode(1);
                            break;
                        }
                        break;
                    case 550742352:
                        if (theme.equals("System Default")) {
                            AppCompatDelegate.setDefaultNightMode(-1);
                            break;
                        }
                        break;
                }
            }

            int index = fragment.themeIndex;
            Context context = fragment.requireContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            cd.b_2.h(preferences, "getDefaultSharedPreferences(...)");
            SharedPreferences.Editor editor = preferences.edit();
            // The key is prefs.owner cast to String. apply writes in the background, so the value
            // may not be on disk yet when onClick returns.
            editor.putInt((String) prefs.owner, index);
            editor.apply();
            return;
        }

        SettingActivity activity = (SettingActivity) owner;
        int defaultIndex = SettingActivity.DEFAULT_INDEX;
        cd.b_2.i(activity, "this$0");
        cd.b_2.i(prefs, "$prefs");
        cd.b_2.i(themes, "$theme");
        if (activity.themeName == null) {
            // This branch uses the application context, while the fragment branch uses
            // requireContext.
            int selected = prefs.getIntPreference(activity.getApplicationContext());
            activity.selectedIndex = selected;
            activity.themeName = themes[selected];
        }

        String themeName = activity.themeName;
        // These names come from R.array.theme, which has no translations; the three strings stay
        // untranslated to match it. A name that matches nothing leaves the night mode unchanged but is still saved.
        if (cd.b_2.b(themeName, activity.getString(R.string.system_default))) {
            AppCompatDelegate.setDefaultNightMode(-1);
        } else if (cd.b_2.b(themeName, activity.getString(R.string.option_dark))) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else if (cd.b_2.b(themeName, activity.getString(R.string.option_light))) {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        // The stored value is the index, not the name, so reordering the themes array changes what
        // a saved index means.
        int selectedIndex = activity.selectedIndex;
        Context applicationContext = activity.getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        cd.b_2.h(preferences, "getDefaultSharedPreferences(...)");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt((String) prefs.owner, selectedIndex);
        editor.apply();
    }
}
