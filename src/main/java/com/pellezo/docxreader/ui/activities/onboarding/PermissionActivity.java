/*
 * Shows a storage-permission screen and sends the user back to SplashScreenActivity once
 * permission is held. onCreate inflates the layout, checks that four required views exist, stores
 * them in a SharedStateHolder and wires the button. onResume then tests hasStoragePermission on
 * each resume and, once it passes, launches the splash intent that onCreate prepared.
 */
package com.pellezo.docxreader.ui.activities.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.d_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppButton;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;

import app.history.SharedStateHolder;

public final class PermissionActivity extends BaseActivity {
    public SharedStateHolder binding;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so its root can become the content view
        // directly, and i tracks the id being checked so the failure message names the first
        // absent view.
        View Scope2Settings = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        int i = R.id.btnPermission;
        AppButton target = (AppButton) d_2.t(Scope2Settings, R.id.btnPermission);
        if (target != null) {
            i = R.id.favourites;
            com.airbnb.lottie.LottieAnimationView source = (com.airbnb.lottie.LottieAnimationView) d_2.t(Scope2Settings, R.id.favourites);
            if (source != null) {
                i = R.id.permissionTitleTv;
                AppTextView store = (AppTextView) d_2.t(Scope2Settings, R.id.permissionTitleTv);
                if (store != null) {
                    i = R.id.subHandingTv;
                    AppTextView owner = (AppTextView) d_2.t(Scope2Settings, R.id.subHandingTv);
                    if (owner != null) {
                        // The holder's owner field is what setContentView uses next, and the title
                        // and description overrides below go through its store and source fields.
                        this.binding = new SharedStateHolder(6, (LinearLayout) Scope2Settings, target, source, store, owner);
                        setContentView((LinearLayout) this.binding.owner);
                        // The title and description are replaced with permission_title and
                        // permission_dscription only on API 30 and above, so older versions keep
                        // the layout's own text.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ((AppTextView) this.binding.store).setText(getString(R.string.permission_title));
                            ((AppTextView) this.binding.source).setText(getString(R.string.permission_dscription));
                        }
                        // The intent is built here rather than in onResume because onResume starts
                        // it, and onCreate always runs before the first onResume.
                        this.pendingIntent = new Intent(this, SplashScreenActivity.class);
                        ((AppButton) this.binding.target).setOnClickListener(new ViewClickDispatcher(14, this));
                        return;
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; for example, a missing favourites
        // view leaves i at R.id.favourites, and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(Scope2Settings.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check runs on every resume, so the screen closes as soon as permission is held, and
        // finish keeps it off the back stack.
        if (hasStoragePermission()) {
            Intent widgetScript = this.pendingIntent;
            startActivity(widgetScript);
            finish();
        }
    }
}
