/*
 * Builds the settings screen as a Fragment. onCreateView inflates the layout, checks that a fixed
 * list of views exists by id, and throws if any is absent, naming the first one not found. Once
 * every view is found, it builds a FragmentSettingsBinding. It reads the saved load-files and
 * file-name-effect flags through a SharedStateHolder to set the starting control states, and only
 * then attaches listeners that share that holder. onResume puts a styled title on the host
 * MainActivity toolbar each time the screen comes back. onDestroyView clears the binding, so the
 * binding field is non-null only between a successful onCreateView and the next onDestroyView.
 */
package com.pellezo.docxreader.ui.activities.app.fragments;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.widgets.ObservableScrollView;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;

import app.clicksupport.ViewClickDispatcher;

import app.history.SharedStateHolder;

import databinding.FragmentSettingsBinding;

import app.listeners.ToggleListener;
import app.listeners.MultiActionClickListener;

import app.docreader.ui.ToolbarTitleUpdateCallback;

import app.ui.SettingsCheckListener;

/**
 * Final fragment whose behaviour lives in its three lifecycle overrides plus one helper. onResume
 * casts getActivity() to both ToolbarTitleUpdateCallback and MainActivity, so the screen works
 * only when hosted by a MainActivity.
 */
public final class SettingsFragment extends Fragment {


    public static final int DEFAULT_INDEX = 0;
    public int themeIndex;
    public String languageCode;

    /**
     * Assigned only at the end of a fully successful onCreateView and set back to null in
     * onDestroyView. Every read in this class goes through Intrinsics.checkNotNull first, so
     * touching it outside that window throws instead of working on stale views.
     */
    public FragmentSettingsBinding binding;

