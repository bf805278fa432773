/*
 * Packs one deferred action into a Runnable, with kind picking the branch in run and the three
 * Object slots cast to whatever that branch expects. Kinds 2 and 18 post tasks themselves, so one
 * task can lead into another. The branches cover font delivery, calling a Callable and handing its
 * result to a consumer on a Handler, fragment transition steps, background work start and
 * completion, constraint tracking and dialog teardown before an interstitial. The rest handle a
 * file list refresh, an auth intent launch, ad event forwarding, loading stored ad preferences,
 * cookie signal collection, lifecycle callback replay, a header fling frame and view detachment.
 */
package app.runner;

import adevents.AdEventRelay;

import adloader.AdLoader;

import ads.AdManager;

import adrequest.AdRequest;

import adroot.AppRoot;

import adutil.AdLog;
import adutil.AdPreferenceStore;
import adutil.WebViewHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.f1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;

import api.CallbackFragment;
import api.SupportCallbackFragment;

import bytecopy.ByteCopy;

import client.ClientTask;

import com.dropbox.core.android.AuthActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.cj_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.material.appbar.AppBarLayout;

import dispatch.AdRequestDispatcher;

import effects.ViewStateApplier;

import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FileItem;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.listing.MultiTypeAdapter;
import app.listing.StorageListAdapter;


import org.json.JSONException;
import org.json.JSONObject;

import app.share.ProgressDialogHelper;

import app.shim.AdRequestBuilder;
import app.shim.LottieValueCallback;

import androidx.core.view.ViewCompat;

import work.WorkLogger;
import work.WorkResult;

import workimpl.ExecutionCallback;
import workimpl.WorkController;
import workimpl.WorkProcessor;
import workimpl.WorkerRunner;

// Runs one deferred task; which one is chosen by kind, and the meaning of the three slots depends on it.
public final class TaskRunnable implements Runnable {
   /**
    * Set once at construction. Any value without its own case in run, including negative ones,
    * takes the view-detach default.
    */
   public final int kind;
    /**
     * target, first and second have no fixed meaning. Each branch of run casts them to its own
     * types, so a non-null slot of the wrong type only fails, with ClassCastException, when run
     * executes.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Takes kind last, while the other four-argument constructor takes it first. Java picks the
     * overload by where the int sits, so callers must order the slots to match the constructor
     * they use.
     */
    public TaskRunnable(Object firstArg, Object secondArg, Object targetArg, int kindArg) {
        this.kind = kindArg;
        this.target = targetArg;
        this.first = firstArg;
        this.second = secondArg;
    }

