/*
 * Runs the app from its splash scan into the main screen over a temporary storage folder. It
 * checks what the Home, File Manager and Settings tabs show. startAfterScan runs the splash,
 * builds the main activity from the intent it started, and drains the main looper. texts gathers
 * the visible strings of a view tree in order, so a test can read each count as the string right
 * after its label.
 */
package com.pellezo.docxreader.ui.activities.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import robohost.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import robohost.Device;
import robohost.DeviceStorageShadow;

/** The main screen after the scan: Home counts, the File Manager tab and the Settings tab. */
@RunWith(AppTestRunner.class)
@Config(shadows = DeviceStorageShadow.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        // Six named files plus the empty z.pdf below make seven files under docs. Home is expected
        // to count six in All Files and two PDFs, so the empty file is left out of every count.
        for (String name : new String[]{"a.pdf", "b.pdf", "c.docx", "d.xlsx", "e.csv", "notes.txt"}) {
            Device.write(storage, "docs/" + name, "content of " + name);
        }
        Device.write(storage, "docs/z.pdf", "");
        // Stored before startAfterScan builds the splash, so the flag is already set for the
        // splash's whole run.
        RuntimeEnvironment.getApplication().getSharedPreferences("officeMaster", 0).edit().putBoolean("privacyPolicyLink", true).commit();
        Device.setStorageAccess(true);
    }

    private MainActivity startAfterScan() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent main = Device.awaitStarted();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling the main looper runs the work posted during setup, so the screen is filled before
        // texts reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeShowsTheCategoryCountsOfTheScannedFolder() throws Exception {
        List<String> texts = texts(startAfterScan().getWindow().getDecorView());
        // texts lists visible strings parent first and children in order, so a count is the entry
        // after its label, e.g. "(2)" right after "Pdf".
        assertEquals("(6)", texts.get(texts.indexOf("All Files") + 1));
        assertEquals("(2)", texts.get(texts.indexOf("Pdf") + 1));
        assertEquals("(1)", texts.get(texts.indexOf("Word") + 1));
        assertEquals("(1)", texts.get(texts.indexOf("Excel") + 1));
        assertEquals("(1)", texts.get(texts.indexOf("CSV") + 1));
        assertEquals("(1)", texts.get(texts.indexOf("Text") + 1));
        // PPT reads (0) because no presentation file was written.
        assertEquals("(0)", texts.get(texts.indexOf("PPT") + 1));
        assertTrue(texts.contains("Memory Card"));
    }

    @Test
    public void fileManagerListsAllFilesThenTheFolderAndRescansOnPull() throws Exception {
        MainActivity activity = startAfterScan();
        activity.findViewById(R.id.nav_file_manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(activity.getWindow().getDecorView());
        int all = texts.indexOf("All Files");
        // In File Manager the entry after "All Files" is its count, then comes the docs folder and
        // its count. The two counts are equal because every file sits under docs.
        assertEquals("docs", texts.get(all + 2).toLowerCase());
        assertEquals(texts.get(all + 1), texts.get(all + 3));

        // This file, in a new folder, is written after the first scan, so it can only appear
        // through a rescan.
        Device.write(storage, "more/f.pdf", "another one");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        // setRefreshing called from code does not call the refresh listener, so pull calls it
        // directly.
        refresh.setRefreshing(true);
        pull(refresh);
        // The rescan finishes some time after the pull. The loop polls up to 100 times, 20 ms
        // apart (about two seconds), idling the looper each time. The assertion then prints every
        // visible text if "more" never appeared.
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains("more"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.equalsIgnoreCase("more")));
    }

    @Test
    public void fileManagerScansItselfWhenTheSharedListIsEmpty() throws Exception {
        MainActivity activity = startAfterScan();
        // Clearing the shared static file list leaves the File Manager no scanned data, so it has
        // to scan on its own.
        app.util.FileHelper.fileList.clear();
        activity.findViewById(R.id.nav_file_manager).performClick();
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.equalsIgnoreCase("docs")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.equalsIgnoreCase("docs")));
    }

    @Test
    public void darkModeChoiceIsStoredAndApplied() throws Exception {
        MainActivity activity = startAfterScan();
        activity.findViewById(R.id.nav_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Dark mode"));
        activity.findViewById(R.id.tv_dark_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the theme list is the dark choice. After the positive button the test expects
        // 1 stored under "checkTheme" and the default night mode set to MODE_NIGHT_YES.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("checkTheme", 0));
    }

    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // pull: Reads the private mListener field by reflection and calls its onRefresh, as a
        // user's pull gesture would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * texts: Collects the text of every shown TextView, parent before children and children in
     * index order. isShown also checks ancestors, so TextViews inside a hidden group are skipped
     * even though the walk still visits them.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
