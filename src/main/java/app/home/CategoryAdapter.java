/*
 * Shows a list of ModelHome categories as rows with a title, an icon and a bracketed count, which
 * the "Pdf Tools" entry leaves out. Row creation inflates recyclerview_main_item into a
 * CategoryViewHolder. Binding reads the category at the given position, and each row's tap goes to
 * a CategoryClickListener that holds this adapter and the position. The constructor starts an
 * interstitial request at once and passes this adapter to InterstitialLoadCallback.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import app.shim.AdRequestBuilder;

import app.model.ModelHome;

import app.ui.HomeFolderListener;

import ca.e_2;

import ma.a_2;

import ads.InterstitialLoadCallback;

import java.util.ArrayList;

import k1.r1_2;
import k1.s0_2;

public final class CategoryAdapter extends s0_2 {
    public final Context context;
    /**
     * A raw list whose elements are cast to ModelHome on every read; its size is the row count.
     */
    public final ArrayList categories;

    public final HomeFolderListener listener;
    /**
     * Starts null and is not assigned anywhere in this class; CategoryClickListener branches on
     * whether it is set.
     */
    public a_2 interstitialAd;
    public CategoryAdapter(Context context, ArrayList dataSet, HomeFolderListener listener) {
        this.context = context;
        this.categories = dataSet;
        this.listener = listener;
        loadAd();
    }

    public final void loadAd() {
        AdRequestBuilder requestBuilder=new AdRequestBuilder(18);
        e_2 adRequest=new e_2(requestBuilder);
        a_2.a(context,context.getString(R.string.admob_interstial_id_home),adRequest,
                new InterstitialLoadCallback(2,this));

    }


    @Override
    public final r1_2 f(RecyclerView viewGroup, int i) {
        CategoryViewHolder d =  new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recyclerview_main_item, viewGroup, false));
        return d;
    }

    @Override
    public final int a() {
        return this.categories.size();
    }
    @Override
    public final void e(r1_2 holder, final int i) {
        CategoryViewHolder holder2 = (CategoryViewHolder) holder;
        holder2.categoryName.setText(((ModelHome) this.categories.get(i)).title);
        String str = "(";
        holder2.icon.setImageResource(((ModelHome) this.categories.get(i)).imageRes);
        // The match ignores case, so a category titled "PDF TOOLS" also hides its counter.
        if (((ModelHome) this.categories.get(i)).title.equalsIgnoreCase("Pdf Tools")) {
            holder2.counter.setVisibility(View.GONE);
        } else {
            holder2.counter.setVisibility(View.VISIBLE);
            // A count of 5 shows as "(5)"; the counter is made visible again because a recycled
            // row may have had it hidden.
            holder2.counter.setText(str + ((ModelHome) this.categories.get(i)).count + ")");
        }
        View.OnClickListener onCl = new CategoryClickListener(this, i, holder2);
        holder2.a.setOnClickListener(onCl);
    }

}
