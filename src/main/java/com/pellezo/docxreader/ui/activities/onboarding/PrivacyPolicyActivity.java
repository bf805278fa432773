/*
 * Shows the privacy-policy consent screen, which SplashScreenActivity opens while the
 * privacyPolicyLink preference is not true. onCreate inflates the layout, confirms that five
 * required views exist, keeps them in a v_2 holder, and attaches PrivacyPolicyClickListener to the
 * get-started button and to an underlined policy link. The listener's integer argument, 0 or 1, is
 * what tells these two uses apart.
 */
package com.pellezo.docxreader.ui.activities.onboarding;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.v_2;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppButton;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.onboarding.PrivacyPolicyClickListener;

public final class PrivacyPolicyActivity extends BaseActivity {
    public v_2 binding;

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are checked in order, and i is moved to each id before its lookup, so the
        // exception at the end names the first one that came back null.
        View Scope2Settings = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        int i = R.id.appTitle;
        AppTextView widgetScript = (AppTextView) d_2.t(Scope2Settings, R.id.appTitle);
        if (widgetScript != null) {
            i = R.id.getStarted;
            AppButton platform = (AppButton) d_2.t(Scope2Settings, R.id.getStarted);
            if (platform != null) {
                // The image and text ids come from the material progress bar library's R class
                // rather than from the app's own R.
                i = me.zhanghai.android.materialprogressbar.R.id.image;
                ImageView db = (ImageView) d_2.t(Scope2Settings, me.zhanghai.android.materialprogressbar.R.id.image);
                if (db != null) {
                    i = R.id.linkTextView;
                    AppTextView databaseHelper = (AppTextView) d_2.t(Scope2Settings, R.id.linkTextView);
                    if (databaseHelper != null) {
                        i = me.zhanghai.android.materialprogressbar.R.id.text;
                        AppTextView network = (AppTextView) d_2.t(Scope2Settings, me.zhanghai.android.materialprogressbar.R.id.text);
                        if (network != null) {
                            // The fields b, d and f are read back below as the root layout, the
                            // button and the link view, matching the casts applied to them.
                            this.binding = new v_2((LinearLayout) Scope2Settings, widgetScript, platform, db, databaseHelper, network, 2);
                            setContentView((LinearLayout) this.binding.b);
                            ((AppButton) this.binding.d).setOnClickListener(new PrivacyPolicyClickListener(this, 0));
                            ((AppTextView) this.binding.f).setText(Html.fromHtml("<p><u>" + getResources().getString(R.string.privacyPolicyTermsAndConditions) + "</u></p>"));
                            ((AppTextView) this.binding.f).setOnClickListener(new PrivacyPolicyClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // For example, if linkTextView is absent, i still holds R.id.linkTextView when control
        // reaches this line, and the message gives that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(Scope2Settings.getResources().getResourceName(i)));
    }
}
