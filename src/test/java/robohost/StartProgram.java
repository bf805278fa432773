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
import android.view.View;
import android.view.ViewGroup;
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
 * user granting access and returns to the app; an activity started for a result hands its result
 * back when it finishes. Steps, in order, each followed by the screen print:
 * a view id name (tap), {@code text:Label} (tap the view showing that text), {@code pull:id}
 * (pull-to-refresh), {@code type:id:text} (type into a field or search view), {@code back},
 * {@code restart} (a second start in the same device), and {@code open:file:mime} (a VIEW intent
 * from another app).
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
    private final java.util.Set<Activity> shown = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** Activities started for a result: the one that asked and the intent it sent. */
    private final java.util.Map<Activity, Object[]> forResult = new java.util.IdentityHashMap<>();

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
            top().onBackPressed();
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
            View field = findById(parts[1]);
            if (field instanceof androidx.appcompat.widget.SearchView) {
                ((androidx.appcompat.widget.SearchView) field).setQuery(parts[2], true);
            } else if (field instanceof TextView) {
                ((TextView) field).setText(parts[2]);
            } else {
                System.out.println("No text field " + parts[1] + " on this screen");
            }
        } else {
            View target = step.startsWith("text:") ? findByText(roots(), step.substring(5)) : findById(step.replaceFirst("^pull:", ""));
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
                Object[] asked = forResult.remove(finished.get());
                if (asked != null) {
                    ShadowActivity result = shadowOf(finished.get());
                    shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1], result.getResultCode(), result.getResultIntent());
                }
                if (i == stack.size() && topFinished) {
                    finished.pause().stop();
                }
                finished.destroy();
            }
        }
        return topFinished;
    }

    private void follow(ShadowActivity.IntentForResult next) throws Exception {
        Intent intent = next.intent;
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
                System.out.println("\n=== the app asks another app for " + intent + " (not on this device)");
                return;
            }
            intent.setClassName(app, handler.activityInfo.name);
        }
        if (!printed.contains(top())) {
            print();
        }
        Activity caller = top();
        start(intent);
        if (next.requestCode >= 0) {
            forResult.put(top(), new Object[] {caller, intent});
        }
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

    /** The main looper has nothing to run and no thread the app started is working. */
    private boolean quiet() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            return false;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            if (!hostThreads.contains(thread) && thread != Thread.currentThread()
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

    private View findById(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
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
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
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
