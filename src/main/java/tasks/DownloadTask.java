/*
 * Runs as an AsyncTask: doInBackground writes the file or stores the caught exception in error.
 * onPostExecute then passes whichever one is set to the callback.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.api.DropboxApi;
import app.docreader.DocumentHelper;
import app.pdf.ui.ScreenState;
import cloud.CloudFile;
import core.Downloader;

/**
 * Downloads one Dropbox file into the public Downloads folder, then hands the file (or the
 * error) to the callback on the main thread.
 */
public final class DownloadTask extends AsyncTask<CloudFile, Void, File> {
    public final Context context;
    public final ScreenState client;
    public final DocumentHelper callback;
    public Exception error;

    public DownloadTask(Context context, ScreenState client, DocumentHelper callback) {
        this.context = context;
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(CloudFile... files) {
        // Only the first file is used; calling execute with no files throws
        // ArrayIndexOutOfBoundsException outside the try.
        CloudFile metadata = files[0];
        try {
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // mkdirs is tried only when the folder is missing, and its failure becomes the stored
            // error like any other exception.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new RuntimeException("Unable to create directory: " + folder);
            }
            if (!folder.isDirectory()) {
                throw new IllegalStateException("Download path is not a directory: " + folder);
            }
            // The local file takes the cloud file's name, so an existing file with that name is
            // overwritten.
            File file = new File(folder, metadata.getName());
            Downloader downloader = ((DropboxApi) client.firstState).downloadFile(metadata.getPath(), metadata.rev);
            try (OutputStream out = new FileOutputStream(file)) {
                downloader.download(out);
            }
            return file;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // error is checked first, so the file is passed only when nothing was caught.
        if (error != null) {
            callback.callBack(error);
        } else {
            callback.callBack(file);
        }
    }
}
