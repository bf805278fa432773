/*
 * Stand-in for the Mobile Ads SDK's banner AdView. It stays an empty frame: a load (a) ends in
 * AdFailure, told to the listener if one is set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdListener;
import ads.LoadAdError;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: here it always fails. */
    public void a(ca.e_2 request) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        AdFailure.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(AdFailure.CODE, AdFailure.MESSAGE, AdFailure.DOMAIN));
            }
        });
    }
}
