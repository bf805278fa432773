/*
 * Runs one of three jobs off the main thread through AsyncTask, chosen by the mode field set in
 * the constructor. onPreExecute, doInBackground and onPostExecute each switch on mode. For saving
 * page images, onPreExecute shows a progress dialog kept in payload, doWork decodes the selected
 * images and writes them as JPEGs, and onResult dismisses the dialog and reports the outcome. For
 * RTF, doWork reads and converts the activity's file and onResult loads the HTML into its web
 * view. The token mode calls a request on the auth activity and returns its result, or null when
 * the request throws.
 */
package app.docreader.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;
import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;
import com.dropbox.core.android.AuthActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import dropboxauth.DropboxAuthException;
import dropboxauth.DropboxTokenResult;
import media.ImageItem;
import rtf.RtfDocumentParser;
import rtf.RtfReader;
import rtferror.RtfParseException;

// mode 0 saves the selected PDF page images, mode 1 renders an RTF file, mode 2 requests a Dropbox token
public final class BackgroundTask extends AsyncTask {
    /**
     * Selects the job: the BaseActivity constructor takes 0 or 1 from the caller, and the auth
     * constructors fix it at 2. doInBackground sends any value but 0 and 1 down the token path,
     * while doWork treats every value but 0 as the RTF job.
     */
    public int mode;
    /**
     * The screen the task works for; each mode casts it to PDFToImageActivity, RtfFileViewActivity
     * or AuthActivity, so a task built with the wrong screen type fails with ClassCastException.
     */
    public final Activity activity;
    /**
     * Shared slot whose content depends on mode: the progress dialog in mode 0 (set in
     * onPreExecute), the HTML or error text in mode 1 (set in doWork), and the input string passed
     * to the token request in mode 2.
     */
    public Object payload;
    /** Mode 0: set when writing an image fails, so the result says so. */
    public boolean saveFailed;


