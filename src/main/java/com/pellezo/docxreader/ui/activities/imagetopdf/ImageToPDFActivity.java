/*
 * Keeps the picked images in a static list shared by the activity and its adapter. onCreate clears
 * the list on a fresh start, onActivityResult appends the returned paths, and refresh rebinds the
 * grid and toggles the empty hint. askFileName wires its dialog buttons after showing it. The
 * adapter decodes a downscaled bitmap for each cell.
 */
package com.pellezo.docxreader.ui.activities.imagetopdf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;

import app.listeners.DialogDismissClickListener;
import app.listeners.MultiActionClickListener;
import media.ImageItem;
import toolbar.ToolbarHelper;

/**
 * Image to PDF: images picked in the gallery picker (FolderViewActivity) are listed in
 * {@link #imageItems}; "Create PDF" asks for a file name and saves them, one per page, as a PDF
 * (h5.FileItem through MultiActionClickListener kind 4).
 */
public class ImageToPDFActivity extends BaseActivity {
    /** The picked images, in page order. */
    public static final ArrayList imageItems = new ArrayList();
    /**
     * This request code is matched in onActivityResult to recognise results coming back from the
     * picker.
     */
    public static final int PICK_IMAGES = 100;

    public RecyclerView imageList;
    public TextView emptyText;
    public ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_to_pdf);
        // Only a fresh start clears the list; on recreation, such as a rotation, the images picked
        // earlier stay, because the static list outlives the activity instance.
        if (savedInstanceState == null) {
            imageItems.clear();
        }
        AppToolBar appToolBar = findViewById(R.id.appToolbar);
        appToolBar.setToolbarTitle(getString(R.string.imageToPdfFile));
        new ToolbarHelper(appToolBar, this).setNavigation(R.drawable.back_arrow,
                getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end),
                view -> onBackPressed());
        emptyText = findViewById(R.id.emptyText);
        imageList = findViewById(R.id.imageList);
        // Three columns; onCreateViewHolder makes each cell a third of the list's width tall, so
        // the cells come out square.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter();
        imageList.setAdapter(adapter);
        findViewById(R.id.addImages).setOnClickListener(view ->
                startActivityForResult(new Intent(this, FolderViewActivity.class), PICK_IMAGES));
        findViewById(R.id.createPdf).setOnClickListener(view -> askFileName());
        // Sets the empty hint's visibility for whatever the list holds now.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves the list and the
        // screen unchanged.
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            // Paths arrive under the "result" extra; each becomes an ImageItem appended after
            // those already picked, so new images go to the end of the page order.
            ArrayList<String> paths = data.getStringArrayListExtra("result");
            if (paths != null) {
                for (String path : paths) {
                    ImageItem item = new ImageItem();
                    item.path = path;
                    item.name = new File(path).getName();
                    item.isImage = true;
                    imageItems.add(item);
                }
            }
            refresh();
        }
    }

    /** Shows the list, or the hint while no image is picked. */
    public final void refresh() {
        // Every cell is rebound, because appends are not reported by position.
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(imageItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Asks for the PDF's file name; saving starts from the dialog's Save button. */
    public final void askFileName() {
        // With no image picked, the name dialog is not opened.
        if (imageItems.isEmpty()) {
            com.bumptech.glide.e_2.e(this, getString(R.string.no_images_selected));
            return;
        }
        EditText name = new EditText(this);
        name.setHint(R.string.pdf_file_name);
        name.setSingleLine(true);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.create_pdf)
                .setView(name)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // getButton returns the buttons only once the dialog is shown, so the listeners are set
        // afterwards; setting them directly replaces the builder's handler, which would dismiss
        // the dialog on every click.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(4, this, name, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissClickListener(dialog, 3));
    }

    /** Thumbnails of the picked images. */
    public static final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return imageItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Before the list is laid out its width is 0 and the cell wraps its content; on a 900
            // px wide list each cell is 300 px tall.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int padding = Math.round(2 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The list is untyped, so each entry is cast back to ImageItem.
            String path = ((ImageItem) imageItems.get(position)).path;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This first decode reads only the image size (inJustDecodeBounds) and allocates no
            // pixels.
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The sample size is the longer side divided by 256. A 4000x3000 photo gives 4000 /
            // 256 = 15, which the decoder rounds down to a power of two, 8. Images under 512 px,
            // or ones whose size could not be read (size -1), give 1.
            options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 256);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }
    }
}
