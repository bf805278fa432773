package app.docreader.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.picker.FilePickerAdapter;
import media.ImageItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders every page of the PDF at sourceUri to a JPEG in the app's private "camera" folder. It
 * fills activity.images with one entry per page. A password-protected file produces no pages.
 */
public final class PdfToImageTask extends AsyncTask<Void, Void, Void> {
    public final File outputDir;
    public final PDFToImageActivity activity;
    public ProgressDialog progressDialog;
    public boolean passwordProtected;
    public final ArrayList<String> savedImagePaths = new ArrayList<>();
    public final Uri sourceUri;

    public PdfToImageTask(PDFToImageActivity activity, Uri sourceUri) {
        this.passwordProtected = false;
        this.activity = activity;
        this.sourceUri = sourceUri;
        // File.delete removes only an empty directory; onPreExecute creates the folder again when
        // it is absent.
        this.outputDir = new File(activity.getApplicationContext().getFilesDir(), "camera");
        if (this.outputDir.exists()) {
            this.outputDir.delete();
        }
    }

    @Override
    public Void doInBackground(Void[] voids) {
        PdfFileOpener opener = null;
        // Reset before rendering so entries from a previous run are not kept.
        this.activity.images = new ArrayList<>();
        ArrayList<String> paths = savedImagePaths;
        check:
        {
            try {
                // A missing file is rethrown unchecked, which ends the background work.
                opener = new PdfFileOpener(this.activity, this.sourceUri);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            PdfFileOpener pdfFileOpener = opener;
            passwordProtected = pdfFileOpener.passwordProtected;
            // Returns without rendering; onPostExecute then shows the password message instead of
            // the page list.
            if (passwordProtected) {
                break check;
            }
            int index = 0;
            while (true) {
                PdfRenderer renderer = (PdfRenderer) pdfFileOpener.pdfRenderer;
                if (renderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfRenderer");
                    throw null;
                }
                if (index >= renderer.getPageCount()) {
                    break;
                }

                // Only one page may be open at a time, so the previous one is closed first
                Bitmap bitmap = null;
                if (index >= 0 && index < renderer.getPageCount()) {
                    PdfRenderer.Page currentPage = (PdfRenderer.Page) pdfFileOpener.currentPage;
                    if (currentPage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentPage");
                        throw null;
                    }
                    currentPage.close();
                    PdfRenderer.Page page = renderer.openPage(index);
                    Intrinsics.checkNotNullExpressionValue(page, "pdfRenderer.openPage(index)");
                    pdfFileOpener.currentPage = page;
                    // The bitmap matches the page size in points at one pixel per point, so larger
                    // pages give larger bitmaps.
                    bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }

                // Names are the current time in milliseconds plus ".jpg"; pages saved within the
                // same millisecond get the same name.
                String fileName = System.currentTimeMillis() + ".jpg";
                int ignored = com.bumptech.glide.e_2.Q;
                String name = null;
                try {
                    if (!outputDir.exists() && !outputDir.mkdirs()) {
                        Log.e("saveBitmap", "Failed to create directory");
                    } else {
                        File imageFile = new File(outputDir, fileName);
                        FileOutputStream stream = new FileOutputStream(imageFile);
                        // Quality 100 is the maximum JPEG quality setting.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            stream.close();
                            name = imageFile.getName();
                        } else {
                            Log.e("saveBitmap", "Failed to compress bitmap");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("saveBitmap", "IOException: " + e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("saveBitmap", "Exception: " + e.getMessage());
                }

                File outputFile = new File(outputDir, name);
                Uri destination = Uri.fromFile(outputFile);
                // savedImagePaths receives file URI strings. Each ImageItem keeps both the plain
                // path and the URI, with size left at 0.
                paths.add(destination.toString());
                ImageItem imageItem = new ImageItem();
                imageItem.size = 0L;
                imageItem.name = name;
                imageItem.isImage = true;
                imageItem.isSelected = false;
                imageItem.path = outputFile.getPath();
                imageItem.uri = destination;
                this.activity.images.add(imageItem);
                index++;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        this.progressDialog.dismiss();
        if (passwordProtected) {
            new android.app.AlertDialog.Builder(activity
            ).setMessage(
                    "This pdf file is password protected"
            ).setPositiveButton("Ok", new DialogClickListener(0, activity)).create().show();
        } else {
            activity.pageAdapter = new FilePickerAdapter(this.activity, activity.images);
            activity.recyclerView.setAdapter(activity.pageAdapter);
            activity.pageAdapter.selectionListener = this.activity;
        }
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Converting to Images..");
        this.progressDialog.show();
        this.savedImagePaths.clear();
        File outputDir = this.outputDir;
        // mkdir creates only the last folder level, which is enough because the app files
        // directory already exists.
        if (!outputDir.exists()) outputDir.mkdir();
        com.bumptech.glide.e_2.T(" onPreExecute");
    }
}
