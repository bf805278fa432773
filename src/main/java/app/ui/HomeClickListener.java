/*
 * Handles taps on the home screen, with the index set at construction choosing the action in
 * onClick. Most indices start another screen for a PDF tool, a file list or a cloud source. One
 * opens a rating dialog, one a share dialog and one the publisher's Google Play page. The three
 * ChoosePDFActivity launches forward the folder last stored in the fragment's fileCallback, which
 * HomeFolderListener.openFolder sets, together with a bundle_data value for the chosen tool.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.docreader.ui.DismissCancelListener;
import app.share.DialogHolder;
import app.share.ShareDialogBuilder;

import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.HomeFragment;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.RecentFileActivity;
import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity;
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import rating.RatingDialog;
import rating.RatingDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    /**
     * Index meanings: 0 created documents, 1 split, 2 recent files, 3 image to PDF, 4 merge, 5
     * rating, 6 share, 7 store page, 8 Google Drive, 9 Dropbox, 10 organize. Any other value means
     * PDF to image.
     */
    public final int index;

    public HomeClickListener(HomeFragment homeFragment, int i6) {
        this.index = i6;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (index) {
            case 0: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.context;
                // The activity is started only when the fragment has a context. The slide
                // transition is applied only when getActivity() returns a non-null Activity.
                if (context != null) {
                    context.startActivity(new Intent(homeFragment.context, CreatedDocumentFileListActivity.class));
                }
                Activity activity = homeFragment.getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                }
                return;
            }
            case 1: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String bundleData = "split_pdf";
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // unlike the context checks in cases 0, 3 and 4.
                Intent intent = new Intent(homeFragment.requireActivity(), ChoosePDFActivity.class);
                Bundle bundle = new Bundle();
                // The folder in fileCallback travels under the key array, so the chooser receives
                // whatever HomeFolderListener.openFolder stored last.
                bundle.putSerializable("array", homeFragment.fileCallback);
                String title = "pdf";
                intent.putExtra("title", title);
                intent.putExtras(bundle);
                String toolbarTitle = "Split PDF";
                intent.putExtra("toolbar_title", toolbarTitle);
                // This launch differs from case 10 and the default only in bundle_data and
                // toolbar_title.
                intent.putExtra("bundle_data", bundleData);
                homeFragment.startActivity(intent);
                return;
            }
            case 2: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Starts through the fragment rather than the context field and applies no slide
                // transition, unlike cases 0, 3 and 4.
                Intent intent2 = new Intent(homeFragment.context, RecentFileActivity.class);
                homeFragment.startActivity(intent2);
                return;
            }
            case 3: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context2 = homeFragment.context;
                // Same pattern as case 0: the launch is skipped without a context, and the
                // transition is applied only when an activity is attached.
                if (context2 != null) {
                    context2.startActivity(new Intent(homeFragment.context, ImageToPDFActivity.class));
                }
                Activity activity2 = homeFragment.getActivity();
                if (activity2 != null) {
                    activity2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                }
                return;
            }
            case 4: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context3 = homeFragment.context;
                if (context3 != null) {
                    context3.startActivity(new Intent(homeFragment.context, MergePDFFileActivity.class));
                }
                Activity activity3 = homeFragment.getActivity();
                if (activity3 != null) {
                    activity3.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                }
                return;
            }
            case 5: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.context;
                RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(context);
                // The builder gets a threshold of 3.0. Feedback the dialog collects goes to
                // HomeFolderListener.sendFeedback, which builds the email.
                ratingDialogBuilder.threshold = 3.0f;
                ratingDialogBuilder.listener = new HomeFolderListener(homeFragment);
                new RatingDialog(context, ratingDialogBuilder).show();
                return;
            }
            case 6: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(homeFragment.requireActivity());
                // The icon, the app name and the share description are all read from resources
                // before the dialog is built.
                shareDialogBuilder.iconRes = Integer.valueOf(R.drawable.ic_home_share_app);
                shareDialogBuilder.shareTitle = homeFragment.requireContext().getResources().getString(R.string.app_name);
                shareDialogBuilder.shareDescription = homeFragment.requireContext().getResources().getString(R.string.share_description);
                DialogHolder shareDialog = shareDialogBuilder.createShareDialog();
                // DismissCancelListener receives the dialog itself and mode 1.
                shareDialog.setOnDismissListener(new DismissCancelListener(shareDialog, 1));
                return;
            }
            case 7: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String action = "android.intent.action.VIEW";
                Intent intent3 = new Intent(action);
                StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/developer?id=");
                // The publisher ID comes from a string resource, so pointing the page at another
                // developer account only means changing that resource.
                sb.append(homeFragment.requireContext().getResources().getString(R.string.publisherID));
                intent3.setData(Uri.parse(sb.toString()));
                homeFragment.startActivity(intent3);
                return;
            }
            case 8: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context4 = homeFragment.context;
                // Unlike cases 0, 3 and 4, a missing context throws NullPointerException here
                // instead of skipping the launch.
                Intrinsics.checkNotNull(context4);
                Intent intent4 = new Intent(homeFragment.context, GoogleDriveActivity.class);
                context4.startActivity(intent4);
                return;
            }
            case 9: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context5 = homeFragment.context;
                Intrinsics.checkNotNull(context5);
                Intent intent5 = new Intent(homeFragment.context, DropBoxActivity.class);
                context5.startActivity(intent5);
                return;
            }
            case 10: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String bundleData = "organize_pdf";
                Intent intent6 = new Intent(homeFragment.requireActivity(), ChoosePDFActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("array", homeFragment.fileCallback);
                String title = "pdf";
                intent6.putExtra("title", title);
                intent6.putExtras(bundle2);
                String toolbarTitle = "Organize PDF";
                intent6.putExtra("toolbar_title", toolbarTitle);
                intent6.putExtra("bundle_data", bundleData);
                homeFragment.startActivity(intent6);
                return;
            }
            // Indices 11 and above, and any negative index, start the PDF-to-image chooser.
            default: {
                int flag = HomeFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String bundleData = "pdf_to_image";
                Intent intent7 = new Intent(homeFragment.requireActivity(), ChoosePDFActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("array", homeFragment.fileCallback);
                String title = "pdf";
                intent7.putExtra("title", title);
                intent7.putExtras(bundle3);
                String toolbarTitle = "PDF To Image";
                intent7.putExtra("toolbar_title", toolbarTitle);
                intent7.putExtra("bundle_data", bundleData);
                homeFragment.startActivity(intent7);
                return;
            }
        }
    }
}
