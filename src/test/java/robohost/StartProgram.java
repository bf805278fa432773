package robohost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (README: start). It plays the device: the folder given on the command
 * line is the device's storage and the MediaStore stand-in (stubs/) indexes it; it launches the
 * launcher activity, follows each activity the app starts, prints each screen's activity name and
 * texts and writes a PNG of it; when the app opens the all-files-access settings page it plays the
 * user granting access and returns to the app. Steps, in order, each followed by the screen print:
 * a view id name (tap), {@code text:Label} (tap the view showing that text), {@code pull:id}
 * (pull-to-refresh), {@code type:id:text} (type into a field or search view, found by id, by its
 * parent's id or by its hint), {@code back} (the back key to the top window), {@code up} (the top
 * screen's toolbar navigation button), {@code rate:id:N} (touch the rating bar at star N),
 * {@code drag:from:to} (drag a list row onto another's place), {@code restart} (a second start in
 * the same device), {@code open:file:mime} (a VIEW intent from another app) and
 * {@code launch:class[:key=value...]} (an activity of the app started with those string extras, as
 * {@code adb shell am start -n class --es key value} does) and {@code network:off} / {@code network:on} (the device's network). An id may end
 * in {@code #N}: the Nth view with that id. After each step the toasts and Snackbars
 * shown and the print jobs saved (PrintManagerShadow) are printed. A finished activity's result
 * goes to the activity that started it for a result; only the bottom activity is the task's root.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = DeviceStorageShadow.class)
public class StartProgram {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private File shots;
    private int shot;
    private final java.util.Set<Thread> hostThreads = new java.util.HashSet<>();
    private final java.util.Set<Activity> printed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** The intent and request code each activity was started with, for its result. */
    private final java.util.Map<Activity, ShadowActivity.IntentForResult> requests = new java.util.IdentityHashMap<>();
    private int toastsShown;
    /** The Snackbars seen on the screen, and the texts of those not printed yet. */
    private final java.util.Set<View> snackbarsSeen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final List<String> snackbars = new ArrayList<>();
    private Canvas frame;
    private final java.util.Set<Activity> shown = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        hostThreads.addAll(Thread.getAllStackTraces().keySet());
        app = RuntimeEnvironment.getApplication();
        File storage = new File(System.getProperty("start.storage")).getAbsoluteFile();
        shots = new File(System.getProperty("start.out", "target/start"));
        shots.mkdirs();
        Device.useStorage(storage);
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String step : System.getProperty("start.steps", "").split("\\|")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("\n>>> " + step);
            printed.clear();
            perform(step, storage);
            settle();
        }
    }

    private void perform(String step, File storage) throws Exception {
        if (step.equals("back")) {
            // the key goes to the top window as on a device: a dialog or sheet, else the activity (its focused view first)
            Dialog dialog = topDialog();
            android.view.Window.Callback window = dialog != null ? dialog : top();
            long now = android.os.SystemClock.uptimeMillis();
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        } else if (step.equals("up")) {
            View nav = navigationButton();
            if (nav == null) {
                System.out.println("No toolbar navigation button on this screen");
            } else {
                nav.performClick();
            }
        } else if (step.startsWith("launch:")) {
            String[] parts = step.substring(7).split(":");
            Intent intent = new Intent().setClassName(app, parts[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
                Class.forName(parts[0]);
            } catch (android.content.pm.PackageManager.NameNotFoundException | ClassNotFoundException e) {
                System.out.println("No activity " + parts[0] + " in the app (" + e + ")");
                return;
            }
            // string extras, as am start's --es; a file of the folder goes as its path on the device
            for (int i = 1; i < parts.length; i++) {
                String[] extra = parts[i].split("=", 2);
                File file = new File(storage, extra[1]);
                intent.putExtra(extra[0], !extra[1].isEmpty() && file.exists() ? file.getPath() : extra[1]);
            }
            launch(intent);
        } else if (step.startsWith("network:")) {
            android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(step.equals("network:off") ? null
                    : org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        } else if (step.startsWith("rate:")) {
            String[] parts = step.split(":", 3);
            View bar = parts[1].isEmpty() ? first(view -> view instanceof RatingBar) : findById(parts[1]);
            if (!(bar instanceof RatingBar)) {
                System.out.println("No rating bar " + parts[1] + " on this screen");
            } else {
                rate((RatingBar) bar, Float.parseFloat(parts[2]));
            }
        } else if (step.startsWith("drag:")) {
            String[] parts = step.split(":", 3);
            View from = findById(parts[1]);
            View to = findById(parts[2]);
            if (from == null || to == null) {
                System.out.println("No view " + (from == null ? parts[1] : parts[2]) + " on this screen");
            } else {
                drag(from, to);
            }
        } else if (step.equals("restart")) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        } else if (step.startsWith("open:")) {
            String[] parts = step.split(":", 3);
            Intent view = new Intent(Intent.ACTION_VIEW);
            if (!parts[1].isEmpty()) {
                view.setDataAndType(Uri.fromFile(new File(storage, parts[1])), parts[2]);
            } else {
                view.setType(parts[2]);
            }
            ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
            if (handler == null) {
                System.out.println("No activity of the app takes " + view);
                return;
            }
            view.setClassName(app, handler.activityInfo.name);
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch(view);
        } else if (step.startsWith("type:")) {
            String[] parts = step.split(":", 3);
            View field = findField(parts[1]);
            if (field instanceof androidx.appcompat.widget.SearchView) {
                ((androidx.appcompat.widget.SearchView) field).setQuery(parts[2], true);
            } else if (field instanceof TextView) {
                ((TextView) field).setText(parts[2]);
            } else {
                System.out.println("No text field " + parts[1] + " on this screen");
            }
        } else {
            View target = step.startsWith("text:") ? findByTextScrolling(step.substring(5)) : findById(step.replaceFirst("^pull:", ""));
            if (target == null) {
                System.out.println("No view " + step + " on this screen");
            } else if (step.startsWith("pull:")) {
                pull(target);
            } else if (!clickListItem(target)) {
                target.performClick();
            }
        }
    }

    private void launch(Intent intent) throws Exception {
        start(intent);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        markTaskRoot();
    }

    /** As on a device, the task's root is its first activity that is not finishing. */
    private void markTaskRoot() {
        for (int i = 0; i < stack.size(); i++) {
            shadowOf(stack.get(i).get()).setIsTaskRoot(i == 0);
        }
    }

    /** Runs the app until it rests, following the activities it starts and finishes. */
    private void settle() throws Exception {
        int quietRounds = 0;
        for (int round = 0; round < 400; round++) {
            idle();
            ShadowActivity.IntentForResult next = nextStarted();
            if (next != null) {
                follow(next);
                continue;
            }
            if (removeFinished()) {
                if (stack.isEmpty()) {
                    System.out.println("The app has no activity left");
                    return;
                }
                printed.remove(top());
                stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            quietRounds = quiet() ? quietRounds + 1 : 0;
            if (quietRounds > 5) {
                break;
            }
            Thread.sleep(50);
        }
        if (!stack.isEmpty() && !printed.contains(top())) {
            print();
        }
        List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            // Robolectric keeps a text toast's text in its shadow
            Object text = org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(toasts.get(toastsShown)), "text");
            System.out.println("  toast: " + text);
        }
        for (String text : snackbars) {
            System.out.println("  snackbar: " + text);
        }
        snackbars.clear();
        for (String job : PrintManagerShadow.reports) {
            System.out.println("  print: " + job);
        }
        PrintManagerShadow.reports.clear();
    }

    /** Destroys the activities that have finished; true if the top one was among them. */
    private boolean removeFinished() {
        boolean topFinished = !stack.isEmpty() && top().isFinishing();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.remove(i);
                if (!shown.contains(finished.get())) {
                    System.out.println("\n=== " + finished.get().getClass().getName() + " (ended before showing a screen)");
                }
                if (i == stack.size() && topFinished) {
                    finished.pause().stop();
                }
                finished.destroy();
                ShadowActivity.IntentForResult request = requests.remove(finished.get());
                if (request != null && request.requestCode >= 0 && i > 0) {
                    ShadowActivity result = shadowOf(finished.get());
                    shadowOf(stack.get(i - 1).get()).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
                }
            }
        }
        markTaskRoot();
        return topFinished;
    }

    private void follow(ShadowActivity.IntentForResult next) throws Exception {
        Intent intent = new Intent(next.intent);
        String action = intent.getAction();
        if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(action)
                || Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(action)) {
            System.out.println("\n=== system settings: all files access (the user grants it and goes back)");
            Device.setStorageAccess(true);
            ActivityController<? extends Activity> current = stack.get(stack.size() - 1);
            current.pause().stop();
            if (next.requestCode >= 0) {
                shadowOf(current.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            current.restart().resume();
            return;
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
            if (handler == null || !app.getPackageName().equals(handler.activityInfo.packageName)) {
                Intent shown = Intent.ACTION_CHOOSER.equals(action) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                System.out.println("\n=== the app asks another app for " + (shown != intent ? "a chooser of " : "") + shown
                        + (shown != null && shown.getData() != null ? " data " + shown.getData() : "")
                        + (shown != null && shown.getExtras() != null ? " " + shown.getExtras() : "") + " (not on this device)");
                return;
            }
            intent.setClassName(app, handler.activityInfo.name);
        }
        if (!printed.contains(top())) {
            print();
        }
        start(intent);
        requests.put(top(), next);
    }

    /** The next activity the app started; both of Robolectric's queues hold it, so both are drained. */
    private ShadowActivity.IntentForResult nextStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        ShadowActivity.IntentForResult withCode = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
        return withCode != null ? withCode : new ShadowActivity.IntentForResult(started, -1);
    }

    /**
     * The main looper has nothing to run, no AsyncTask waits and no thread the app started is
     * working. A thread with no Java frame (the graphics library's RenderThread) runs none of the
     * app's code and is not waited for.
     */
    private boolean quiet() {
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        if (!shadowOf(Looper.getMainLooper()).isIdle() || !tasks.getQueue().isEmpty()) {
            return false;
        }
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            Thread.State state = thread.getState();
            if (!hostThreads.contains(thread) && thread != Thread.currentThread() && entry.getValue().length > 0
                    && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return false;
            }
        }
        return true;
    }

    private void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        drawFrame();
        noteSnackbars();
    }

    /** Robolectric keeps no list of shown Snackbars: the screen's are noted while they show. */
    private void noteSnackbars() {
        for (View root : roots()) {
            for (View bar : views(root, view -> view instanceof com.google.android.material.snackbar.SnackbarContentLayout, new ArrayList<>())) {
                if (snackbarsSeen.add(bar)) {
                    snackbars.add(((com.google.android.material.snackbar.SnackbarContentLayout) bar).getMessageView().getText().toString());
                }
            }
        }
    }

    /** Draws the top screen's windows as the display does each frame, so scroll animations (a drawer's) go on. */
    private void drawFrame() {
        if (stack.isEmpty()) {
            return;
        }
        if (frame == null) {
            frame = new Canvas(Bitmap.createBitmap(app.getResources().getDisplayMetrics().widthPixels,
                    app.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888));
        }
        for (View root : roots()) {
            root.draw(frame);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && !stack.isEmpty() && ownerOf(dialog) == top()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The dialog or sheet of the top activity shown last, if any. */
    private Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && !stack.isEmpty() && ownerOf(dialog) == top()) {
                top = dialog;
            }
        }
        return top;
    }

    /** The view with that id name; {@code name#N}: the Nth shown view with it, in screen order. */
    private View findById(String name) {
        int nth = 1;
        if (name.matches(".*#\\d+")) {
            nth = Integer.parseInt(name.substring(name.lastIndexOf('#') + 1));
            name = name.substring(0, name.lastIndexOf('#'));
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            int wanted = id;
            List<View> found = views(roots.get(i), view -> view.getId() == wanted, new ArrayList<>());
            if (!found.isEmpty()) {
                return nth <= found.size() ? found.get(nth - 1) : null;
            }
        }
        return null;
    }

    /** The shown views under the view (itself included) that match, in screen order. */
    private static List<View> views(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (view.isShown()) {
            if (match.test(view)) {
                found.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
        return found;
    }

    /** The first shown view that matches, in the topmost window that has one. */
    private View first(java.util.function.Predicate<View> match) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = views(roots.get(i), match, new ArrayList<>());
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    /** A field by its id, by the id of a view holding it (the first field inside), or by its hint. */
    private View findField(String name) {
        View view = name.matches("[\\w.]+(#\\d+)?") ? findById(name) : null;
        if (view != null && !(view instanceof TextView) && !(view instanceof androidx.appcompat.widget.SearchView)) {
            List<View> inside = views(view, field -> field instanceof EditText, new ArrayList<>());
            view = inside.isEmpty() ? null : inside.get(0);
        }
        return view != null ? view : first(field -> field instanceof EditText
                && (name.equals(String.valueOf(((EditText) field).getHint())) || name.equals(textInputHint(field))));
    }

    /** The hint a TextInputLayout shows over its field (it takes the field's own hint). */
    private static String textInputHint(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view instanceof com.google.android.material.textfield.TextInputLayout) {
                return String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint());
            }
        }
        return null;
    }

    /** The toolbar's navigation button (an appcompat or platform Toolbar's, or the app's AppToolBar's). */
    private View navigationButton() {
        int appToolBarNav = app.getResources().getIdentifier("toolbar_navigation", "id", app.getPackageName());
        return first(view -> view.getId() == appToolBarNav
                || (view.getParent() instanceof androidx.appcompat.widget.Toolbar || view.getParent() instanceof android.widget.Toolbar)
                && view == org.robolectric.util.ReflectionHelpers.getField(view.getParent(), "mNavButtonView"));
    }

    /** A finger touches the bar on star N and lifts, so the bar tells its listener as from the user. */
    private void rate(RatingBar bar, float stars) throws Exception {
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float[] at = inWindow(bar, bar.getPaddingLeft() + width * (stars - 0.5f) / bar.getNumStars(), bar.getHeight() / 2f);
        long down = android.os.SystemClock.uptimeMillis();
        touch(bar.getRootView(), MotionEvent.ACTION_DOWN, at[0], at[1], down);
        idle();
        touch(bar.getRootView(), MotionEvent.ACTION_UP, at[0], at[1], down);
    }

    /**
     * Drags the list row holding {@code from} onto the place of the row holding {@code to}, as a
     * finger does: press, hold for a long press, move there in small steps, release.
     */
    private void drag(View from, View to) throws Exception {
        View row = rowOf(from);
        View target = rowOf(to);
        float[] start = inWindow(row, row.getWidth() / 2f, row.getHeight() / 2f);
        // the finger goes a little past the target's middle, as the list swaps a row once the dragged one passes it
        float[] end = inWindow(target, target.getWidth() / 2f, target.getHeight() / 2f);
        end[0] += Math.signum(end[0] - start[0]) * row.getWidth() / 4f;
        end[1] += Math.signum(end[1] - start[1]) * row.getHeight() / 4f;
        View root = row.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, MotionEvent.ACTION_DOWN, start[0], start[1], down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            touch(root, MotionEvent.ACTION_MOVE, start[0] + (end[0] - start[0]) * i / steps, start[1] + (end[1] - start[1]) * i / steps, down);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        touch(root, MotionEvent.ACTION_UP, end[0], end[1], down);
    }

    /** The row of a list (a child of a RecyclerView or AdapterView) that holds the view. */
    private static View rowOf(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        return row.getParent() instanceof View ? row : view;
    }

    /** The point (x, y) of the view in its window. */
    private static float[] inWindow(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + x, at[1] + y};
    }

    /** A touch event at (x, y) of the window, dispatched from the window's root as the screen does. */
    private static void touch(View root, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The view showing the text; the lists of the screen are scrolled down to it as a user would. */
    private View findByTextScrolling(String text) throws Exception {
        View found = findByText(roots(), text);
        for (int i = 0; found == null && i < 100 && !stack.isEmpty() && scrollDown(roots().get(roots().size() - 1)); i++) {
            idle();
            found = findByText(roots(), text);
        }
        return found;
    }

    /** Scrolls each shown list or scroll view of the window one page down; false if none could. */
    private static boolean scrollDown(View view) {
        if (!view.isShown()) {
            return false;
        }
        boolean scrolled = false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrolled |= scrollDown(group.getChildAt(i));
            }
        }
        if (!scrolled && view.canScrollVertically(1)) {
            if (view instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) view).scrollListBy(view.getHeight() * 3 / 4);
            } else {
                view.scrollBy(0, view.getHeight() * 3 / 4);
            }
            scrolled = true;
        }
        return scrolled;
    }

    private static View findByText(List<View> roots, String text) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findByText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View
                    && !(clickable.getParent() instanceof android.widget.AdapterView)) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() || clickable.getParent() instanceof android.widget.AdapterView ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // an open drawer lies over the content: its rows come first
            boolean drawer = group instanceof androidx.drawerlayout.widget.DrawerLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(drawer ? group.getChildCount() - 1 - i : i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A row of a list (AdapterView) is tapped through its list, as a touch would. */
    private static boolean clickListItem(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.hasOnClickListeners()) {
                // As a touch on a device: the nearest view that handles clicks takes it (a list row's own listener).
                return child.performClick();
            }
            if (child.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                return list.performItemClick(child, position, list.getItemIdAtPosition(position));
            }
        }
        return false;
    }

    /** Plays a pull-to-refresh: the layout shows its spinner and tells its listener. */
    private static void pull(View view) throws Exception {
        java.lang.reflect.Field listener = view.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        view.getClass().getMethod("setRefreshing", boolean.class).invoke(view, true);
        Object onRefresh = listener.get(view);
        if (onRefresh != null) {
            onRefresh.getClass().getMethod("onRefresh").invoke(onRefresh);
        }
    }

    private void print() throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top();
        printed.add(activity);
        shown.add(activity);
        System.out.println("\n=== " + activity.getClass().getName());
        StringBuilder texts = new StringBuilder();
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                texts.append("  [dialog]\n");
            }
            collect(roots.get(i), texts);
        }
        System.out.print(texts);
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            if (root == decor) {
                canvas.translate(-(width - root.getWidth()) / 2f, -(height - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File(shots, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screen: " + png.getPath() + ")");
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String id = view.getId() > 0 ? idName(view) : "";
                texts.append("  ").append(id.isEmpty() ? "" : id + ": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
