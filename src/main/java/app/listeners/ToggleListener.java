/*
 * Responds to switch or chip toggles by flipping a stored flag or by passing the event on. Types 0
 * and 1 ignore the new checked state: they invert the "marqueeEffect" value read from the holder's
 * SharedPreferences and write the result through the holder's editor.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.history.SharedStateHolder;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.google.android.material.chip.Chip;

/**
 * Checked-change listener whose type selects the target: a preferences holder for types 0 and 1, the
 * listener to forward to for any other value.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;

    public /* synthetic */ ToggleListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj;
                int i2 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sharedStateHolder, "$prefs");
                // The new value is derived from the stored one (default true), not from z. For
                // example, a stored true gives false whatever the switch shows, so the switch and
                // the preference drift apart if they ever start out of step.
                boolean z2 = !((SharedPreferences) sharedStateHolder.store).getBoolean("marqueeEffect", true);
                ((SharedPreferences.Editor) sharedStateHolder.holder).putBoolean("marqueeEffect", z2);
                ((SharedPreferences.Editor) sharedStateHolder.holder).commit();
                return;
            case 1:
                SharedStateHolder sharedStateHolder2 = (SharedStateHolder) obj;
                int i3 = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sharedStateHolder2, "$prefs");
                // Same inversion as type 0, for the fragment's holder; commit then writes the
                // change synchronously before returning.
                boolean z3 = !((SharedPreferences) sharedStateHolder2.store).getBoolean("marqueeEffect", true);
                ((SharedPreferences.Editor) sharedStateHolder2.holder).putBoolean("marqueeEffect", z3);
                ((SharedPreferences.Editor) sharedStateHolder2.holder).commit();
                return;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) obj;
                // A null forward target makes the toggle do nothing instead of throwing.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
