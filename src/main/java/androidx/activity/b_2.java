/*
 * Runs one of many small deferred actions, chosen by the integer id given at construction, on the
 * target object stored beside it. Each run() call casts target to the type its branch expects and
 * does that branch's work once. The pair must match: a target of another type for an id fails with
 * ClassCastException when run() executes. Ids 0 to 18, 20 and 21 have their own branches, while 19
 * and every other value fall through to the default branch, which expects a yc.k_2. The branches
 * include menu refresh, activity recreation, back dispatch, Lottie result delivery, a premium
 * dialog, archive opening, player surface release and side sheet settling.
 */
package androidx.activity;

import a8.i1_2;
import a8.r1_2;
import a8.v1_2;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.pellezo.docxreader.ui.activities.app.CircularProgressBar;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.widgets.tableview.layoutmanager.CellLayoutManager;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.shim.h0_2;

import app.filebrowser.FileBrowserFragment;

import app.history.SharedStateHolder;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import app.listeners.DialogMainNavigationListener;

import m2.b0_2;
import m2.c0_2;
import m2.x_2;
import m2.z_2;

import app.tasks.FileTask;

public final class b_2 implements Runnable {
    /**
     * Selects the branch of run() and is fixed for the object's life.
     */
    public final int id;
    /**
     * The object the chosen branch acts on, cast inside run() to the type that branch needs.
     */
    public final Object target;

