/*
 * Handles taps on a created-document row. Action 0 opens the document through the host screen's
 * preview intent, and any other action shows a dialog titled with the file name that offers edit,
 * rename and delete, handled by FileMenuItemListener. Both paths cast the adapter's data to
 * CreatedDocumentFileListActivity, so the adapter must carry that activity or the cast throws.
 */
package app.filelist;

import android.view.View;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.documents.CreatedDocument;
import app.listing.MultiTypeAdapter;
import app.menu.FileMenuItemListener;
import androidx.appcompat.app.AlertDialog;
import app.util.FileHelper;

public final class FileMenuClickListener implements View.OnClickListener {
    public final CreatedDocument file;
    public final int position;
    public final MultiTypeAdapter host;
    public final int action;
    public FileMenuClickListener(MultiTypeAdapter host, CreatedDocument file, int position, int action) {
        this.action = action;
        this.host = host;
        this.file = file;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        switch(action) {
            case 0 -> {
                CreatedDocumentFileListActivity host = (CreatedDocumentFileListActivity) this.host.data;
                CreatedDocument file = this.file;
                CreatedDocumentFileListActivity.defaultTitle = file.name;
                // The document id, not the list position, is stored in host.position and sent as
                // the text extra sourceFileId.
                host.position = file.id;
                host.previewIntent.putExtra("sourceFileId", host.position + "");
                host.startActivity(host.previewIntent);
                // Counter wraps back to zero on every fourth opening.
                FileHelper fileHelper = host.pdfManager;
                // The counter steps 0, 1, 2, 3, and when it would reach 4 it is stored as 0
                // instead.
                int i = fileHelper.selectedIndex + 1;
                fileHelper.selectedIndex = i;
                if (i == 4) {
                    fileHelper.selectedIndex = 0;
                    return;
                }
                return;
            }
            default -> {
                CreatedDocumentFileListActivity host = (CreatedDocumentFileListActivity) this.host.data;
                CreatedDocument file = this.file;
                int position = this.position;
                AlertDialog.Builder builder = new AlertDialog.Builder(host).setTitle(file.name);
                // AlertDialog hands the listener the clicked index in this order: 0 edit, 1
                // rename, 2 delete.
                String[] items = {host.getResources().getString(R.string.edit), host.getResources().getString(R.string.rename), host.getResources().getString(R.string.delete)};
                FileMenuItemListener listener = new FileMenuItemListener(host, file, position, 0);
                builder.setItems(items, listener);
                builder.create().show();
                return;
            }
        }
    }
}
