/*
 * Runs on a background thread to turn the images picked in ImageToPDFActivity into a PDF, then
 * reports on the UI thread. doInBackground builds the document and returns the saved path, or null
 * on any IOException. onPostExecute keeps that result in path and shows a toast.
 */
package h5;

import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import app.docreader.ui.PathUtils;
import media.ImageItem;

/**
 * Saves the images picked in ImageToPDFActivity, in list order, as one PDF named fileName.pdf in
 * the storage location, one image per page at the image's size.
 */
public final class FileItem extends AsyncTask<Void, Void, String> {
    public static final int DEFAULT_INDEX = 0;
    public final ImageToPDFActivity activity;
    public final String fileName;
    /** The saved PDF, once written. */
    public String path;

    public FileItem(ImageToPDFActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public String doInBackground(Void... voids) {
        String location = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("storage_location", PathUtils.getDefaultStorageLocation());
        File output = new File(location, fileName + ".pdf");
        // Copies the static list first, so changes to ImageToPDFActivity.imageItems while the PDF
        // is built do not affect this loop.
        ArrayList items = new ArrayList(ImageToPDFActivity.imageItems);
        try (PDDocument document = new PDDocument()) {
            for (Object item : items) {
                PDImageXObject image = PDImageXObject.createFromFile(((ImageItem) item).path, document);
                // The page size in points equals the image size in pixels: an 800x600 image gives
                // an 800x600 page, and drawing at the origin fills it exactly.
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                // Try-with-resources closes each page's content stream before the next page is
                // added and before save.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0, image.getWidth(), image.getHeight());
                }
            }
            // Creates the storage folder if it is missing; the result is ignored, and a folder
            // that still cannot be written makes save throw, which ends in the null result.
            output.getParentFile().mkdirs();
            document.save(output);
            return output.getPath();
        } catch (IOException e) {
            Log.e("FileItem", "Cannot save " + output, e);
            // Null tells onPostExecute that nothing was saved.
            return null;
        }
    }

    @Override
    public void onPostExecute(String path) {
        this.path = path;
        if (path != null) {
            Toast.makeText(activity, activity.getString(R.string.saved_to) + " " + path, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, R.string.file_access_error, Toast.LENGTH_SHORT).show();
        }
    }
}
