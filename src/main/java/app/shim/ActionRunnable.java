package app.shim;

import androidx.fragment.app.Fragment;

import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.tasks.FileTask;

/**
 * Posted by an archive FileTask (kind 5): shows the fragment that lists the extracted folder in
 * the archive screen.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final FileTask task;
    public final Fragment fragment;

    public ActionRunnable(int kind, FileTask task, Fragment fragment) {
        this.kind = kind;
        this.task = task;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ZipActivity activity = (ZipActivity) task.context;
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();

    }
}
