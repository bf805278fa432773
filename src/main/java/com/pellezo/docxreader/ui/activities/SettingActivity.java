/*
 * Builds the settings screen in onCreate: inflates the view binding, adapts the system bars,
 * styles the header and back-navigation toolbar, optionally loads a native ad, then binds the
 * file-name marquee switch and the language and dark-mode rows. One preference holder created near
 * the end is shared by the switch and the dark-mode handler, so both act on the same stored
 * values.
 */
package com.pellezo.docxreader.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import ads.AdRequest;
import ads.NativeAdLoader;
import ads.NativeAdLoaderBuilder;

import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderDelegate;

import adlog.AdLogger;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.google.android.gms.internal.ads.ih_2;
import com.google.android.gms.internal.ads.pf_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import compat.ResourceColors;

import databinding.SettingBinding;

import app.history.SharedStateHolder;

import inputcontent.MultiCallback;

import app.listeners.AdLoadErrorCallback;
import app.listeners.MultiActionClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.ToggleListener;

import app.shim.AdRequestBuilder;

import toolbar.ToolbarHelper;

public final class SettingActivity extends BaseActivity {
    public SettingBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public String themeName;
    public int selectedIndex;

    /**
     * A constraint Group only lists view ids and is not itself clickable, so the listener goes on
     * each referenced view found from the root, and a tap anywhere in the row acts the same.
     */
    public final void setClickListenerOnGroup(Group group, View.OnClickListener clickListener) {
        for (int viewId : group.getReferencedIds()) {
            group.getRootView().findViewById(viewId).setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupSystemBars();
        adaptFitsSystemWindows(getWindow().getDecorView());
        ((AppGradientTextView) binding.header.f).setTextAppearance(this, R.style.PageTitleBold);
        ((AppGradientTextView) binding.header.f).applyFontStyle(1, this);
        ToolbarHelper appToolbar = new ToolbarHelper(binding.appToolbar, SettingActivity.this);
        // The back arrow is tinted with a gradient between the blue_start and blue_end colours,
        // resolved through the base context.
        appToolbar.setNavigation(R.drawable.back_arrow, ResourceColors.getColor(getBaseContext(), R.color.blue_start), ResourceColors.getColor(getBaseContext(), R.color.blue_end), new SettingsClickListener(SettingActivity.this, 1));

        // Read up front so the same array can be handed to the dark-mode row handler at the end.
        String[] themeStyles = getApplicationContext().getResources().getStringArray(R.array.theme);
        if (e_2.P(SettingActivity.this)) {
            // The ad container is revealed only on this branch; when the check fails, no ad
            // request is made and the layout keeps its declared visibility.
            findViewById(R.id.adLayout).setVisibility(View.VISIBLE);
            // Native ad shown on the settings screen
            NativeAdLoaderBuilder adLoader = new NativeAdLoaderBuilder(getApplicationContext(), getString(R.string.admob_native_advance_id_settings));
            AdLoaderDelegate delegate = adLoader.delegate;
            MultiCallback nativeAdCallback = new MultiCallback(5, SettingActivity.this);
            // Each delegate call sits in its own try block, so a RemoteException in one step is
            // logged and the remaining setup and the load still run.
            try {
                delegate.addNativeAdListener(new ih_2(1, nativeAdCallback));
            } catch (RemoteException e) {
                AdLogger.logFailure("Failed to add google native ad listener", e);
            }
            AdLoadErrorCallback adListener = new AdLoadErrorCallback();
            try {
                delegate.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLogger.logFailure("Failed to set AdListener.", e);
            }
            try {
                delegate.setNativeAdOptions(new pf_2(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                AdLogger.logFailure("Failed to specify native ad options", e);
            }
            NativeAdLoader adLoader1 = adLoader.build();
            adLoader1.load(new AdRequest(new AdRequestBuilder(18)));
        }

        ((AppGradientTextView) binding.header.f).setMaxLines(1);
        ((AppGradientTextView) binding.header.f).setText(getString(R.string.settings));

        // This holder's store is cast to SharedPreferences below, and the same instance is passed
        // to the switch and dark-mode listeners.
        SharedStateHolder stateHolder = new SharedStateHolder(SettingActivity.this, 8);
        // A missing key reads as true, so the marquee effect starts enabled until the user turns
        // it off.
        boolean isMarqueeEnabled = ((SharedPreferences) stateHolder.store).getBoolean("marqueeEffect", true);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not trigger a write back through the listener.
        binding.switchFileNameEffect.setChecked(isMarqueeEnabled);
        binding.switchFileNameEffect.setOnCheckedChangeListener(new ToggleListener(0, stateHolder));
        setClickListenerOnGroup(binding.groupChangeLanguage, new SettingsClickListener(SettingActivity.this, 0));
        setClickListenerOnGroup(binding.groupDarkMode, new MultiActionClickListener
                (0, SettingActivity.this, stateHolder, themeStyles));
    }
}
