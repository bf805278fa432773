/*
 * Opens an RTF letter written to a temporary storage folder in the RTF viewer, checks the HTML its
 * web view was given, then presses the two toolbar buttons and checks the share intent that
 * follows.
 */
package com.pellezo.docxreader.ui.activities.lordara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import robohost.AppTestRunner;
import robohost.Device;

/** An RTF file opened from a file list: shown as HTML in the web view, with print and share buttons. */
@RunWith(AppTestRunner.class)
public class RtfFileViewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theRtfIsShownAsHtmlAndCanBePrintedAndShared() throws Exception {
        File storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
        // One bold group and two \par breaks, so the HTML must carry the plain text, a <b> element
        // and the second line.
        File rtf = Device.write(storage, "letter.rtf", "{\\rtf1\\ansi Dear reader, {\\b bold words} here.\\par Second line.\\par}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtfFileViewActivity.class)
                .putExtra("path", rtf.getPath()).putExtra("filename", "letter");
        RtfFileViewActivity activity = Robolectric.buildActivity(RtfFileViewActivity.class, intent).setup().get();
        Device.awaitStarted();
        String html = shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Dear reader, ") && html.contains("<b>bold words</b>") && html.contains("Second line."));
        // optionalNav is pressed first and optionalNav2 second; the started intent read next
        // carries the ACTION_SEND intent in its EXTRA_INTENT extra.
        activity.toolbarHelper.toolbar.optionalNav.performClick();
        activity.toolbarHelper.toolbar.optionalNav2.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is shared as a content URI whose path ends with the file name, not as a file
        // URI.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("letter.rtf"));
    }
}
