/*
 * Ad event listener with two behaviours chosen by the constructor. In mode 0 it serves a native-ad
 * row of the storage list: a successful load stops and hides the shimmer and shows the template
 * view, a failure is only logged, and every other event is ignored. In mode 1 it fronts an
 * AdViewHost: load success and failure first refresh the host's info receiver, then every event is
 * passed to the optional delegate while the lock is held.
 */
package app.listing;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import adclient.AdInfo;
import adclient.AdManager;
import adclient.AdViewHost;

import adlog.AdLogger;

import ads.AdListener;
import ads.LoadAdError;

import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;

import shim.InfoReceiver;

public final class AdListenerAdapter extends AdListener {
    // 0: native ad item of the storage list, 1: forwards callbacks to the delegate
    public final int mode;
    /**
     * Holds the StorageListAdapter in mode 0 and the AdViewHost in mode 1; only mode 1 reads it.
     */
    public final Object owner;
    // In mode 0 the shimmer layout, in mode 1 the lock guarding the delegate
    public final Object lock;
    /**
     * In mode 0 this is the TemplateView to reveal; in mode 1 it is the AdListener that receives
     * forwarded events, or null to drop them.
     */
    public Object delegate;

    /**
     * Mode 1: the lock is a fresh private object and the delegate starts as null, so events are
     * dropped until a delegate is assigned.
     */
    public AdListenerAdapter(AdViewHost host) {
        mode = 1;
        owner = host;
        lock = new Object();
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 1:
                // Reading and calling the delegate under the lock means any writer that also takes
                // the lock cannot swap it in between.
                synchronized (lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Here the default branch is mode 1, unlike the click, close, impression and open
        // handlers, where the default branch means mode 0.
        switch (mode) {
            case 0:
                Log.d("TAG==", "onAdFailedToLoad() called with: loadAdError = [" + loadAdError + "]");
                return;
            default:
                AdViewHost host = (AdViewHost) owner;
                InfoReceiver receiver = host.infoReceiver;
                AdManager adManager = host.adManager;
                AdInfo adInfo;
                // A missing manager and a failing remote call both yield null info, and the
                // receiver is still updated with that null before the delegate hears of the
                // failure.
                if (adManager != null) {
                    try {
                        adInfo = adManager.fetchInfo();
                    } catch (RemoteException e) {
                        AdLogger.logRemoteFailure("#007 Could not call remote method.", e);
                        adInfo = null;
                    }
                } else {
                    adInfo = null;
                }
                receiver.update(adInfo);
                // The info fetch runs outside the lock, so a slow remote call does not hold up
                // other forwarded events.
                synchronized (lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(loadAdError);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0:
                Log.d("TAG==", "onAdLoaded() called");
                // In mode 0 the lock field holds the shimmer layout, so this cast is only valid
                // for the row constructor. Hiding the shimmer and then showing the template
                // reverses the state onBindViewHolder set before the load.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) lock;
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                ((TemplateView) delegate).setVisibility(View.VISIBLE);
                return;
            default:
                AdViewHost host = (AdViewHost) owner;
                InfoReceiver receiver = host.infoReceiver;
                AdManager adManager = host.adManager;
                AdInfo adInfo;
                if (adManager != null) {
                    try {
                        adInfo = adManager.fetchInfo();
                    } catch (RemoteException e) {
                        AdLogger.logRemoteFailure("#007 Could not call remote method.", e);
                        adInfo = null;
                    }
                } else {
                    adInfo = null;
                }
                // This is the same refresh as on failure: the info is null when the manager is
                // absent or the remote call throws.
                receiver.update(adInfo);
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    AdListener adListener = (AdListener) delegate;
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Mode 0: wires the row's shimmer and template views so that onAdLoaded can swap them.
     */
    public AdListenerAdapter(StorageListAdapter adapter, ShimmerFrameLayout shimmerFrameLayout, TemplateView templateView) {
        mode = 0;
        owner = adapter;
        lock = shimmerFrameLayout;
        delegate = templateView;
    }
}