    public b_2(int i, Object obj) {
        id = i;
        target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;

            case 1:
                k_2.a((k_2) obj);
                return;

            case 2:
                ((OnBackPressedDispatcher) obj).onBackPressed();
                return;

            case 3:
                // Recreates the activity unless it is already finishing; on API 28 and above the
                // plain recreate() is used directly.
                Activity activity = (Activity) obj;
                Object initObject = a0.h_2.a;
                if (!activity.isFinishing()) {
                    int i2 = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    if (i2 >= 28) {
                        Class cls = a0.j_2.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class cls2 = a0.j_2.a;
                        boolean isOreo = i2 == 26 || i2 == 27;
                        Method method = a0.j_2.f;
                        // Below API 28 the reflective path needs the members resolved in a0.j_2,
                        // and on API 26 and 27 also the reflected method f; otherwise recreated
                        // stays false and the plain recreate() below runs.
                        if ((!isOreo || method != null) && (a0.j_2.e != null || a0.j_2.d != null)) {
                            try {
                                Object token = a0.j_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = a0.j_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // Lifecycle callbacks are registered before recreation,
                                        // and a task carrying them and the activity token is
                                        // posted to handler g, so it runs later on that handler's
                                        // thread rather than inline.
                                        a0.i_2 callbacks = new a0.i_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = a0.j_2.g;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                        try {
                                            if (isOreo) {
                                                // On API 26 and 27 the reflected method is called on
                                                // the activity thread with the token and fixed null,
                                                // 0 and false arguments instead of recreate().
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally so the task holding the
                                            // application and callbacks is queued even if invoke
                                            // or recreate throws.
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable e) {
                            }
                        }
                    }
                    // Any Throwable from the reflective path is swallowed and leaves recreated
                    // false, so this plain recreate() is the fallback.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;

            case 4:
                l1.n_2 owner = (l1.n_2) obj;
                // Clears f and calls h.o() while holding the owner's monitor, so other code
                // synchronized on owner sees both steps together.
                synchronized (owner) {
                    owner.f = false;
                    owner.h.o();
                }
                return;

            case 5:
                InputStream inputStream = (InputStream) obj;
                HashMap hashMap = m2.o_2.a;
                y2.h_2.b(inputStream);
                return;

            case 6:
                x_2 drawable = (x_2) obj;
                // Holds semaphore j0 while passing b.d() to the composition layer's r(); nothing
                // is done when no layer P is set.
                Semaphore semaphore = drawable.j0;
                u2.c_2 compositionLayer = drawable.P;
                if (compositionLayer != null) {
                    try {
                        try {
                            semaphore.acquire();
                            compositionLayer.r(drawable.b.d());
                        } catch (InterruptedException e) {
                        }
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;

            case 7:
                c0_2 task = (c0_2) obj;
                b0_2 result = task.d;
                // A null d means there is no result yet, so nothing is delivered.
                if (result != null) {
                    Object value = result.a;
                    // A non-null value goes to b(value); otherwise the stored Throwable is sent to
                    // the failure listeners.
                    if (value != null) {
                        task.b(value);
                        return;
                    }
                    Throwable th = result.b;
                    synchronized (task) {
                        // Listeners are iterated over a copy, so a listener that changes task.b
                        // during its callback does not disturb the loop; with none registered the
                        // error is only logged.
                        ArrayList arrayList = new ArrayList(task.b);
                        if (arrayList.isEmpty()) {
                            y2.b_2.c("Lottie encountered an error but no failure listener was added:", th);
                        } else {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((z_2) it.next()).a(th);
                            }
                        }
                    }
                    return;
                }
                return;

            case 8:
                // Shows a non-cancelable dialog from the inflated layout whose got-it and cancel
                // buttons share one listener class, told apart by modes 0 and 1. It logs before
                // and after showing, then sets the premium helper's user type to 2.
                RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity = (RemoveAdBySubscriptionActivity) obj;
                com.bumptech.glide.e_2.T(removeAdBySubscriptionActivity.getString(R.string.log_onbecome_premium));
                View inflate = removeAdBySubscriptionActivity.getLayoutInflater().inflate(R.layout.on_become_premium_member_alert_dialog_layout, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(removeAdBySubscriptionActivity);
                builder.setView(inflate);
                builder.setCancelable(false);
                androidx.appcompat.app.AlertDialog create = builder.create();
                cd.b_2.h(create, "create(...)");
                inflate.findViewById(R.id.gotItBtn).setOnClickListener(new DialogMainNavigationListener(create, removeAdBySubscriptionActivity, 0));
                inflate.findViewById(R.id.cancel).setOnClickListener(new DialogMainNavigationListener(create, removeAdBySubscriptionActivity, 1));
                Window window = create.getWindow();
                cd.b_2.f(window);
                // A transparent window background leaves the inflated layout to supply the visible
                // background.
                window.setBackgroundDrawableResource(R.color.transparent);
                create.show();
                com.bumptech.glide.e_2.T(removeAdBySubscriptionActivity.getString(R.string.log_onBecomePremiumShow));
                SharedStateHolder sharedStateHolder = removeAdBySubscriptionActivity.premiumHelper;
                cd.b_2.f(sharedStateHolder);
                sharedStateHolder.setUserType(2);
                return;

            case 9:
                CircularProgressBar.refresh((CircularProgressBar) obj);
                return;

            case 10:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) obj;
                // Reloads the listing for the fragment's current folder.
                fileBrowserFragment.loadFiles(fileBrowserFragment.currentPath);
                return;

            case 11:
                FileTask fileTask = (FileTask) obj;
                int i3 = FileTask.MODE_LIST_FOLDER;
                fileTask.getClass();
                // ActivityNotFoundException on either attempt is caught, so both failure paths
                // still reach finish() and the ZipActivity closes after trying.
                try {
                    // Opens the file at filePath through a FileProvider content URI whose
                    // authority is the package name plus ".provider", typed as a RAR archive;
                    // getUriForFile throws if the provider does not cover that file, and that
                    // exception is not caught here.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    ZipActivity zipActivity = (ZipActivity) fileTask.context;
                    String str = ((ZipActivity) fileTask.context).getApplicationContext().getPackageName() + ".provider";
                    intent.setDataAndType(FileProvider.getUriForFile(zipActivity, str, new File(((ZipActivity) fileTask.context).filePath)), "application/x-rar-compressed");
                    ((ZipActivity) fileTask.context).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app to view the archive, a store page for a RAR app is opened
                    // instead; if no store app exists either, a long toast reports it.
                    try {
                        ((ZipActivity) fileTask.context).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.rarlab.rar")));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText((ZipActivity) fileTask.context, "" + ((ZipActivity) fileTask.context).getString(R.string.no_google_play_installed), 1).show();
                    }
                }
                ((ZipActivity) fileTask.context).finish();
                return;

            case 12:
                ((CellLayoutManager) obj).adjustColumnWidths(true);
                return;

            case 13:
                v1_2 component = (v1_2) obj;
                int i4 = h0_2.c;
                component.g();
                return;

            case 14:
                ((f8.d_2) obj).c(null);
                return;

            case 15:
                ((MediaCodec) obj).start();
                return;

            case 16:
                j9.c_2 controller = (j9.c_2) obj;
                int i5 = j9.c_2.a0;
                controller.u();
                return;

            case 17:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                int i6 = DefaultTimeBar.r0;
                defaultTimeBar.e(false);
                return;

            case 18:
                // Releases the surface built on the texture. If the player currently renders to
                // this surface (field q), it is first detached through K(), N(null, false) and
                // J(0, 0). Then the texture and the surface are released and both fields cleared,
                // so a second run does nothing.
                x9.h_2 surfaceView = (x9.h_2) obj;
                Surface surface = surfaceView.y;
                if (surface != null) {
                    i1_2 player = surfaceView.I;
                    if (player != null) {
                        r1_2 exoPlayerImpl = (r1_2) player;
                        exoPlayerImpl.R();
                        if (surface == exoPlayerImpl.q) {
                            exoPlayerImpl.R();
                            exoPlayerImpl.K();
                            exoPlayerImpl.N(null, false);
                            exoPlayerImpl.J(0, 0);
                        }
                    }
                    SurfaceTexture surfaceTexture = surfaceView.x;
                    Surface surface2 = surfaceView.y;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface2 != null) {
                        surface2.release();
                    }
                    surfaceView.x = null;
                    surfaceView.y = null;
                }
                return;

            case 20:
                l4.b0_2 tracker = (l4.b0_2) obj;
                // Clears the pending flag b first. While the drag helper's g() still reports true,
                // tracker.b(c) is called again with the same target state; otherwise the sheet
                // settles to c only when its state h equals 2.
                tracker.b = false;
                s0.e_2 dragHelper = ((SideSheetBehavior) tracker.e).i;
                if (dragHelper != null && dragHelper.g()) {
                    tracker.b(tracker.c);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.c);
                    return;
                }
                return;

            case 21:
                ((yc.d_2) obj).t(true);
                return;

            default:
                // Reached by id 19 and any id outside the listed cases; passes whether the popup
                // is currently showing to t() and stores the same value in m.
                yc.k_2 iconDelegate = (yc.k_2) obj;
                boolean showing = iconDelegate.h.isPopupShowing();
                iconDelegate.t(showing);
                iconDelegate.m = showing;
                return;
        }
    }
}
