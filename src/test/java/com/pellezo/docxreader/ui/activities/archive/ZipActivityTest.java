/*
 * Builds archives in a temporary storage folder and opens them in ZipActivity. The tests then
 * check three things: the archive is extracted into a folder beside it, named without the
 * extension; its listing is shown; and tapping an entry starts the right screen or intent.
 * Device.awaitStarted reports the activity a step started, or null when none was started. find and
 * tap search the visible view tree by exact text. A hand-built RAR 4 archive checks the second
 * format, and two more tests cover a name with no extension and a task that finishes after the
 * screen is destroyed.
 */
package com.pellezo.docxreader.ui.activities.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;

import app.tasks.FileTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import robohost.AppTestRunner;
import robohost.Device;

/** An archive opened from a file list is extracted beside it and its folder is shown; its files open. */
@RunWith(AppTestRunner.class)
public class ZipActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /**
     * The result of awaitStarted is discarded here, so the next call, made in tap, reports only
     * what that tap starts.
     */
    private ZipActivity open(File archive) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class)
                .putExtra("path", archive.getPath()).putExtra("filename", archive.getName());
        ZipActivity activity = Robolectric.buildActivity(ZipActivity.class, intent).setup().get();
        Device.awaitStarted();
        return activity;
    }

    /** Taps the list row showing the text and returns the activity it starts, if any. */
    private static Intent tap(ZipActivity activity, String text) throws Exception {
        View row = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " is not listed", row);
        // Climbs from the matched text to the nearest clickable ancestor, which is taken to be the
        // list row. This assumes such an ancestor exists.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return Device.awaitStarted();
    }

    @Test
    public void aZipIsExtractedAndItsFoldersAndFilesOpen() throws Exception {
        File zip = new File(storage, "bundle.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("inner/readme.txt"));
            out.write("inside".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("inner/notes.txt"));
            out.write("more".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("inner/tone.wav"));
            out.write(new byte[]{0});
            out.putNextEntry(new ZipEntry("pic.png"));
            out.write(new byte[]{1, 2, 3});
            out.putNextEntry(new ZipEntry("clip.mp4"));
            out.write(new byte[]{0});
        }
        ZipActivity activity = open(zip);
        assertEquals("inside", new String(java.nio.file.Files.readAllBytes(new File(storage, "bundle/inner/readme.txt").toPath()), StandardCharsets.UTF_8));
        // The root listing holds inner, pic.png and clip.mp4; inner's three files are not counted,
        // which gives "3 items".
        assertNotNull(find(activity.getWindow().getDecorView(), "3 items"));
        Intent preview = tap(activity, "pic.png");
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(new File(storage, "bundle/pic.png").getPath(), preview.getStringExtra("path"));
        Intent video = tap(activity, "clip.mp4");
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, video).setup().get();
        assertEquals("clip.mp4", player.titleView.getText().toString());
        // Tapping a folder starts no activity (null) and shows that folder's contents. That is why
        // tone.wav and readme.txt can be found by the taps after it.
        assertEquals(null, tap(activity, "inner"));
        Intent offered = tap(activity, "tone.wav").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", offered.getType());
        assertEquals("content", offered.getData().getScheme());
        Intent reader = tap(activity, "readme.txt");
        assertEquals(DocumentReadActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(new File(storage, "bundle/inner/readme.txt").getPath(), reader.getStringExtra("path"));
    }

    @Test
    public void aRarIsExtractedAndShown() throws Exception {
        File rar = new File(storage, "pack.rar");
        try (FileOutputStream out = new FileOutputStream(rar)) {
            // The 7-byte marker that opens a RAR 1.5–4.x archive, followed by a main header (type
            // 0x73) with a 6-byte zero body.
            out.write(new byte[]{'R', 'a', 'r', '!', 0x1a, 0x07, 0x00});
            out.write(rarHeader(0x73, 0, new byte[6]));
            byte[] data = "memo text".getBytes(StandardCharsets.UTF_8);
            // The name uses a backslash separator; the test expects it to become a docs folder on
            // extraction.
            byte[] name = "docs\\memo.txt".getBytes(StandardCharsets.UTF_8);
            CRC32 crc = new CRC32();
            crc.update(data);
            // A stored (uncompressed) file entry of RAR 1.5-4.x.
            ByteBuffer file = ByteBuffer.allocate(25 + name.length).order(ByteOrder.LITTLE_ENDIAN);
            // The CRC written into the header is the CRC32 of the data, so the extractor can check
            // the stored bytes.
            file.putInt(data.length).putInt(data.length).put((byte) 2).putInt((int) crc.getValue()).putInt(0x5A210000)
                    .put((byte) 20).put((byte) 0x30).putShort((short) name.length).putInt(0x20).put(name);
            // Flag 0x8000 tells a RAR 4 reader that a data block of the packed size follows this
            // header; the data is written right after it.
            out.write(rarHeader(0x74, 0x8000, file.array()));
            out.write(data);
            // An end-of-archive header (type 0x7b) closes the archive.
            out.write(rarHeader(0x7b, 0x4000, new byte[0]));
        }
        ZipActivity activity = open(rar);
        assertTrue(new File(storage, "pack/docs/memo.txt").isFile());
        assertNotNull(find(activity.getWindow().getDecorView(), "docs"));
    }

    @Test
    public void anArchiveNamedWithoutExtensionIsOfferedToAnotherApp() throws Exception {
        File archive = readmeZip("bundle");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class)
                .putExtra("path", archive.getPath()).putExtra("filename", archive.getName());
        ZipActivity activity = Robolectric.buildActivity(ZipActivity.class, intent).setup().get();
        // A zip without an extension is handed to another app. Exactly one start happens (the
        // second call returns null), and the screen finishes.
        assertEquals("application/x-rar-compressed", Device.awaitStarted().getType());
        assertNull(Device.awaitStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExtractionEndingAfterTheScreenIsDestroyedShowsNothing() throws Exception {
        File zip = readmeZip("bundle.zip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class).putExtra("path", zip.getPath());
        ActivityController<ZipActivity> screen = Robolectric.buildActivity(ZipActivity.class, intent).setup();
        Device.awaitStarted();
        // Destroys the screen first, then runs an extraction task against it. The null start shows
        // the late result opens nothing.
        screen.pause().stop().destroy();
        new FileTask(screen.get(), zip.getPath(), 2).execute(new Void[0]);
        assertNull(Device.awaitStarted());
    }

    /** A zip holding readme.txt, under the given name in the storage folder. */
    private File readmeZip(String name) throws Exception {
        File zip = new File(storage, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("inside".getBytes(StandardCharsets.UTF_8));
        }
        return zip;
    }

    /**
     * Builds a RAR 4 block. The 7-byte head holds a 2-byte CRC placeholder, the type, the flags
     * and the total size (7 + body length), and the body follows. The CRC32 covers everything from
     * offset 2, and only its low 16 bits are written back at offset 0. An empty body, for example,
     * gives size 7, with the CRC taken over 5 bytes.
     */
    private static byte[] rarHeader(int type, int flags, byte[] body) {
        ByteBuffer head = ByteBuffer.allocate(7 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        head.putShort((short) 0).put((byte) type).putShort((short) flags).putShort((short) (7 + body.length)).put(body);
        CRC32 crc = new CRC32();
        crc.update(head.array(), 2, head.capacity() - 2);
        head.putShort(0, (short) crc.getValue());
        return head.array();
    }

    /**
     * Depth-first search through child order that returns the first shown TextView whose text
     * matches exactly, or null. Hidden views are skipped, so text on screens behind the current
     * one does not match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
