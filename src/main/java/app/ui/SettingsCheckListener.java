/*
 * Saves the load-all-files-at-once preference when the radio selection on the settings screen
 * changes, then passes a confirmation text to e_2.e.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.history.SharedStateHolder;
import app.util.FileHelper;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.techpulsestudio.documentReader.Pdfreader.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SharedStateHolder prefs;
    public final SettingsFragment settingsFragment;

    public SettingsCheckListener(SharedStateHolder sharedStateHolder, SettingsFragment settingsFragment) {
        this.prefs = sharedStateHolder;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SharedStateHolder sharedStateHolder = this.prefs;
        SettingsFragment settingsFragment = this.settingsFragment;
        int flag = SettingsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sharedStateHolder, "$prefs");
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        ((SharedPreferences.Editor) sharedStateHolder.holder).putBoolean("isLoadFilesAtOnce", i == R.id.loadAllFileAtOnce);
        ((SharedPreferences.Editor) sharedStateHolder.holder).commit();
        FileHelper.getInstance();
        e_2.e(settingsFragment.requireContext(), "Changes has been applied");
    }
}
