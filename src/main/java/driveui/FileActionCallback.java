/*
 * Fills and refreshes the Drive screen's shared file list from listing results, and reacts to taps
 * on that list. A folder tap updates the activity's folder stack, current folder id and titles,
 * then calls loadFiles. A file tap shows a blocking progress dialog and wires a fresh task's
 * success and failure to a DocumentHelper on the main thread. It then submits the download to the
 * Drive manager's executor.
 */
package driveui;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.pellezo.docxreader.ui.widgets.AppGradientTextView;

import java.util.List;

import app.clicksupport.ItemClickCallback;
import app.dropboxlist.FileListAdapter;
import app.docreader.DocumentHelper;
import drive.DriveFile;
import request.DriveRequest;
import tasks.Listener;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskRunnable;

/**
 * The Drive screen's listing callbacks: a listed folder fills the file list, a failed listing is
 * reported. A tapped folder opens in place; a tapped file is downloaded and opened.
 */
public final class FileActionCallback implements Listener, PendingTask.FailureListener, ItemClickCallback {
    public final GoogleDriveActivity activity;

    public FileActionCallback(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignedIn(Object result) {
        dismissProgress();
        activity.files.clear();
        // The list is replaced, not merged; an adapter is built on the first result only, and
        // later results just notify it.
        activity.files.addAll((List) result);
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            activity.recyclerView.setAdapter(new FileListAdapter(activity.files));
        }
    }

    @Override
    public void onFailure(Exception e) {
        dismissProgress();
        Log.e("GoogleDriveActivity", "Unable to query files.", e);
        Toast.makeText(activity, "An error has occurred", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(int position) {
        final DriveFile file = (DriveFile) activity.files.get(position);
        if (file.isFolder()) {
            // The folder stack and current id are set before loadFiles is called; both titles show
            // the folder's name.
            activity.folderStack.add(file);
            activity.currentFolderId = file.id;
            ((AppGradientTextView) activity.binding.header.f).setText(file.name);
            activity.binding.toolbar.setToolbarTitle(file.name);
            activity.loadFiles();
            return;
        }
        ProgressDialog progress = new ProgressDialog(activity);
        // Not cancelable, so the user cannot dismiss it while the download runs; the helper
        // receives this dialog.
        progress.setCancelable(false);
        progress.setMessage("Downloading");
        progress.show();
        final DocumentHelper helper = new DocumentHelper(activity, progress, 4);
        final PendingTask task = new PendingTask();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new Listener() {
            @Override
            public void onSignedIn(Object saved) {
                helper.callBack((java.io.File) saved);
            }
        });
        // Success hands the saved File, and failure hands the exception, to the same helper, each
        // on the main thread; both listeners are attached before the request is submitted.
        task.addListener(PendingTask.onFailure(TaskExecutors.MAIN_THREAD, new PendingTask.FailureListener() {
            @Override
            public void onFailure(Exception e) {
                helper.callBack(e);
            }
        }));
        activity.driveManager.executor.execute(new TaskRunnable(task, new DriveRequest(2, activity.driveManager, file), 3));
    }

    private void dismissProgress() {
        // Guards against both a missing dialog and one that is already closed.
        ProgressDialog progress = activity.progressDialog;
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
