package ads;

import app.home.CategoryAdapter;
import app.home.CategoryClickListener;
import app.model.ModelFolder;
import app.model.ModelHome;
import ca.i_2;
import ma.FullScreenContentCallback;

/**
 * Kind 1: the category interstitial. When it closes, or can't be shown, the tapped category opens
 * as it would have with no ad, and the next interstitial is requested.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final int kind;
    public final CategoryClickListener clickListener;

    public InterstitialShowCallback(int kind, CategoryClickListener clickListener) {
        this.kind = kind;
        this.clickListener = clickListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openCategory();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(i_2 adError) {
        openCategory();
    }

    private void openCategory() {
        CategoryAdapter adapter = clickListener.owner;
        adapter.interstitialAd = null;
        ModelHome home = (ModelHome) adapter.categories.get(clickListener.position);
        adapter.listener.openFolder(new ModelFolder(home.count, home.title, "KING007"));
        adapter.loadAd();
    }
}
