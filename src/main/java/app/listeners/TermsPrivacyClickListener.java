/*
 * Handles clicks on TermsPrivacyActivity controls, and the mode fixed at construction chooses the
 * action: 0 goes back, 1 reloads the web content through loadWebContentOrError, and any other
 * value opens the system settings screen.
 */
package app.listeners;

import com.pellezo.docxreader.ui.activities.TermsPrivacyActivity;

public final class TermsPrivacyClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * The listener holds this activity for as long as it lives and calls into it on each click.
     */
    public final TermsPrivacyActivity activity;

    public TermsPrivacyClickListener(TermsPrivacyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                TermsPrivacyActivity activity = this.activity;
                int state = TermsPrivacyActivity.defaultState;
                cd.b_2.i(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                TermsPrivacyActivity reloadActivity = this.activity;
                int reloadState = TermsPrivacyActivity.defaultState;
                cd.b_2.i(reloadActivity, "this$0");
                reloadActivity.loadWebContentOrError();
                break;
            default:
                TermsPrivacyActivity settingsActivity = this.activity;
                int settingsState = TermsPrivacyActivity.defaultState;
                cd.b_2.i(settingsActivity, "this$0");
                // The action string opens the platform's general Settings screen, not a screen for
                // this app.
                settingsActivity.startActivity(new android.content.Intent("android.settings.SETTINGS"));
                break;
        }
    }
}
