/*
 * Click listener for the settings screen: type 0 opens ChangeAppLanguageActivity with a pair of
 * animation resources, and any other type acts like the back button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pellezo.docxreader.ui.activities.ChangeAppLanguageActivity;
import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ SettingActivity activity;

    public /* synthetic */ SettingsClickListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intent intent = new Intent(settingActivity, ChangeAppLanguageActivity.class);
                settingActivity.startActivity(intent);
                // overridePendingTransition is called right after startActivity, so the two
                // animation resources apply to that transition.
                settingActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            default:
                int i3 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // onBackPressed lets the activity's own back handling decide how to close, rather
                // than calling finish directly.
                settingActivity.onBackPressed();
                return;
        }
    }
}
