/*
 * Handles taps on the privacy-policy screen, choosing its branch from the action code fixed at
 * construction. Action 0 records acceptance in the "officeMaster" preferences, then opens either
 * the permission screen or the splash screen and closes this screen. Any other code opens the
 * privacy-policy address, read from string resources, in an external viewer.
 */
package app.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import cd.b_2;

import com.pellezo.docxreader.ui.activities.onboarding.PermissionActivity;
import com.pellezo.docxreader.ui.activities.onboarding.PrivacyPolicyActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final PrivacyPolicyActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = PrivacyPolicyActivity.defaultFlag;
                b_2.i(this.activity, "this$0");
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("officeMaster", 0);
                b_2.f(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                b_2.h(edit, "edit(...)");
                edit.putBoolean("privacyPolicyLink", true);
                // commit() writes synchronously, so the flag is stored before the next screen
                // starts and can read it.
                edit.commit();
                final PrivacyPolicyActivity privacyPolicyActivity = this.activity;
                // Without storage permission the user goes to PermissionActivity first; with it,
                // straight to SplashScreenActivity.
                privacyPolicyActivity.startActivity(!privacyPolicyActivity.hasStoragePermission() ? new Intent(this.activity, PermissionActivity.class) : new Intent(this.activity.getBaseContext(), SplashScreenActivity.class));
                // Finishing removes this screen, so Back does not return to it after acceptance.
                this.activity.finish();
                return;
            default:
                int i2 = PrivacyPolicyActivity.defaultFlag;
                b_2.i(this.activity, "this$0");
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getResources().getString(R.string.privacyPolicy))));
                return;
        }
    }

    public PrivacyPolicyClickListener(PrivacyPolicyActivity privacyPolicyActivity, int i) {
        this.action = i;
        this.activity = privacyPolicyActivity;
    }
}
