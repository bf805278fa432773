/*
 * Shares eleven Object fields among unrelated roles chosen by the constructor: a request queue
 * with a dispatcher and four started worker threads, a set of named dictionaries, a
 * signal-fetching chain, and the view sets of several screens. Each method casts fields to the
 * types one constructor stored, so it works only on an instance from that constructor. enqueue,
 * restartWorkers and drainListeners need the (k5_2, ym) one; appendEntry, remapKey and buildBundle
 * need the int one with variant 8; fetchSignals needs the eleven-argument rp0 one. inflate builds
 * a view-set instance itself. A field holding another type makes the cast throw
 * ClassCastException.
 */
package app.pdf.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c9.s0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.qp0;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.tc1;
import com.google.android.gms.internal.ads.u4_2;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.yo0;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.techpulsestudio.documentReader.Pdfreader.R;

import ja.b3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import la.c0_2;

import kotlin.d3_2;
import kotlin.h2_2;
import kotlin.k2_2;
import kotlin.m1_2;

public final class PdfTaskHub {
    public Object layoutFirst;
    public Object layoutSecond;
    public Object requestQueue;
    public Object uploadQueue;
    public Object toolBar;
    public Object lottieView;
    public Object titleView;
    public Object workerThread;
    public Object progressBar;
    public Object recyclerView;
    public Object searchView;

    /**
     * The list is locked while it is iterated. On an instance from the (k5_2, ym) constructor it
     * starts as an empty ArrayList, so the loop body is skipped and the call returns at once.
     */
    public final void drainListeners() {
        synchronized (((List) this.recyclerView)) {
            Iterator it = ((List) this.recyclerView).iterator();
            // Any registered listener aborts here.
            if (it.hasNext()) {
                yo0.x(it.next());
                throw null;
            }
        }
    }

    /**
     * Stops the current dispatcher and any existing workers by setting their i flag and
     * interrupting them. It then builds and starts a fresh dispatcher over both queues, the cache
     * and the delivery object, followed by four new workers that all take from uploadQueue, with
     * lottieView cast to t4_2. Old threads are only signalled, not joined, so old and new threads
     * may briefly run together. On the first call every slot is still null, so nothing is stopped.
     */
    public final void restartWorkers() {
        o4_2 dispatcher = (o4_2) this.workerThread;
        if (dispatcher != null) {
            dispatcher.i = true;
            dispatcher.interrupt();
        }
        int index = 0;
        // The bound of 4 matches the u4_2[4] array the (k5_2, ym) constructor allocates; an array
        // shorter than that would throw ArrayIndexOutOfBoundsException.
        for (int slot = 0; slot < 4; slot++) {
            u4_2 worker = ((u4_2[]) this.titleView)[slot];
            if (worker != null) {
                worker.i = true;
                worker.interrupt();
            }
        }
        PriorityBlockingQueue cacheQueue = (PriorityBlockingQueue) this.requestQueue;
        PriorityBlockingQueue networkQueue = (PriorityBlockingQueue) this.uploadQueue;
        k5_2 cache = (k5_2) this.toolBar;
        uv delivery = (uv) this.searchView;
        // The new dispatcher replaces workerThread before the workers start, so the next restart
        // stops this one.
        o4_2 newDispatcher = new o4_2(cacheQueue, networkQueue, cache, delivery);
        this.workerThread = newDispatcher;
        newDispatcher.start();
        while (index < 4) {
            u4_2 newWorker = new u4_2((PriorityBlockingQueue) this.uploadQueue, (t4_2) this.lottieView, (k5_2) this.toolBar, (uv) this.searchView);
            ((u4_2[]) this.titleView)[index] = newWorker;
            newWorker.start();
            index++;
        }
    }