    /**
     * Used for the image-saving and RTF jobs; the activity must be the screen type that mode casts
     * to.
     */
    public BackgroundTask(BaseActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

/**
 * Token-request task: mode is fixed at 2 and the string is kept in payload for doInBackground to
 * pass on.
 */
public BackgroundTask(AuthActivity activity, String payload){
        this.mode = 2;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * Delegates to the two-argument constructor, giving the same mode-2 task.
     */
    public BackgroundTask(AuthActivity activity, String payload, int i) {
        this(activity, payload);
    }

    /**
     * Background body for modes 0 and 1, called from doInBackground; it returns nothing and leaves
     * its outcome in saveFailed, the activity's isProcessing flag or payload, for onResult to read
     * on the main thread.
     */
    public final void doWork() {
        switch (this.mode) {
            case 0:
                // All selected images are decoded first and written afterwards, so a decode
                // failure only drops that one image while a write failure stops all remaining
                // writes.
                ArrayList<Bitmap> arrayList = new ArrayList<>();
                int i = 0;
                for (int i2 = 0; i2 < ((PDFToImageActivity) this.activity).images.size(); i2++) {
                    ImageItem imageItem = (ImageItem) ((PDFToImageActivity) this.activity).images.get(i2);
                    // isProcessing becomes true for each selected item whether or not its bitmap
                    // decoded; onResult uses it to tell a save apart from an empty selection.
                    if (imageItem.isSelected) {
                        try {
                            arrayList.add(MediaStore.Images.Media.getBitmap(((PDFToImageActivity) this.activity).getContentResolver(), imageItem.uri));
                        } catch (IOException e) {

                            e_2.T("IOException " + e.getMessage());
                            e.printStackTrace();
                        }
                        ((PDFToImageActivity) this.activity).isProcessing = true;
                    }

                }
                // From API 29 the images go through MediaStore with a relative path; below that
                // they are written as plain files under external storage.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = ((PDFToImageActivity) this.activity).getContentResolver();
                    while (i < arrayList.size()) {
                        Bitmap bitmap = arrayList.get(i);
                        try {
                            // Adding the loop index keeps names apart within one run: if the clock
                            // reads T for the first two images, indexes 0 and 1 give names T and
                            // T+1.
                            long currentTimeMillis = System.currentTimeMillis() + i;
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, currentTimeMillis + ".jpg");
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM" + ((PDFToImageActivity) this.activity).getString(R.string.app_folder_name));
                            // insert returns the URI of the new media row, which openOutputStream
                            // then opens so the JPEG bytes land in that entry.
                            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            try (OutputStream openOutputStream = contentResolver.openOutputStream(insert)) {
                                // Quality 100 is the highest JPEG setting; try-with-resources
                                // closes the stream after the flush.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                                openOutputStream.flush();
                            }
                            e_2.T("save image... ");
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            e_2.T("IOException saveMediaToStorage " + e2.getMessage());
                            this.saveFailed = true;
                            return;
                        }
                        i++;
                    }
                    return;
                } else {
                    while (i < arrayList.size()) {
                        Bitmap bitmap2 = arrayList.get(i);
                        try {
                            long currentTimeMillis2 = System.currentTimeMillis() + i;
                            // The folder is checked again for each image and created on first use.
                            File folder = new File(Environment.getExternalStorageDirectory(), ((PDFToImageActivity) this.activity).getResources().getString(R.string.app_folder_name));
                            if (!folder.exists()) {
                                folder.mkdir();
                            }
                            // Each image becomes its own file in that folder, named by the
                            // adjusted timestamp.
                            try (OutputStream openOutputStream2 = new FileOutputStream(new File(folder, currentTimeMillis2 + ".jpg"))) {
                                bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream2);
                                openOutputStream2.flush();
                            }
                            e_2.T("save image... ");
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            e_2.T("IOException saveMediaToStorage " + e3.getMessage());
                            this.saveFailed = true;
                            return;
                        }
                        i++;
                    }
                    return;
                }
            default:
                // Every mode other than 0 lands here, so the activity must be an
                // RtfFileViewActivity with its filePath set.
                File file = new File(((RtfFileViewActivity) this.activity).filePath);
                RtfReader rtfReader = new RtfReader();
                RtfDocumentParser rtfDocumentParser = new RtfDocumentParser();
                try {
                    // Read errors are turned into RtfParseException so that file access and parse
                    // failures share the single handler below.
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        rtfReader.read(fileInputStream);
                    } catch (IOException e4) {
                        throw new RtfParseException(e4.getMessage());
                    }
                    // payload holds the HTML when parsing succeeds; on failure it holds the
                    // file access error text instead.
                    this.payload = rtfDocumentParser.toHtml(rtfReader.document);
                    System.out.println();
                } catch (RtfParseException e) {
                    e_2.T("RtfParseException " + e.getMessage());
                    e.printStackTrace();
                    this.payload = ((RtfFileViewActivity) this.activity).getString(R.string.file_access_error);
                    return;
                }
                return;
        }
    }

    /**
     * Main-thread finish for modes 0 and 1, reached through onPostExecute; the argument is always
     * null because doInBackground returns null for these modes.
     */
    public final void onResult(java.lang.Void r7) {
               switch (this.mode) {
            case 0:
                super.onPostExecute(r7);
                ((ProgressDialog) this.payload).dismiss();
                // On API 29 and up pdfPath is replaced by the MediaStore relative path, so the
                // message names where the images went; below that pdfPath keeps the value the
                // activity gave it.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((PDFToImageActivity) this.activity).pdfPath = "DCIM" + ((PDFToImageActivity) this.activity).getResources().getString(R.string.app_folder_name);
                }
                // Messages are checked in order: a write failure wins, then any selected item
                // gives the success text with pdfPath, and otherwise nothing was selected.
                e_2.e((PDFToImageActivity) this.activity, this.saveFailed ? "Images could not be saved" : ((PDFToImageActivity) this.activity).isProcessing ? "Images saved successfully at " + ((PDFToImageActivity) this.activity).pdfPath : "Select image first");
                ((PDFToImageActivity) this.activity).isProcessing = false;
                return;
            default:
                // Loads payload as HTML with empty base and history URLs; it holds either the
                // converted document or the error string from doWork.
                super.onPostExecute(r7);
                ((RtfFileViewActivity) this.activity).webView.loadDataWithBaseURL("", (String) this.payload, "text/html", "UTF-8", "");
                return;
        }
    }

    /**
     * Modes 0 and 1 do their work in doWork and return null; any other mode asks the auth activity
     * for a token using payload and returns the result object, which stays null when the request
     * throws.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
                switch (this.mode) {
            case 0:
                doWork();
                return null;
            case 1:
                doWork();
                return null;
            default:
                DropboxTokenResult obj = null;
                try {
                    AuthActivity authActivity = (AuthActivity) this.activity;
                    obj = authActivity.r.b(authActivity.x, (String) this.payload, authActivity.a, authActivity.y);
                } catch (DropboxAuthException e) {
                    // The exception is logged and swallowed, so the caller only sees a null
                    // result.
                    Object str = AuthActivity.O;
                    Log.e("com.dropbox.core.android.AuthActivity", "Token Request Failed: " + e.getMessage());
                }
                return obj;
        }
    }

    /**
     * Hands modes 0 and 1 to onResult on the main thread; the token mode only runs the base
     * implementation.
     */
    @Override
    public final void onPostExecute(Object obj) {
                switch (this.mode) {
            case 0:
                onResult((Void) obj);
                return;
            case 1:
                onResult((Void) obj);
                return;
            default:
                super.onPostExecute(obj);
                return;
        }
    }

    /**
     * Only mode 0 does setup: it shows a progress dialog before work starts and clears
     * isProcessing so each run begins with no selection seen.
     */
    @Override
    public final void onPreExecute() {
                switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.payload = new ProgressDialog((PDFToImageActivity) this.activity);
                ((ProgressDialog) this.payload).setMessage("Saving Images..");
                ((ProgressDialog) this.payload).show();
                ((PDFToImageActivity) this.activity).isProcessing = false;
                return;
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
