/*
 * Starts the app by resetting the shared file list, applying the saved night mode, and then
 * routing the user to the privacy screen, the permission screen, or a MultiTask run. onCreate
 * chooses the route from SharedPreferences read through a SharedStateHolder. onActivityResult and
 * onRequestPermissionsResult start the same MultiTask when permission is granted later through the
 * system dialogs. FileHelper.fileList and pendingFiles point at one list, so entries added through
 * either reference are seen through the other.
 */
package com.pellezo.docxreader.ui.activities.onboarding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import androidx.appcompat.app.AppCompatDelegate;

import app.data.FavoritesStore;

import app.history.SharedStateHolder;

import app.util.FileHelper;

import java.util.ArrayList;
import java.util.Locale;

import app.docreader.ui.MultiTask;

@SuppressLint({"CustomSplashScreen"})
public class SplashScreenActivity extends BaseActivity {
    public ArrayList pendingFiles;
    public SharedStateHolder preferenceHelper;
    public v_2 binding;
    public FavoritesStore settingsHelper;
    public final String[] supportedExtensions;
    // This field is final and set to true in the constructor, so the routing block in onCreate
    // always runs.
    public final boolean shouldNavigate;

    public SplashScreenActivity() {
        this.shouldNavigate = true;
        this.supportedExtensions = new String[]{".PDF", ".TXT", ".DOC", ".DOCX", ".ODT", ".RTF", ".XPS", ".XLS", ".XLSX", ".CSV", ".ODS", ".XLR", ".PPT", ".PPTX", ".PPSX", ".PPS", ".ODP", ".ZIP", ".RAR"};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferenceHelper = new SharedStateHolder(this, 8);
        // The old list is cleared before it is dropped, so any other holder of that reference also
        // sees it empty; a fresh list then becomes both FileHelper.fileList and pendingFiles.
        ArrayList arrayList = FileHelper.fileList;
        if (arrayList != null) {
            arrayList.clear();
        }
        FileHelper.fileList = null;
        ArrayList arrayList2 = new ArrayList();
        FileHelper.fileList = arrayList2;
        this.pendingFiles = arrayList2;
        // The stored theme choice maps 0 to MODE_NIGHT_FOLLOW_SYSTEM (-1), 1 to MODE_NIGHT_YES
        // (2), and any other value to MODE_NIGHT_NO (1); for example, a stored 5 gives the light
        // theme.
        int intPreference = this.preferenceHelper.getIntPreference(getApplicationContext());
        if (intPreference != 0) {
            if (intPreference != 1) {
                AppCompatDelegate.setDefaultNightMode(1);
            } else {
                AppCompatDelegate.setDefaultNightMode(2);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        setContentView(R.layout.activity_splash_screen);
        View Scope2Settings = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // i follows each id as it is checked, so the exception at the end names the first missing
        // view.
        int i = R.id.lottieAnimationView;
        com.airbnb.lottie.LottieAnimationView platform = (com.airbnb.lottie.LottieAnimationView) d_2.t(Scope2Settings, R.id.lottieAnimationView);
        if (platform != null) {
            i = R.id.progress_splash;
            ProgressBar widgetScript = (ProgressBar) d_2.t(Scope2Settings, R.id.progress_splash);
            if (widgetScript != null) {
                i = R.id.splash_view;
                View Scope4Settings = d_2.t(Scope2Settings, R.id.splash_view);
                if (Scope4Settings != null) {
                    i = R.id.tv_sub_title;
                    AppTextView databaseHelper = (AppTextView) d_2.t(Scope2Settings, R.id.tv_sub_title);
                    if (databaseHelper != null) {
                        i = R.id.tv_title;
                        AppTextView db = (AppTextView) d_2.t(Scope2Settings, R.id.tv_title);
                        if (db != null) {
                            this.binding = new v_2((ConstraintLayout) Scope2Settings, platform, widgetScript, Scope4Settings, databaseHelper, db, 4);
                            setContentView((ConstraintLayout) this.binding.b);
                            if (this.shouldNavigate) {
                                // Consent comes first: unless privacyPolicyLink is true, the
                                // policy screen opens whatever the permission state, and finish
                                // removes the splash from the back stack.
                                if (!((SharedPreferences) this.preferenceHelper.store).getBoolean("privacyPolicyLink", false)) {
                                    startActivity(new Intent(this, PrivacyPolicyActivity.class));
                                    finish();
                                } else if (hasStoragePermission()) {
                                    // The saved language code, which defaults to "en", is applied
                                    // to the resource configuration before the task starts, so
                                    // resources looked up afterwards use that locale.
                                    String string = ((SharedPreferences) this.preferenceHelper.store).getString("appLocalizationCode", "en");
                                    Locale locale = new Locale(string);
                                    Resources resources = getResources();
                                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                    Configuration configuration = resources.getConfiguration();
                                    configuration.locale = locale;
                                    resources.updateConfiguration(configuration, displayMetrics);
                                    new MultiTask(3, this).execute(new String[0]);
                                } else {
                                    // Without permission the user goes to PermissionActivity,
                                    // whose onResume starts this activity again once permission is
                                    // held.
                                    startActivity(new Intent(this, PermissionActivity.class));
                                    finish();
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(Scope2Settings.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2296 is handled, and only on API 30 and above, where
        // isExternalStorageManager exists; a refusal shows a short toast and leaves the splash on
        // screen.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= 30) {
            if (android.os.Environment.isExternalStorageManager()) {
                new MultiTask(3, this).execute(new String[0]);
            } else {
                android.widget.Toast.makeText(this, "Please,Give The Permission Of Storage..!!", 0).show();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, the first two results must both equal 0,
        // PackageManager.PERMISSION_GRANTED, before the task starts; if either was denied, nothing
        // happens.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean granted = grantResults[0] == 0;
            boolean granted2 = grantResults[1] == 0;
            if (granted && granted2) {
                new MultiTask(3, this).execute(new String[0]);
            }
        }
    }
}
