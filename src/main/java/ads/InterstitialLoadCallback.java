package ads;

import android.util.Log;

import app.home.CategoryAdapter;
import ca.i_2;
import ma.InterstitialAdLoadCallback;
import ma.a_2;

/**
 * The home lists' interstitial loads. Kind 2 keeps the ad on the category list (a failed load
 * leaves none there, so a tap opens its item at once); kinds 1 and 3, the file lists, keep none.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    public InterstitialLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(a_2 interstitialAd) {
        store(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(i_2 loadAdError) {
        Log.d("TAG", "interstitial failed to load: " + loadAdError);
        store(null);
    }

    private void store(a_2 interstitialAd) {
        switch (kind) {
            case 2:
                ((CategoryAdapter) owner).interstitialAd = interstitialAd;
                return;
            default:
                // The file lists show no interstitial; their adHelper holds the favourites'
                // preferences editor, so the ad is not kept there.
        }
    }
}
