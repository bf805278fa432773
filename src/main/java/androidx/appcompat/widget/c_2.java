/*
 * A click listener whose target and value change meaning with kind. Kind 2 opens the folders
 * screen from a storage row. Kind 3 hides the keyboard and the document reader's find panel. Any
 * other kind opens the row's PDF in PDFViewActivity.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.docreader.ui.StorageListAdapter;
import app.model.ModelFile;
import app.pdf.ui2.PdfItemsAdapter;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FoldersActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;

/**
 * Click listener picked by kind: 2 opens the folders screen from a storage row (target
 * StorageListAdapter), 3 closes DocumentReadActivity's find bar (value the InputMethodManager), 6
 * opens a PDF row (target PdfItemsAdapter, value the ModelFile) in PDFViewActivity.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public c_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Both casts depend on kind; for example kind 3 needs a DocumentReadActivity target and an
        // InputMethodManager value.
        switch (this.kind) {
            case 2: {
                // A storage row opens the folders that hold documents.
                StorageListAdapter adapter = (StorageListAdapter) this.target;
                // The adapter's activity is both the context and the starter, and nothing is
                // passed to the folders screen.
                adapter.activity.startActivity(new Intent(adapter.activity, FoldersActivity.class));
                return;
            }
            case 3: {
                DocumentReadActivity activity = (DocumentReadActivity) this.target;
                EditText input = (EditText) activity.binding.editField;
                ((InputMethodManager) this.value).hideSoftInputFromWindow(input.getWindowToken(), 0);
                ((RelativeLayout) activity.binding.relativePanel).setVisibility(View.GONE);

                return;
            }
            // Kind 6 and any other unlisted kind end here; the value must be the row's ModelFile.
            default: {
                PdfItemsAdapter adapter = (PdfItemsAdapter) this.target;
                ModelFile file = (ModelFile) this.value;
                Intent intent = new Intent(adapter.activity, PDFViewActivity.class);
                // PDFViewActivity gets the file's path under "path" and its display name under
                // "filename".
                intent.putExtra("path", file.path);
                intent.putExtra("filename", file.displayName);
                adapter.activity.startActivity(intent);
                return;
            }
        }
    }
}
