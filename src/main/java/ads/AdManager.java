package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import adcallbacks.ActivityAdCallback;
import adloader.AdLoader;
import app.shim.AdRequestBuilder;

/**
 * The app's ads: the banner a screen shows in its ad frame, and the document reader's shared
 * interstitial (fetching while a load runs, adLoaded once one is ready, callback told of its
 * events).
 */
public final class AdManager {
    public final Activity activity;
    public final Context context;
    public ActivityAdCallback callback;
    public boolean fetching;
    public boolean adLoaded;
    public AdLoader interstitialAd;

    public AdManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Puts a banner in the frame, with the label shown while it loads. A loaded banner hides the
     * label; when none comes, the frame and label are hidden so the screen has no empty ad space.
     */
    public void loadAd(final FrameLayout frame, final TextView label) {
        Context viewContext = activity != null ? activity : context;
        AdView adView = new AdView(viewContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(viewContext.getString(R.string.admob_banner_id));
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        label.setVisibility(View.VISIBLE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                label.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                label.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
            }
        });
        adView.a(new AdRequest(new AdRequestBuilder(18)));
    }
}
