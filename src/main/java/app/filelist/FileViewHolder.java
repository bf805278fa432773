/*
 * Caches the name text, size text, option-menu icon and data layout of a plain file row at
 * construction, so the adapter binds them directly instead of searching the row's view tree on
 * each bind.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class FileViewHolder extends RecyclerViewHolder {
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView optionMenu;
    public final LinearLayout dataLayout;

    public FileViewHolder(View v) {
        super(v);
        fileName = v.findViewById(R.id.fileNameTv);
        fileSize = v.findViewById(R.id.fileSizeTv);
        optionMenu = v.findViewById(R.id.optionMenu);
        // findViewById casts to the field's type, so this row layout must declare dataLayout as a
        // LinearLayout, while the selectable row holder binds the same id as a RelativeLayout.
        dataLayout = v.findViewById(R.id.dataLayout);
        v.findViewById(R.id.allFilesLayout);
        v.findViewById(R.id.xlxFilesLayout);
        RelativeLayout pdfLayout = v.findViewById(R.id.pdfFilesLayout);
        v.findViewById(R.id.docFilesLayout);
        v.findViewById(R.id.pptFilesLayout);
        v.findViewById(R.id.txtFilesLayout);
        v.findViewById(R.id.codeFilesLayout);
        v.findViewById(R.id.rtfFilesLayout);
        v.findViewById(R.id.ebookFilesLayout);
        TextView pdfText = v.findViewById(R.id.codeFilesText);
    }
}