    /**
     * Returns the inflated RoundCornerLayout root or throws NullPointerException. The body is a
     * chain of nested lookups: each id is looked up in the inflated tree and cast, and only when
     * every result is non-null does the innermost block build the binding, read preferences, wire
     * listeners and return. Any failed lookup skips the rest of the chain and falls through to the
     * single throw at the end, with missingId holding the id that failed.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        // Fails immediately with the parameter name in the message if the inflater is null, before
        // any inflation is tried.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // attachToRoot is false: the container supplies layout parameters only, and the returned
        // view is handed back to the fragment machinery rather than added to the container here.
        View viewInflate = layoutInflater.inflate(com.techpulsestudio.documentReader.Pdfreader.R.layout.fragment_settings, viewGroup, false);
        // Every required view must be present; otherwise the id of the first missing one is reported.
        int missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.banner_container;
        // The banner container is only checked for presence and is not kept or passed on. If it is
        // absent, missingId still holds its starting value, banner_container, so control drops
        // straight to the throw at the end.
        if (((RelativeLayout) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.banner_container)) != null) {
            // The six group lookups do not track the id in advance. Instead, each has its own else
            // branch further down that names the group whose lookup returned null.
            Group group = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_change_language);
            if (group != null) {
                Group group2 = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_dark_mode);
                if (group2 != null) {
                    // The file-name, load-files, notifications and upgrade groups are required
                    // here but never stored in the binding or given click listeners in this
                    // method; only the change-language and dark-mode groups are used later.
                    Group group3 = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_file_name);
                    if (group3 != null) {
                        Group group4 = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_load_files);
                        if (group4 != null) {
                            Group group5 = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_notifications);
                            if (group5 != null) {
                                Group group6 = (Group) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.group_upgrade_to_premium);
                                if (group6 != null) {
                                    // From here on, the failing id is tracked the other way:
                                    // missingViewId is set to the next id before its lookup. Any
                                    // null result lets the nested blocks close without returning,
                                    // and missingId is then copied from missingViewId below.
                                    int missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.home_scroll_view;
                                    // Worked example: if the layout lacks iv_load, missingViewId
                                    // was set to iv_load just before that check. The check fails,
                                    // control leaves all the inner blocks, missingId becomes
                                    // iv_load, and the exception message names that resource.
                                    if (((ObservableScrollView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.home_scroll_view)) != null) {
                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_change_language;
                                        // The image views are required to exist but, like the
                                        // scroll view, are not kept or passed to the binding.
                                        if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_change_language)) != null) {
                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_dark_mode;
                                            if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_dark_mode)) != null) {
                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_file_name_effect;
                                                if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_file_name_effect)) != null) {
                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_load;
                                                    if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_load)) != null) {
                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_notifications;
                                                        if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_notifications)) != null) {
                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.iv_upgrade;
                                                            if (((AppCompatImageView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.iv_upgrade)) != null) {
                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.loadAllFileAtOnce;
                                                                // Kept in a local because it is a binding
                                                                // constructor argument. The same variable is reused
                                                                // after the binding exists to hold whichever radio
                                                                // button should start checked.
                                                                RadioButton radioButton = (RadioButton) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.loadAllFileAtOnce);
                                                                if (radioButton != null) {
                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.loadAllFileOneByOne;
                                                                    RadioButton radioButton2 = (RadioButton) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.loadAllFileOneByOne);
                                                                    if (radioButton2 != null) {
                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.radioGroup;
                                                                        // The radio group is stored in the binding and later
                                                                        // receives the check listener that reacts to
                                                                        // choosing between the two load modes.
                                                                        RadioGroup radioGroup = (RadioGroup) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.radioGroup);
                                                                        if (radioGroup != null) {
                                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.switch_file_name_effect;
                                                                            // Only the file-name-effect switch is kept. The
                                                                            // notifications switch checked next is required but
                                                                            // gets no state or listener in this method.
                                                                            SwitchCompat switchCompat = (SwitchCompat) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.switch_file_name_effect);
                                                                            if (switchCompat != null) {
                                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.switch_notifications;
                                                                                if (((SwitchCompat) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.switch_notifications)) != null) {
                                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_change_language;
                                                                                    // Every text view from here to the upgrade
                                                                                    // description is only checked for presence and never
                                                                                    // stored.
                                                                                    if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_change_language)) != null) {
                                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_change_language_description;
                                                                                        if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_change_language_description)) != null) {
                                                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_dark_mode;
                                                                                            if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_dark_mode)) != null) {
                                                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_dark_mode_description;
                                                                                                if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_dark_mode_description)) != null) {
                                                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_file_name_effect;
                                                                                                    if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_file_name_effect)) != null) {
                                                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_file_name_effect_description;
                                                                                                        if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_file_name_effect_description)) != null) {
                                                                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_load_files_settings;
                                                                                                            if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_load_files_settings)) != null) {
                                                                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_notifications;
                                                                                                                if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_notifications)) != null) {
                                                                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_notifications_description;
                                                                                                                    if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_notifications_description)) != null) {
                                                                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_upgrade_to_premium;
                                                                                                                        if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_upgrade_to_premium)) != null) {
                                                                                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.tv_upgrade_to_premium_description;
                                                                                                                            if (((AppCompatTextView) d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.tv_upgrade_to_premium_description)) != null) {
                                                                                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_change_language;
                                                                                                                                // The seven plain row views from change_language to
                                                                                                                                // upgrade are the last lookups, and each goes into
                                                                                                                                // the binding.
                                                                                                                                View changeLanguageView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_change_language);
                                                                                                                                if (changeLanguageView != null) {
                                                                                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_dark_mode;
                                                                                                                                    View darkModeView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_dark_mode);
                                                                                                                                    if (darkModeView != null) {
                                                                                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_file_name_effect;
                                                                                                                                        View fileNameEffectView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_file_name_effect);
                                                                                                                                        if (fileNameEffectView != null) {
                                                                                                                                            missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_load;
                                                                                                                                            View loadView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_load);
                                                                                                                                            if (loadView != null) {
                                                                                                                                                missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_load_all;
                                                                                                                                                View loadAllView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_load_all);
                                                                                                                                                if (loadAllView != null) {
                                                                                                                                                    missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_notifications;
                                                                                                                                                    View notificationsView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_notifications);
                                                                                                                                                    if (notificationsView != null) {
                                                                                                                                                        missingViewId = com.techpulsestudio.documentReader.Pdfreader.R.id.view_upgrade;
                                                                                                                                                        View upgradeView = d_2.t(viewInflate, com.techpulsestudio.documentReader.Pdfreader.R.id.view_upgrade);
                                                                                                                                                        if (upgradeView != null) {
                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                            // inflated root is cast to RoundCornerLayout, so a
                                                                                                                                                            // layout with a different root type fails here with
                                                                                                                                                            // ClassCastException rather than with the
                                                                                                                                                            // missing-view message.
                                                                                                                                                            this.binding = new FragmentSettingsBinding((RoundCornerLayout) viewInflate, group, group2, radioButton, radioButton2, radioGroup, switchCompat, changeLanguageView, darkModeView, fileNameEffectView, loadView, loadAllView, notificationsView, upgradeView);
                                                                                                                                                            // The theme names from resources are passed to the
                                                                                                                                                            // dark-mode click listener below.
                                                                                                                                                            String[] stringArray = requireContext().getResources().getStringArray(com.techpulsestudio.documentReader.Pdfreader.R.array.theme);
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                                                                                                                                                            // A fresh holder is created on every onCreateView,
                                                                                                                                                            // and its store field is read as SharedPreferences
                                                                                                                                                            // for both flags. The same instance is given to the
                                                                                                                                                            // radio, switch and dark-mode listeners, so they all
                                                                                                                                                            // share one store.
                                                                                                                                                            SharedStateHolder sharedStateHolder = new SharedStateHolder(requireContext(), 8);
                                                                                                                                                            // With no saved value, the default of true selects
                                                                                                                                                            // the load-all-at-once button, so a first run shows
                                                                                                                                                            // that option checked.
                                                                                                                                                            if (((SharedPreferences) sharedStateHolder.store).getBoolean("isLoadFilesAtOnce", true)) {
                                                                                                                                                                FragmentSettingsBinding atOnceBinding = this.binding;
                                                                                                                                                                Intrinsics.checkNotNull(atOnceBinding);
                                                                                                                                                                // The button is taken from the binding rather than
                                                                                                                                                                // the local from the lookup chain. Both refer to the
                                                                                                                                                                // same view because the binding was built from those
                                                                                                                                                                // locals.
                                                                                                                                                                radioButton = atOnceBinding.loadAllFileAtOnce;
                                                                                                                                                            } else {
                                                                                                                                                                FragmentSettingsBinding oneByOneBinding = this.binding;
                                                                                                                                                                Intrinsics.checkNotNull(oneByOneBinding);
                                                                                                                                                                // Chosen when the saved flag is false, so exactly
                                                                                                                                                                // one of the two buttons is checked before any
                                                                                                                                                                // listener exists.
                                                                                                                                                                radioButton = oneByOneBinding.loadAllFileOneByOne;
                                                                                                                                                            }
                                                                                                                                                            // The check is applied before the group listener is
                                                                                                                                                            // attached two statements later. A RadioGroup
                                                                                                                                                            // reports checks made on its child buttons, so
                                                                                                                                                            // reversing the order would send this restored state
                                                                                                                                                            // to SettingsCheckListener as if the user had chosen
                                                                                                                                                            // it.
                                                                                                                                                            radioButton.setChecked(true);
                                                                                                                                                            FragmentSettingsBinding radioGroupBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(radioGroupBinding);
                                                                                                                                                            // The listener gets both the shared holder and this
                                                                                                                                                            // fragment, so it can reach the store and the
                                                                                                                                                            // fragment when the selection changes.
                                                                                                                                                            radioGroupBinding.radioGroup.setOnCheckedChangeListener(new SettingsCheckListener(sharedStateHolder, this));
                                                                                                                                                            FragmentSettingsBinding switchBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(switchBinding);
                                                                                                                                                            // Missing key defaults to true, so the switch starts
                                                                                                                                                            // on unless the stored flag is false.
                                                                                                                                                            boolean marqueeEnabled = ((SharedPreferences) sharedStateHolder.store).getBoolean("marqueeEffect", true);
                                                                                                                                                            SwitchCompat switchCompat2 = switchBinding.switchFileNameEffect;
                                                                                                                                                            // As with the radio group, the switch is set before
                                                                                                                                                            // its listener is attached, so restoring the saved
                                                                                                                                                            // value does not fire the toggle callback.
                                                                                                                                                            switchCompat2.setChecked(marqueeEnabled);
                                                                                                                                                            // Built with the shared holder. The leading int
                                                                                                                                                            // argument selects behaviour inside ToggleListener
                                                                                                                                                            // that is not visible from here.
                                                                                                                                                            ToggleListener switchFileNameEffect = new ToggleListener(1, sharedStateHolder);
                                                                                                                                                            FragmentSettingsBinding listenerBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(listenerBinding);
                                                                                                                                                            // Attached only after the switch already shows the
                                                                                                                                                            // saved state, so only later user toggles reach it.
                                                                                                                                                            listenerBinding.switchFileNameEffect.setOnCheckedChangeListener(switchFileNameEffect);
                                                                                                                                                            FragmentSettingsBinding languageBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(languageBinding);
                                                                                                                                                            // A Group has no click target of its own, so the
                                                                                                                                                            // listener is spread over each view the group
                                                                                                                                                            // references rather than set on the group.
                                                                                                                                                            Group groupChangeLanguage = languageBinding.groupChangeLanguage;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(groupChangeLanguage, "groupChangeLanguage");
                                                                                                                                                            // The dispatcher receives this fragment, so handling
                                                                                                                                                            // of a tap anywhere in the change-language row
                                                                                                                                                            // starts from here.
                                                                                                                                                            setGroupClickListener(groupChangeLanguage, new ViewClickDispatcher(5, this));
                                                                                                                                                            FragmentSettingsBinding darkModeBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(darkModeBinding);
                                                                                                                                                            Group groupDarkMode = darkModeBinding.groupDarkMode;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(groupDarkMode, "groupDarkMode");
                                                                                                                                                            // Gets the fragment, the shared holder and the theme
                                                                                                                                                            // names array, so a tap on any dark-mode row view
                                                                                                                                                            // has what it needs to read the store and show theme
                                                                                                                                                            // choices.
                                                                                                                                                            setGroupClickListener(groupDarkMode, new MultiActionClickListener(2, this, sharedStateHolder, stringArray));
                                                                                                                                                            FragmentSettingsBinding rootBinding = this.binding;
                                                                                                                                                            Intrinsics.checkNotNull(rootBinding);
                                                                                                                                                            // The binding root is the same view that was
                                                                                                                                                            // inflated, now typed as RoundCornerLayout.
                                                                                                                                                            RoundCornerLayout rootLayout = rootBinding.root;
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                                                                                            return rootLayout;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a lookup from home_scroll_view onward
                                    // returned null. Its id was recorded just before that lookup.
                                    missingId = missingViewId;
                                } else {
                                    // Each of these branches records the group whose lookup
                                    // returned null. A missing group at a deeper level never
                                    // reaches the outer branches because the nesting stops at the
                                    // first failure.
                                    missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_upgrade_to_premium;
                                }
                            } else {
                                missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_notifications;
                            }
                        } else {
                            missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_load_files;
                        }
                    } else {
                        missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_file_name;
                    }
                } else {
                    missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_dark_mode;
                }
            } else {
                missingId = com.techpulsestudio.documentReader.Pdfreader.R.id.group_change_language;
            }
        }
        // The id is turned into its full resource name, in the package:type/entry form, so the
        // message identifies the view by name rather than by number.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        // Creating the fragment view fails outright. No partial binding is ever stored because the
        // assignment happens only on the success path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the toolbar title on every resume, so coming back to this screen puts its title back on
     * the shared toolbar.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Ten-plus-two characters: "App" occupies indices 0 to 3 and " Settings" runs from 3 to
        // 12.
        SpannableString spanned = new SpannableString("App Settings");
        // The color int -1 has every bit set, which in ARGB is opaque white. This span covers only
        // "App".
        spanned.setSpan(new ForegroundColorSpan(-1), 0, 3, 0);
        // Same white color over the rest of the text, from index 3 to length() (12), so the whole
        // title ends up white in two spans.
        spanned.setSpan(new ForegroundColorSpan(-1), 3, spanned.length(), 0);
        // The end index 12 is written as a constant equal to the current text length. Changing the
        // title text to something shorter would make setSpan throw for an end past the text.
        spanned.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // getActivity() is null when the fragment is not attached. The cast itself passes null
        // through, and the check on the next line is what throws.
        ToolbarTitleUpdateCallback p =
                (ToolbarTitleUpdateCallback) getActivity();
        // Throws if the fragment has no host activity at this point.
        Intrinsics.checkNotNull(p);
        // A host that implements the callback but is not MainActivity fails here with
        // ClassCastException, because the toolbar field is read directly from MainActivity.
        MainActivity activity = (MainActivity) p;
        // With no toolbar set on the activity, the title is silently left as it was.
        if (activity.toolbar != null) {
            activity.toolbar.setTitle(spanned);
        }
    }

    /**
     * Clears the binding when the view hierarchy is torn down, even though the fragment object
     * itself may live on, for example on the back stack.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old views be released. Any later read of binding before
        // the next onCreateView fails on its not-null check rather than touching destroyed views.
        this.binding = null;
    }

    // Attaches the listener to every view referenced by the group.
    public final void setGroupClickListener(Group group, View.OnClickListener listener) {
        // The ids come from the group's referenced-id list. An empty list makes the loop do
        // nothing and attaches no listener.
        int[] referencedIds = group.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(referencedIds, "getReferencedIds(...)");
        // The same listener instance is shared by every referenced view, so it cannot tell which
        // one was tapped except through the View argument it receives.
        for (int id : referencedIds) {
            // getRootView() walks up to the topmost parent. When this runs from onCreateView,
            // before the fragment view is attached, that is the inflated fragment root, so the
            // search covers the whole screen. An id that is not found gives null, and
            // setOnClickListener then throws.
            group.getRootView().findViewById(id).setOnClickListener(listener);
        }
    }
}
