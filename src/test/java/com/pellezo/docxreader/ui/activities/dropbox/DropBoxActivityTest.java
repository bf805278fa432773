/*
 * Tests DropBoxActivity against a local folder, storage/cloud/dropbox, which setUp fills with a
 * Reports folder holding a one-page PDF, a text file and a PNG. signIn starts the screen, runs the
 * AuthActivity it launches, then pauses and resumes the screen and waits for rows. One test
 * browses into Reports and back and opens the PDF, checking that a byte-identical copy lands in
 * Download and goes to the PDF viewer. The other signs out and checks that the stored token is
 * gone and the next visit starts sign-in again. await pumps the main looper until a condition
 * holds, and the tap and row helpers read the RecyclerView's children.
 */
package com.pellezo.docxreader.ui.activities.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.android.AuthActivity;
import com.pellezo.docxreader.pdf.TestPdfs;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import robohost.AppTestRunner;
import robohost.Device;
import robohost.DeviceStorageShadow;

/** The Dropbox screen against the local Dropbox (the account's files in cloud/dropbox). */
@RunWith(AppTestRunner.class)
@Config(shadows = DeviceStorageShadow.class)
public class DropBoxActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
        // mkdirs also creates cloud/dropbox, which the other writes below rely on.
        File reports = new File(storage, "cloud/dropbox/Reports");
        reports.mkdirs();
        TestPdfs.write(reports, "q1.pdf", 1, null);
        Device.write(storage, "cloud/dropbox/notes.txt", "notes");
        Device.write(storage, "cloud/dropbox/photo.png", "not a document");
    }

    private ActivityController<DropBoxActivity> signIn() throws Exception {
        ActivityController<DropBoxActivity> screen = Robolectric.buildActivity(DropBoxActivity.class).setup();
        // getNextStartedActivity gives the intent the screen sent, and building AuthActivity from
        // it runs the sign-in flow.
        Robolectric.buildActivity(AuthActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup();
        screen.pause().resume();
        // await returns quietly after its last round even if no rows appeared, so a failed sign-in
        // shows up in the later assertions.
        await(() -> rows(screen.get()).size() > 0);
        return screen;
    }

    @Test
    public void browsesFoldersAndOpensADownloadedPdf() throws Exception {
        DropBoxActivity screen = signIn().get();
        // The folder comes before the text file, and photo.png is absent.
        assertEquals(Arrays.asList("Reports", "notes.txt"), rows(screen));
        tapRow(screen, "Reports");
        assertEquals(Arrays.asList("q1.pdf"), rows(screen));
        // Back from Reports returns to the root listing, whose toolbar title is "Dropbox".
        screen.onBackPressed();
        await(() -> rows(screen).contains("notes.txt"));
        assertEquals("Dropbox", screen.binding.appToolbar.titleView.getText().toString());
        tapRow(screen, "Reports");
        tapRow(screen, "q1.pdf");
        // Tapping a PDF copies it to storage/Download and starts PDFViewActivity with the copy's
        // path in "path".
        Intent viewer = Device.awaitStarted();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        File copy = new File(viewer.getStringExtra("path"));
        assertEquals(new File(storage, "Download/q1.pdf"), copy);
        assertArrayEquals(Files.readAllBytes(new File(storage, "cloud/dropbox/Reports/q1.pdf").toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void signOutForgetsTheTokenAndTheNextVisitSignsInAgain() throws Exception {
        DropBoxActivity screen = signIn().get();
        // The token lives in the "dropbox-pandadocs" preferences under "access-token" and starts
        // with "sl.".
        assertTrue(screen.getSharedPreferences("dropbox-pandadocs", 0).getString("access-token", "").startsWith("sl."));
        // The primary toolbar action signs out and finishes the screen; reading the key with a
        // null default proves it was removed, not blanked.
        screen.findViewById(R.id.toolbar_action_primary).performClick();
        await(screen::isFinishing);
        assertNull(screen.getSharedPreferences("dropbox-pandadocs", 0).getString("access-token", null));
        // With no token stored, a new screen starts AuthActivity at once.
        DropBoxActivity next = Robolectric.buildActivity(DropBoxActivity.class).setup().get();
        assertEquals(AuthActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans only the rows the RecyclerView has laid out, clicks the one showing the name, then
     * waits until that name is gone (a folder opened) or loadingDialog is null (a download ended);
     * it throws, listing the rows, when no row matches.
     */
    private static void tapRow(DropBoxActivity screen, String name) throws Exception {
        RecyclerView list = screen.fileList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                await(() -> !rows(screen).contains(name) || screen.loadingDialog == null);
                return;
            }
        }
        throw new AssertionError("No row " + name + " in " + rows(screen));
    }

    private static List<String> rows(DropBoxActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.fileList.getChildCount(); i++) {
            names.add(((TextView) screen.fileList.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * Each round advances the main looper by 50 ms and sleeps 10 ms for background threads; after
     * 200 rounds (10 s of looper time) it stops without failing.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
