/*
 * Holds a list row made of a single path text view, looked up once when the holder is created.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import recycler.RecyclerViewHolder;

public final class PathListViewHolder extends RecyclerViewHolder {
    public final TextView pathText;

    public PathListViewHolder(View view) {
        super(view);
        this.pathText = (TextView) view.findViewById(R.id.path_list_text);
    }
}