    /**
     * Inflates dialog_merge_pdf with no parent and looks up ten required children in turn. id
     * always holds the id being looked up, so when a lookup returns null the exception names that
     * first missing view and later lookups are skipped.
     */
    public static PdfTaskHub inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_merge_pdf, null, false);
        int id = R.id.checkBoxPassword;
        CheckBox checkBox = (CheckBox) com.bumptech.glide.d_2.t(root, id);
        if (checkBox != null) {
            id = R.id.dialogTitle;
            TextView textView = (TextView) com.bumptech.glide.d_2.t(root, id);
            if (textView != null) {
                id = R.id.editPDFFileName;
                TextInputEditText textInputEditText = (TextInputEditText) com.bumptech.glide.d_2.t(root, id);
                if (textInputEditText != null) {
                    id = R.id.editPassword;
                    TextInputEditText textInputEditText2 = (TextInputEditText) com.bumptech.glide.d_2.t(root, id);
                    if (textInputEditText2 != null) {
                        id = R.id.passLayout;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.t(root, id);
                        if (linearLayout != null) {
                            id = R.id.passwordlayout;
                            TextInputLayout textInputLayout = (TextInputLayout) com.bumptech.glide.d_2.t(root, id);
                            if (textInputLayout != null) {
                                id = R.id.rl_add;
                                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.t(root, id);
                                if (relativeLayout != null) {
                                    id = R.id.rl_cancel;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.d_2.t(root, id);
                                    if (relativeLayout2 != null) {
                                        id = R.id.textLocation;
                                        TextView textView2 = (TextView) com.bumptech.glide.d_2.t(root, id);
                                        if (textView2 != null) {
                                            id = R.id.txt_add;
                                            TextView textView3 = (TextView) com.bumptech.glide.d_2.t(root, id);
                                            if (textView3 != null) {
                                                // The root itself must be a ScrollView. The views go
                                                // to the ScrollView constructor, which spreads them
                                                // over the fields, for example checkBox into
                                                // uploadQueue.
                                                return new PdfTaskHub((ScrollView) root, checkBox, textView, textInputEditText, textInputEditText2, linearLayout, textInputLayout, relativeLayout, relativeLayout2, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Stores reference in the requestQueue dictionary under remapKey(name). On variant-8 instances
     * the reserved set is null, so the name is used unchanged.
     */
    public final void appendEntry(k2_2 name, h2_2 reference) {
        ((m1_2) this.requestQueue).G(remapKey(name), reference);
    }

    public final d3_2 buildBundle() {
        d3_2 resources = new d3_2();
        m1_2 original = (m1_2) this.progressBar;
        if (original != null) {
            resources.c.putAll(original.c);
        }
        resources.I((m1_2) this.layoutFirst, k2_2.U1);
        resources.I((m1_2) this.layoutSecond, k2_2.U5);
        resources.I((m1_2) this.requestQueue, k2_2.K0);
        resources.I((m1_2) this.uploadQueue, k2_2.S3);
        resources.I((m1_2) this.toolBar, k2_2.D4);
        resources.I((m1_2) this.lottieView, k2_2.H1);
        resources.I((m1_2) this.titleView, k2_2.b4);
        return resources;
    }

    // Maps a name to one not in the reserved set, reusing earlier mappings.
    public final k2_2 remapKey(k2_2 name) {
        k2_2 candidate;
        // With no reserved set, the name passes through unchanged and no mapping is recorded.
        if (((HashSet) this.workerThread) == null) {
            return name;
        }
        HashMap usedNames = (HashMap) this.searchView;
        k2_2 mapped = (k2_2) usedNames.get(name);
        if (mapped != null) {
            return mapped;
        }
        // Candidates come from the counter in recyclerView[0], read and then incremented. Starting
        // from 0, with entries equal to Xi0 and Xi1 in the set, the loop tries Xi0, then Xi1, then
        // returns Xi2 and leaves the counter at 3. The counter never resets, so later names
        // continue from there.
        do {
            candidate = new k2_2("Xi" + ((int[]) this.recyclerView)[0]++, true);
        } while (((HashSet) this.workerThread).contains(candidate));
        usedNames.put(name, candidate);
        return candidate;
    }

    /**
     * Ties the request to this hub, adds it to the tracking set under that set's own lock, gives
     * it the next sequence number and calls d with the add-to-queue marker. Only then does it put
     * the request on requestQueue, so y and x are set before anything can take it from the queue.
     * The counter starts at 0, so the first request gets 1.
     */
    public final void enqueue(y4_2 request) {
        request.y = this;
        synchronized (((Set) this.layoutSecond)) {
            ((Set) this.layoutSecond).add(request);
        }
        request.x = ((AtomicInteger) this.layoutFirst).incrementAndGet();
        request.d("add-to-queue");
        drainListeners();
        ((PriorityBlockingQueue) this.requestQueue).add(request);
    }

    /**
     * Builds a two-stage chain. The first stage is a SIGNALS step from progressBar's f on an empty
     * Bundle; the second is a REQUEST_PARCEL step that combines those signals with titleView's d
     * result and continues with a p8_2 holding this hub and the signals. The rp0, s0_2 and tc1
     * must come from the eleven-argument constructor.
     */
    public final jp0 fetchSignals() {
        jp0 signals = ic.a_2.F0(((s0_2) this.progressBar).f(new Bundle()), qp0.SIGNALS, (rp0) this.layoutFirst).h();
        return ((rp0) this.layoutFirst).a(qp0.REQUEST_PARCEL, signals, (iz0) ((tc1) this.titleView).d()).c(new p8_2(3, this, signals)).h();
    }

    /**
     * toolBar points back to this hub. searchView is built last from lottieView, titleView,
     * workerThread, progressBar and the shared value in recyclerView, so those must be assigned
     * first. The (ed1) casts require zc1.a to return an ed1.
     */
    public PdfTaskHub(iv component, Context context, String name, b3_2 options) {
        this.toolBar = this;
        this.uploadQueue = component;
        this.layoutFirst = context;
        this.layoutSecond = options;
        this.requestQueue = name;
        this.lottieView = zc1.a(context);
        this.titleView = zc1.a(options);
        ed1 source = component.g;
        this.workerThread = xc1.b(new y30(source, 21));
        this.progressBar = xc1.b(com.bumptech.glide.c_2.i);
        ed1 shared = xc1.b(kb.f_2.j);
        this.recyclerView = shared;
        this.searchView = xc1.b(new fb0((ed1) this.lottieView, component.h, (ed1) this.titleView, component.z, (ed1) this.workerThread, (ed1) this.progressBar, me.j_2.s, shared, 5));
    }

    public PdfTaskHub(int variant) {
        // Only variant 8 sets up the dictionaries.
        if (variant != 8) {
            return;
        }
        this.layoutFirst = new m1_2();
        this.layoutSecond = new m1_2();
        this.requestQueue = new m1_2();
        this.uploadQueue = new m1_2();
        this.toolBar = new m1_2();
        this.lottieView = new m1_2();
        this.titleView = new m1_2();
        // The counter starts at 0, so a generated name would begin at Xi0. But workerThread and
        // searchView stay null here, so remapKey returns names unchanged on these instances.
        this.recyclerView = new int[]{0};
    }

    /**
     * View-set constructors do not follow parameter order: here frameLayout goes to uploadQueue
     * and linearLayout to requestQueue, so a reader must cast each field by this mapping.
     */
    public PdfTaskHub(RoundCornerLayout roundCornerLayout, RoundCornerLayout roundCornerLayout2, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, AppToolBar appToolBar, LinearLayout linearLayout, v_2 widget, LinearLayout linearLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.layoutFirst = roundCornerLayout;
        this.layoutSecond = roundCornerLayout2;
        this.uploadQueue = frameLayout;
        this.lottieView = lottieAnimationView;
        this.toolBar = appToolBar;
        this.requestQueue = linearLayout;
        this.workerThread = widget;
        this.titleView = linearLayout2;
        this.recyclerView = recyclerView;
        this.progressBar = swipeRefreshLayout;
        this.searchView = textView;
    }

    /**
     * adView lands in requestQueue and linearLayout in uploadQueue, the reverse of the FrameLayout
     * and AdView placement in the RelativeLayout constructor below.
     */
    public PdfTaskHub(RoundCornerLayout roundCornerLayout, RoundCornerLayout roundCornerLayout2, LinearLayout linearLayout, AdView adView, AppToolBar appToolBar, RecyclerView recyclerView, v_2 widget, LinearLayout linearLayout2, TextView textView, ProgressBar progressBar, RecyclerView recyclerView2) {
        this.layoutFirst = roundCornerLayout;
        this.layoutSecond = roundCornerLayout2;
        this.uploadQueue = linearLayout;
        this.requestQueue = adView;
        this.toolBar = appToolBar;
        this.recyclerView = recyclerView;
        this.workerThread = widget;
        this.lottieView = linearLayout2;
        this.titleView = textView;
        this.progressBar = progressBar;
        this.searchView = recyclerView2;
    }

    public PdfTaskHub(ScrollView scrollView, CheckBox checkBox, TextView textView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayout linearLayout, TextInputLayout textInputLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, TextView textView3) {
        this.requestQueue = scrollView;
        this.uploadQueue = checkBox;
        this.toolBar = textView;
        this.lottieView = textInputEditText;
        this.titleView = textInputEditText2;
        this.workerThread = linearLayout;
        this.progressBar = textInputLayout;
        this.layoutFirst = relativeLayout;
        this.layoutSecond = relativeLayout2;
        this.recyclerView = textView2;
        this.searchView = textView3;
    }

    public PdfTaskHub(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AdView adView, FrameLayout frameLayout, AppToolBar appToolBar, LottieAnimationView lottieAnimationView, AppTextView appTextView, v_2 widget, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView) {
        this.layoutFirst = relativeLayout;
        this.layoutSecond = relativeLayout2;
        this.requestQueue = adView;
        this.uploadQueue = frameLayout;
        this.toolBar = appToolBar;
        this.lottieView = lottieAnimationView;
        this.titleView = appTextView;
        this.workerThread = widget;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /**
     * Stores what fetchSignals reads: taskFactory in layoutFirst, signalSource in progressBar and
     * provider in titleView. The other eight arguments are only stored.
     */
    public PdfTaskHub(rp0 taskFactory, er clientInfo, ApplicationInfo applicationInfo, String name, ArrayList arrayList, PackageInfo packageInfo, tc1 provider, c0_2 settings, String tag, s0_2 signalSource, co0 params) {
        this.layoutFirst = taskFactory;
        this.layoutSecond = clientInfo;
        this.requestQueue = applicationInfo;
        this.uploadQueue = name;
        this.toolBar = arrayList;
        this.lottieView = packageInfo;
        this.titleView = provider;
        this.workerThread = tag;
        this.progressBar = signalSource;
        this.recyclerView = settings;
        this.searchView = params;
    }

    /**
     * Prepares the request-queue role: a sequence counter, the tracked-request set, two priority
     * queues, two lists and a four-slot worker array, with delivery wrapping a Handler on the main
     * looper. No thread starts until restartWorkers is called.
     */
    public PdfTaskHub(k5_2 cache, ym network) {
        uv delivery = new uv(new Handler(Looper.getMainLooper()));
        this.layoutFirst = new AtomicInteger();
        this.layoutSecond = new HashSet();
        this.requestQueue = new PriorityBlockingQueue();
        this.uploadQueue = new PriorityBlockingQueue();
        this.progressBar = new ArrayList();
        this.recyclerView = new ArrayList();
        this.toolBar = cache;
        this.lottieView = network;
        this.titleView = new u4_2[4];
        this.searchView = delivery;
    }
}