    /**
     * Loads each stored ad setting from the "admob" preference file into store while holding
     * store.lock. Each key defaults to the field's current value, so a missing key leaves that
     * field unchanged. onPreferencesLoaded runs last, still inside the lock, after every field is
     * assigned.
     */
    private final void applyPreferences() {
        AdPreferenceStore store = (AdPreferenceStore) this.first;
        Context context = (Context) this.second;
        // Throws NullPointerException early if first is null, before any preference file is
        // opened.
        store.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        synchronized (store.lock) {
            store.preferences = sharedPreferences;
            store.editor = edit;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            store.useHttps = store.preferences.getBoolean("use_https", store.useHttps);
            store.contentUrlOptedOut = store.preferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
            store.contentUrlHashes = store.preferences.getString("content_url_hashes", store.contentUrlHashes);
            store.gadIdless = store.preferences.getBoolean("gad_idless", store.gadIdless);
            store.contentVerticalOptedOut = store.preferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
            store.contentVerticalHashes = store.preferences.getString("content_vertical_hashes", store.contentVerticalHashes);
            store.versionCode = store.preferences.getInt("version_code", store.versionCode);
            // The settings pair is rebuilt as a new object from two keys, each defaulting to the
            // matching value in the current object.
            store.appSettings = new oq(store.preferences.getLong("app_settings_last_update_ms", store.appSettings.f), store.preferences.getString("app_settings_json", store.appSettings.e));
            store.appLastBackgroundTimeMs = store.preferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
            store.requestInSessionCount = store.preferences.getInt("request_in_session_count", store.requestInSessionCount);
            store.firstAdRequestTimeMs = store.preferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
            store.neverPoolSlots = store.preferences.getStringSet("never_pool_slots", store.neverPoolSlots);
            store.displayCutout = store.preferences.getString("display_cutout", store.displayCutout);
            store.appMeasurementNpa = store.preferences.getInt("app_measurement_npa", store.appMeasurementNpa);
            store.sdAppMeasureNpa = store.preferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
            store.sdAppMeasureNpaTimestamp = store.preferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTimestamp);
            store.inspectorInfo = store.preferences.getString("inspector_info", store.inspectorInfo);
            store.linkedDevice = store.preferences.getBoolean("linked_device", store.linkedDevice);
            store.linkedAdUnit = store.preferences.getString("linked_ad_unit", store.linkedAdUnit);
            store.gdprApplies = store.preferences.getString("IABTCF_gdprApplies", store.gdprApplies);
            store.purposeConsents = store.preferences.getString("IABTCF_PurposeConsents", store.purposeConsents);
            store.tcString = store.preferences.getString("IABTCF_TCString", store.tcString);
            store.consentForCookies = store.preferences.getInt("gad_has_consent_for_cookies", store.consentForCookies);
            try {
                // A missing key parses as "{}", an empty JSON object. Malformed stored text throws
                // JSONException, which is logged and leaves nativeAdvancedSettings as it was.
                store.nativeAdvancedSettings = new JSONObject(store.preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                AdLog.logException("Could not convert native advanced settings to json object", e);
            }
            store.onPreferencesLoaded();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object targetValue = this.target;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // The typeface reaches the receiver only when one is set. A null receiver drops
                // it.
                fontload.TypefaceCallbackHolder holder = (fontload.TypefaceCallbackHolder) firstValue;
                Typeface typeface = (Typeface) second;
                ByteCopy byteCopy = (ByteCopy) holder.receiver;
                if (byteCopy != null) {
                    byteCopy.applyTypeface(typeface);
                    return;
                }
                return;
            // Kind 1 is the delivery half of kind 2: the consumer in first receives second on
            // whichever thread runs this task.
            case 1:
                ((androidx.core.util.Consumer) firstValue).accept(second);
               return;
            case 2:
                // Any exception from call is swallowed and leaves callResult null, so the consumer
                // is still called, with null.
                Object callResult = null;
                try {
                    callResult = ((Callable) firstValue).call();
                } catch (Exception ignored) {
                }
                // Wraps the result in a kind 1 task built with the kind-first constructor: this
                // becomes target, the consumer first and the result second. Posting it to the
                // Handler in target moves delivery onto that Handler's thread.
                androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) second;
                ((Handler) targetValue).post(new TaskRunnable(1, this, consumer, callResult));
                return;
            case 3:
                List list = (List) firstValue;
                f1_2 operation = (f1_2) second;
                // The contains check lets the step run at most once per operation. The first run
                // removes the operation, so a later run for the same one does nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((androidx.fragment.app.k_2) targetValue).getClass();
                    View view = operation.c.getView();
                    ViewStateApplier.apply(operation.a, view);
                    return;
                }
                return;
            case 4:
                ((androidx.fragment.app.j_2) firstValue).c();
                // Level 2 is Log.VERBOSE, so the completion message is built only when verbose
                // logging is on for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((f1_2) second) + "has completed");
                    return;
                }
                return;
            case 5:
                // outcome starts as true. If get is interrupted or throws ExecutionException, the
                // callback still runs and reports true for executedId.
                boolean outcome = true;
                try {
                    outcome = (Boolean) ((futures.BaseFuture) ((concurrent.PendingFuture) targetValue)).get();
                } catch (InterruptedException | ExecutionException ignoredFailure) {
                }
                ExecutionCallback callback = (ExecutionCallback) firstValue;
                String executedId = (String) second;
                callback.onExecuted(executedId, outcome);
                return;
            case 6:
                // The future in second ends up holding either the worker's own future or a
                // failure. Any Throwable, including one from the prerequisite future in first,
                // goes to setException rather than escaping run.
                futures.ResultFuture resultFuture = (futures.ResultFuture) second;
                try {
                    ((futures.BaseFuture) ((concurrent.PendingFuture) firstValue)).get();
                    // Reached only after the future in first completes without throwing.
                    WorkLogger.get().debug(WorkerRunner.TAG, String.format("Starting work for %s", ((WorkerRunner) targetValue).workSpec.workerName));
                    WorkerRunner runner = (WorkerRunner) targetValue;
                    // innerFuture is stored on the runner before it is chained into resultFuture.
                    runner.innerFuture = runner.worker.startWork();
                    resultFuture.setFuture(runner.innerFuture);
                    return;
                } catch (Throwable error) {
                    resultFuture.setException(error);
                    return;
                }
            case 7:
                String workDescription = (String) second;
                WorkerRunner workerRunner = (WorkerRunner) targetValue;
                futures.ResultFuture pendingResult = (futures.ResultFuture) firstValue;
                // The finally block calls finishWork on every path: null result, success,
                // cancellation or failure.
                try {
                    try {
                        WorkResult result = (WorkResult) pendingResult.get();
                        // A null result is only logged, and workerRunner.result keeps its earlier
                        // value.
                        if (result == null) {
                            WorkLogger.get().error(WorkerRunner.TAG, String.format("%s returned a null result. Treating it as a failure.", workerRunner.workSpec.workerName));
                            return;
                        }
                        WorkLogger.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", workerRunner.workSpec.workerName, result));
                        workerRunner.result = result;
                        return;
                    } catch (CancellationException cancelled) {
                        // Cancellation is logged at info level, not error, and uses the
                        // description from second rather than the worker name.
                        WorkLogger.get().info(WorkerRunner.TAG, String.format("%s was cancelled", workDescription), cancelled);
                        return;
                    } catch (InterruptedException | ExecutionException failure) {

                        WorkLogger.get().error(WorkerRunner.TAG, String.format("%s failed because it threw an exception/error", workDescription), failure);
                        return;
                    }
                } finally {
                    workerRunner.finishWork();
                }
            case 8:
                // Only specs that exist and have constraints are tracked. An unknown id or an
                // unconstrained spec leaves the scheduler unchanged.
                workmodel.WorkSpecEntry spec = ((WorkDatabase) firstValue).s().getWorkSpec((String) second);
                if (spec != null && spec.hasConstraints()) {
                    // The map, the list and the tracker change together under the scheduler's
                    // lock. The tracker receives the whole list each time, not just the new spec.
                    synchronized (((scheduling.ConstraintScheduler) targetValue).lock) {
                        scheduling.ConstraintScheduler scheduler = (scheduling.ConstraintScheduler) targetValue;
                        scheduler.trackedById.put((String) second, spec);
                        scheduler.trackedSpecs.add(spec);
                        scheduling.ConstraintScheduler schedulerRef = (scheduling.ConstraintScheduler) targetValue;
                        schedulerRef.constraintTracker.replace(schedulerRef.trackedSpecs);
                    }
                    return;
                }
                return;
            case 9:
                WorkProcessor processor = ((WorkController) firstValue).processor;
                String startId = (String) second;
                processor.startWork((LottieValueCallback) targetValue, startId);
                return;
            case 10:
                ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) firstValue;
                progressDialogHelper.getClass();
                // Layout modes compare case-insensitively, and the Lottie animation is cancelled
                // only when one exists.
                if (progressDialogHelper.layoutMode.equalsIgnoreCase("withLottie") && progressDialogHelper.animation != null) {
                    progressDialogHelper.animation.cancelAnimation();
                }
                if (progressDialogHelper.layoutMode.equalsIgnoreCase("withGIF")) {
                    // A null image, or a drawable that is not a GifDrawable, throws here. The
                    // exception is printed and teardown goes on to the dismiss.
                    try {
                        ((com.bumptech.glide.load.resource.gif.GifDrawable) progressDialogHelper.image.getDrawable()).stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The dialog is dismissed before the interstitial shows. When no interstitial is
                // loaded, the task ends after the dismiss.
                progressDialogHelper.dialog.dismiss();
                AdManager adManager = (AdManager) targetValue;
                if (adManager.interstitialAd != null) {
                    Activity activity = (Activity) second;
                    AdLoader adLoader = adManager.interstitialAd;
                    adLoader.show(activity);
                    return;
                }
                return;
            case 11:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) targetValue;
                // Replaces the entries with the list from first, then inserts a copy of the
                // preceding item at index 3 and at each nonzero multiple of 10. The loop re-reads
                // size, so inserted copies lengthen the list as it runs: a b c d e becomes a b c c
                // d e.
                fileBrowserFragment.entries.clear();
                fileBrowserFragment.entries.addAll((List) firstValue);
                for (int index = 0; index < fileBrowserFragment.entries.size(); index++) {
                    if (index == 3 || (index != 0 && index % 10 == 0)) {
                        List entryList = fileBrowserFragment.entries;
                        if (entryList.size() >= index) {
                            entryList.add(index, (FileItem) entryList.get(index - 1));
                        }
                    }
                }
                StorageListAdapter fileAdapter = fileBrowserFragment.fileAdapter;
                // The adapter gets the fragment's own list reference, so later changes to entries
                // show through it.
                fileAdapter.items = fileBrowserFragment.entries;
                fileAdapter.d();
                ((SwipeRefreshLayout) fileBrowserFragment.binding.r).setRefreshing(false);
                MultiTypeAdapter multiTypeAdapter = fileBrowserFragment.pathAdapter;
                String path = (String) second;
                // The path adapter keeps the full path from second in inflater and its
                // File.separator segments in context. With "/" as separator, "/a/b" splits into
                // "", "a" and "b".
                multiTypeAdapter.inflater = path;
                multiTypeAdapter.context = path.split(File.separator);
                multiTypeAdapter.d();
                RecyclerView recyclerView = (RecyclerView) fileBrowserFragment.binding.n;
                // Smooth scrolling to position 0 is skipped while layout is suppressed. Without a
                // layout manager it only logs an error.
                if (!recyclerView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        layoutManager.smoothScrollToPosition(recyclerView, null, 0);
                    }
                }
                ((RecyclerView) fileBrowserFragment.binding.n).scrollToPosition(fileBrowserFragment.pathAdapter.getItemCount() - 1);
                return;
            case 12:
                Intent intent = (Intent) firstValue;
                AuthActivity authActivity = (AuthActivity) targetValue;
                Log.d("com.dropbox.core.android.AuthActivity", "running startActivity in handler");
                // An ActivityNotFoundException from either branch finishes the activity and
                // returns early. J is set, and c called, only when no exception was thrown.
                try {
                    PackageInfo packageInfo = authhelper.AppPackageResolver.resolve(authActivity, intent);
                    if (packageInfo != null) {
                        authActivity.startActivity(intent);
                    } else {
                        AuthActivity.a(authActivity, (String) second);
                    }
                } catch (ActivityNotFoundException e2) {
                    Log.e("com.dropbox.core.android.AuthActivity", "Could not launch intent. User may have restricted profile", e2);
                    authActivity.finish();
                    return;
                }
                authActivity.J = (String) second;
                AuthActivity.c(null, null, null, null);
                return;
            case 13:
                AdEventRelay relay = (AdEventRelay) firstValue;
                String eventName = (String) second;
                Map eventParams = (Map) targetValue;
                cj_2 listener = relay.listener;
                // With no listener set, the event is dropped.
                if (listener != null) {
                    listener.b(eventName, eventParams);
                }
                return;
            case 14:
                // Instances from the two-argument constructor always reach this case.
                applyPreferences();
                return;
            case 15:
                adsignals.CookieSignalCollector collector = (adsignals.CookieSignalCollector) firstValue;
                Bundle bundle = (Bundle) second;
                ClientTask clientTask = (ClientTask) targetValue;
                // Throws NullPointerException early if first is null.
                collector.getClass();
                WebViewHelper webViewHelper = AppRoot.instance.webViewHelper;
                Context adContext = collector.context;
                CookieManager cookieManager = webViewHelper.getCookieManager();
                // accept_3p_cookie is false when the helper returns no CookieManager. Otherwise it
                // reports whether third-party cookies are accepted for the collector's WebView.
                bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(collector.webView) : false);
                AdRequestBuilder builder = new AdRequestBuilder(18);
                builder.addExtras(bundle);
                // The request carries the bundle as extras and is dispatched with the collector's
                // context, together with the clientTask from target.
                AdRequestDispatcher.dispatch(adContext, new AdRequest(builder), clientTask);
                return;
            case 16:
                CallbackFragment fragment = (CallbackFragment) targetValue;
                int state = fragment.state;
                Object callbackTarget = this.first;
                // Replays callbacks in order up to the fragment's current state. Above 0 it calls
                // e with the saved bundle keyed by second, or with null if nothing was saved; 2 or
                // more adds h, 3 or more adds f, and 4 or more adds i. A fragment at state 3 gets
                // e, h, f, and one at state 0 gets none.
                if (state > 0) {
                    ((LifecycleCallback) callbackTarget).e(fragment.savedState != null ? fragment.savedState.getBundle((String) second) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) callbackTarget).h();
                }
                if (fragment.state >= 3) {
                   ((LifecycleCallback) callbackTarget).f();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) callbackTarget).i();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) callbackTarget).getClass();
                    return;
                }
                return;
            case 17:
                SupportCallbackFragment supportFragment = (SupportCallbackFragment) targetValue;
                int supportState = supportFragment.state;
                Object supportCallbackTarget = this.first;
                // Same replay as kind 16, but state and the saved bundle come from the support
                // fragment.
                if (supportState > 0) {
                    ((LifecycleCallback) supportCallbackTarget).e(supportFragment.savedState != null ? supportFragment.savedState.getBundle((String) second) : null);
                }
                if (supportFragment.state >= 2) {
                    ((LifecycleCallback) supportCallbackTarget).h();
                }
                if (supportFragment.state >= 3) {
                    ((LifecycleCallback) supportCallbackTarget).f();
                }
                if (supportFragment.state >= 4) {
                    ((LifecycleCallback) supportCallbackTarget).i();
                }
                if (supportFragment.state >= 5) {
                    ((LifecycleCallback) supportCallbackTarget).getClass();
                    return;
                }
                return;
            // Kind 18 runs one frame of a header fling. While the scroller still moves, it applies
            // the current Y and reposts itself. When the scroller stops, it snaps the header
            // through the behavior, so second must be an AppBarLayout. A null view or scroller
            // ends the loop.
            case 18:
                headerbehavior.FlingHeaderBehavior headerBehavior = (headerbehavior.FlingHeaderBehavior) targetValue;
                View view2 = (View) second;
                if (view2 != null) {
                    OverScroller overScroller = headerBehavior.scroller;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.updateOffset((CoordinatorLayout) firstValue, view2, headerBehavior.scroller.getCurrY());
                            // Reposting this same instance keeps kind 18 and its slots, so the
                            // next animation frame runs this branch again.
                            ViewCompat.postOnAnimation(view2, this);
                            return;
                        }
                        headerbehavior.FlingHeaderBehavior baseBehavior = headerBehavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view2;
                        // The snap happens once, on the frame where the scroller has stopped.
                        baseBehavior.snapToChildIfNeeded((CoordinatorLayout) firstValue, appBarLayout);
                        // The lifted state follows whether the first scrolling child can still
                        // scroll up. It is changed only when lift-on-scroll is enabled.
                        if (appBarLayout.isLiftOnScroll()) {
                            appBarLayout.setLifted(headerbehavior.FlingHeaderBehavior.canScrollUp(headerbehavior.FlingHeaderBehavior.findFirstScrollingChild((CoordinatorLayout) firstValue)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Each kind without a case, including those above 18, detaches the view in first from
            // the FrameLayout in second through the helper in target.
            default:
                ((viewcontainer.ViewContainerHelper) targetValue).detachView((View) firstValue, (FrameLayout) second);
                return;
        }
    }

    /**
     * Same slots as the other four-argument constructor, in a different argument order. Kind 2
     * uses this form to build its delivery task.
     */
    public TaskRunnable(int kindArg, Object targetArg, Object firstArg, Object secondArg) {
        this.kind = kindArg;
        this.target = targetArg;
        this.first = firstArg;
        this.second = secondArg;
    }

    /**
     * Fixes kind 14, so run goes straight to applyPreferences, with store in first and context in
     * second.
     */
    public TaskRunnable(AdPreferenceStore store, Context context) {
        this.kind = 14;
        this.first = store;
        this.second = context;
        this.target = "admob";
    }
}
