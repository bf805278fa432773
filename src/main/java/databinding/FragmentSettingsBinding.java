/*
 * Holds the settings fragment's views, each passed in ready-made and fixed for the binding's life.
 * Nothing here inflates or looks them up, so the caller must supply every view, and a null passed
 * in is kept as null. The two ConstraintLayout Group fields apply one visibility change to all the
 * views each references.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

/**
 * Views of fragment_settings that SettingsFragment works with after its lookups.
 */
public final class FragmentSettingsBinding {
    public final RoundCornerLayout root;
    public final Group groupChangeLanguage;
    public final Group groupDarkMode;
    public final RadioButton loadAllFileAtOnce;
    public final RadioButton loadAllFileOneByOne;
    public final RadioGroup radioGroup;
    public final SwitchCompat switchFileNameEffect;
    public final View viewChangeLanguage;
    public final View viewDarkMode;
    public final View viewFileNameEffect;
    public final View viewLoad;
    public final View viewLoadAll;
    public final View viewNotifications;
    public final View viewUpgrade;

    /**
     * Argument order must match the field order. Several parameters share the type View or
     * RadioButton, so swapping two still compiles but wires the wrong view.
     */
    public FragmentSettingsBinding(RoundCornerLayout root, Group groupChangeLanguage, Group groupDarkMode, RadioButton loadAllFileAtOnce, RadioButton loadAllFileOneByOne, RadioGroup radioGroup, SwitchCompat switchFileNameEffect, View viewChangeLanguage, View viewDarkMode, View viewFileNameEffect, View viewLoad, View viewLoadAll, View viewNotifications, View viewUpgrade) {
        this.root = root;
        this.groupChangeLanguage = groupChangeLanguage;
        this.groupDarkMode = groupDarkMode;
        this.loadAllFileAtOnce = loadAllFileAtOnce;
        this.loadAllFileOneByOne = loadAllFileOneByOne;
        this.radioGroup = radioGroup;
        this.switchFileNameEffect = switchFileNameEffect;
        this.viewChangeLanguage = viewChangeLanguage;
        this.viewDarkMode = viewDarkMode;
        this.viewFileNameEffect = viewFileNameEffect;
        this.viewLoad = viewLoad;
        this.viewLoadAll = viewLoadAll;
        this.viewNotifications = viewNotifications;
        this.viewUpgrade = viewUpgrade;
    }
}
