/*
 * Handles a tap on a category row. When the owning adapter's interstitialAd is set, it passes the
 * ad an InterstitialShowCallback built on this listener and then calls c(null) on that field.
 * Otherwise it logs and opens the category straight away through the adapter's HomeFolderListener.
 */
package app.home;

import android.util.Log;
import android.view.View;

import app.model.ModelFolder;
import app.model.ModelHome;

import ads.InterstitialShowCallback;

import ma.a_2;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter owner;
    /**
     * Fixed at bind time; the adapter builds a new listener on every bind.
     */
    public final int position;

    public CategoryClickListener(CategoryAdapter owner, int position, CategoryViewHolder holder) {
        this.owner = owner;
        this.position = position;
    }

    public final void onClick(View view) {
        CategoryAdapter adapter = owner;
        {
            Object ad=adapter.interstitialAd;
            if(ad!=null){
                ((a_2) ad).b(new InterstitialShowCallback(1, this));
                adapter.interstitialAd.c(null);

            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                // The folder gets the category's count and title, read from the adapter's list at
                // the stored position.
                Object folder=new ModelFolder(((ModelHome) adapter.categories.get(this.position)).count, ((ModelHome) adapter.categories.get(this.position)).title, "KING007");
                adapter.listener.openFolder((ModelFolder) folder);
            }
            return;
        }
    }

}
