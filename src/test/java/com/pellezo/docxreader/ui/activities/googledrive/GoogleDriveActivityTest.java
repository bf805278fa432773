/*
 * Drives the Google Drive screen through Robolectric against files written under cloud/drive in a
 * temporary storage folder. visit builds the screen and, when it asks for sign-in, runs the
 * sign-in hub and hands its result back, then waits for the first rows. The tests browse into
 * folders and back out, open a CSV, and check that an account is reused until sign-out. rows reads
 * the names shown in the recycler view, and await pumps the main looper until its condition holds
 * or its rounds run out.
 */
package com.pellezo.docxreader.ui.activities.googledrive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import robohost.AppTestRunner;
import robohost.Device;
import robohost.DeviceStorageShadow;

/** The Google Drive screen against the local Drive (the account's files in cloud/drive). */
@RunWith(AppTestRunner.class)
@Config(shadows = DeviceStorageShadow.class)
public class GoogleDriveActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
        // These three files make the tree the tests expect: the root holds Plans and list.csv,
        // Plans holds Old and plan.txt, and Old holds old.txt.
        Device.write(storage, "cloud/drive/Plans/Old/old.txt", "old plan");
        Device.write(storage, "cloud/drive/Plans/plan.txt", "plan");
        Device.write(storage, "cloud/drive/list.csv", "name,qty\napples,3\n");
    }

    private GoogleDriveActivity visit() throws Exception {
        GoogleDriveActivity screen = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        // A sign-in request is made only when no account is stored; in the reuse test it is null
        // on the second build.
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        if (signIn != null) {
            // Also takes the sign-in intent off the plain started-activity queue, so a later read
            // of started activities sees the viewer and not the sign-in screen.
            shadowOf(screen).getNextStartedActivity();
            SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
            // Delivers the hub's result code and intent to the screen as if sign-in had returned.
            shadowOf(screen).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        }
        // If no row ever appears, await gives up silently and the caller's assertions fail
        // instead.
        await(() -> rows(screen).size() > 0);
        return screen;
    }

    @Test
    public void browsesNestedFoldersAndOpensADownloadedCsv() throws Exception {
        GoogleDriveActivity screen = visit();
        assertEquals(Arrays.asList("Plans", "list.csv"), rows(screen));
        openFolder(screen, "Plans");
        assertEquals(Arrays.asList("Old", "plan.txt"), rows(screen));
        openFolder(screen, "Old");
        assertEquals(Arrays.asList("old.txt"), rows(screen));
        // Back goes up one folder level at a time, and the toolbar title names the folder now
        // shown.
        screen.onBackPressed();
        await(() -> rows(screen).contains("plan.txt"));
        assertEquals("Plans", screen.binding.toolbar.titleView.getText().toString());
        screen.onBackPressed();
        await(() -> rows(screen).contains("list.csv"));
        // Child 1 is list.csv, as the root listing asserted above gives the order Plans, list.csv.
        screen.recyclerView.getChildAt(1).performClick();
        Intent viewer = Device.awaitStarted();
        assertEquals(CSVFileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Opening the CSV copies it to Download/list.csv with the same bytes and passes that
        // copy's path to the viewer as the "path" extra.
        File copy = new File(storage, "Download/list.csv");
        assertEquals(copy.getPath(), viewer.getStringExtra("path"));
        assertArrayEquals(Files.readAllBytes(new File(storage, "cloud/drive/list.csv").toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void aSignedInAccountIsReusedUntilSignOut() throws Exception {
        visit();
        GoogleDriveActivity again = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        assertNotNull(again.driveManager);
        // This toolbar button signs out: it clears selectedAccount, so the next build asks for
        // sign-in again with request code 1.
        again.findViewById(R.id.toolbar_action_primary).performClick();
        assertNull(again.getSharedPreferences("googledrive-pandadocs", 0).getString("selectedAccount", null));
        GoogleDriveActivity next = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        assertEquals(1, shadowOf(next).getNextStartedActivityForResult().requestCode);
    }

    private static void openFolder(GoogleDriveActivity screen, String name) throws Exception {
        List<String> before = rows(screen);
        // The row is found by its index among the children, which holds only while every row is a
        // laid-out child of the recycler view.
        screen.recyclerView.getChildAt(before.indexOf(name)).performClick();
        await(() -> !rows(screen).equals(before));
    }

    private static List<String> rows(GoogleDriveActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            names.add(((TextView) screen.recyclerView.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 200 rounds, each advancing the main looper 50 ms and sleeping 10 ms of real time
        // so background threads can progress; on timeout it returns without failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
