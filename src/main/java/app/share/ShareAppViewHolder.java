/*
 * Holds a share row's icon and label, gives the row view the adapter's payload as its click
 * listener, and stores the holder as the view's tag so it can be read back from the clicked view.
 */
package app.share;

import android.view.View;
import android.widget.ImageView;

import com.pellezo.docxreader.ui.widgets.AppTextView;

import app.listing.MultiTypeAdapter;
import k1.r1_2;

public final class ShareAppViewHolder
extends r1_2 {
    public final ImageView icon;
    public final AppTextView label;

    public ShareAppViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        Object object = view.findViewById(me.zhanghai.android.materialprogressbar.R.id.icon);
        this.icon = (ImageView)object;
        object = view.findViewById(com.techpulsestudio.documentReader.Pdfreader.R.id.label);
        this.label = (AppTextView)object;
        // The payload must be a View.OnClickListener, or this cast throws.
        view.setOnClickListener((View.OnClickListener)multiTypeAdapter.payload);
        view.setTag(this);
    }
}
