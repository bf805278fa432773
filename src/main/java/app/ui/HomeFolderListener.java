/*
 * Opens a folder's file list and sends feedback by email for the home screen, with sendFeedback
 * serving as the rating dialog's listener callback. openFolder stores the folder in the fragment's
 * fileCallback before launching; the ChoosePDFActivity launches in HomeClickListener later forward
 * that value. sendFeedback adds device and app-version details to the user's text and lets the
 * user pick an email client.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.model.ModelFolder;

import com.pellezo.docxreader.ui.activities.app.fragments.HomeFragment;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.RecentFileActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import rating.RatingDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFolderListener implements RatingDialogListener {

    public final HomeFragment fragment;

    public HomeFolderListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void openFolder(ModelFolder modelFolder) {
        int i = HomeFragment.NO_FLAG;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Stored before the title check, so even the recent-files entry becomes the folder that
        // later chooser launches forward.
        homeFragment.fileCallback = modelFolder;
        String title = modelFolder.title;
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // The recent-files entry is matched by exact title and opens RecentFileActivity with no
        // extras. Any other title opens FolderWiseFileActivity with the title and the folder
        // attached.
        if (Intrinsics.areEqual(title, "Recent Files")) {
            Intent intent = new Intent(homeFragment.context, RecentFileActivity.class);
            homeFragment.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(homeFragment.context, FolderWiseFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("array", homeFragment.fileCallback);
        intent2.putExtra("title", title);
        intent2.putExtras(bundle);
        homeFragment.startActivity(intent2);
    }

    @Override
    public final void sendFeedback(String feedback) {
        int i = HomeFragment.NO_FLAG;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Context context = homeFragment.context;
        // Nothing happens when the fragment has no context or the dialog passed null feedback.
        if (context != null && feedback != null) {
            String developerMail = homeFragment.requireContext().getResources().getString(R.string.developer_mail);
            Intrinsics.checkNotNullExpressionValue(developerMail, "getString(...)");
            String versionName;
            String header = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: " + Build.VERSION.RELEASE + "\n App Version: ";
            try {
                // If the package lookup throws NameNotFoundException, the whole body becomes null.
                // The email is then sent without the feedback text or the device details.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                versionName = header + versionName + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\n Feedback: " + feedback;
            } catch (PackageManager.NameNotFoundException unused) {
                versionName = null;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            // message/rfc822 marks the content as an email message. createChooser shows a picker
            // titled with the choose_email_client string.
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{developerMail});
            StringBuilder sb = new StringBuilder("Query from ");
            sb.append(context.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.SUBJECT", sb.toString());
            intent.putExtra("android.intent.extra.TEXT", versionName);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_email_client)));
        }
    }
}
