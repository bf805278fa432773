/*
 * Adapter showing one row per LanguageItem; each bind fills the views from the item and attaches a
 * fresh click listener that carries the row's position and item.
 */
package app.language;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.data.LanguageItem;
import app.docreader.ui.ListItemClickListener;

/**
 * Rows of the language screen: flag (an asset image), name, native name and a mark on the current
 * language. Tapping a row switches the app to that language (ListItemClickListener's default kind).
 */
public final class LanguageChangeHandler extends RecyclerView.Adapter<LanguageChangeHandler.Row> {
    public final Activity activity;
    public final List<LanguageItem> items;
    public Object listener;

    public LanguageChangeHandler(Activity activity, List<LanguageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so it gets the parent's layout
        // params and RecyclerView adds it itself.
        return new Row(LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        LanguageItem item = items.get(position);
        holder.name.setText(item.name);
        holder.nativeName.setText(item.nativeName);
        // The flag is an asset path; try-with-resources closes the stream whether or not decoding
        // works.
        try (InputStream in = activity.getAssets().open(item.flag)) {
            holder.flag.setImageDrawable(Drawable.createFromStream(in, item.flag));
        } catch (IOException e) {
            // Clearing the image matters because rows are reused: without it a failed load would
            // leave the flag of an earlier language showing.
            holder.flag.setImageDrawable(null);
        }
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // between selected and unselected rows.
        holder.selectedMark.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        // A new listener is made on each bind, so after reuse the row reports its current position
        // and item, not those of an earlier binding.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position, item, 3));
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final TextView nativeName;
        public final ImageView selectedMark;

        public Row(View view) {
            super(view);
            flag = view.findViewById(R.id.languageFlag);
            name = view.findViewById(R.id.languageName);
            nativeName = view.findViewById(R.id.languageNativeName);
            selectedMark = view.findViewById(R.id.languageSelected);
        }
    }
}
