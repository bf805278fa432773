/*
 * Tests the app's PDF viewers under Robolectric against PDFs that TestPdfs writes into a fresh
 * temporary storage folder, some of them password-protected. Each test either starts
 * PDFViewActivity through open(), or builds RotatePDFActivity or ViewPdfActivity directly with a
 * "path" extra. It then checks page counts, toasts, dialogs and the intents the screens start. The
 * password dialog is driven through the latest shown dialog, and the main looper is idled after
 * each step so that work the activity posts runs before the assertions.
 */
package com.pellezo.docxreader.ui.activities.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.pellezo.docxreader.pdf.TestPdfs;
import com.pellezo.docxreader.ui.activities.app.pdftools.ViewPdfActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import robohost.AppTestRunner;
import robohost.Device;

/** The PDF viewers: the main viewer with its password dialog and toolbar, the landscape and the full-screen viewer. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewerTest {
    /**
     * A new temporary folder for each test, so PDFs and printed output from one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        // useStorage leaves all-files access denied, so granting it has to come after this call.
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /**
     * The viewer reads its file from the "path" extra and is given a "filename" extra as well;
     * setup() takes it through create, start and resume.
     */
    private PDFViewActivity open(File pdf) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewActivity.class);
        intent.putExtra("path", pdf.getPath());
        intent.putExtra("filename", pdf.getName());
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, intent).setup().get();
        // Loading finishes in posted work, so the page count and toasts are only ready once the
        // main looper is idle.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Types the password into the newest dialog and presses OK; the returned dialog is the one
     * used, whichever dialog appears after it.
     */
    private static Dialog enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void anEncryptedPdfAsksForItsPasswordAndOpensWithIt() throws Exception {
        PDFViewActivity activity = open(TestPdfs.write(storage, "secret.pdf", 3, "1234"));
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        assertEquals(0, pdfView.getPageCount());
        assertEquals("Password required or incorrect password", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Clears the toast from the first attempt, so the next assertion can only pass on a toast
        // shown for the wrong password.
        ShadowToast.reset();
        Dialog wrong = enterPassword("4321");
        assertEquals("Password required or incorrect password", ShadowToast.getTextOfLatestToast());
        // A wrong password closes that dialog and opens a new one, so the latest dialog is a
        // different object that is still showing.
        assertNotSame(wrong, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Dialog right = enterPassword("1234");
        // With the right password the dialog is dismissed, and the document loads with all 3 of
        // its pages.
        assertFalse(right.isShowing());
        assertEquals(3, pdfView.getPageCount());
    }

    @Test
    public void theToolbarGoesBackOffersShareAndPrintAndRotates() throws Exception {
        File pdf = TestPdfs.write(storage, "report.pdf", 2, null);
        PDFViewActivity activity = open(pdf);
        PDFView pdfView = activity.findViewById(R.id.pdfView);
        assertEquals(2, pdfView.getPageCount());
        AppToolBar toolbar = activity.findViewById(R.id.appToolbar);
        // The toolbar title is the "filename" extra that open() set.
        assertEquals("report.pdf", toolbar.titleView.getText().toString());
        // Scans the PDF view's children for the scroll handle, keeping the last match; the
        // assertions after it expect one to be there.
        app.solsavik.ScrollHandleView handle = null;
        for (int i = 0; i < pdfView.getChildCount(); i++) {
            if (pdfView.getChildAt(i) instanceof app.solsavik.ScrollHandleView) {
                handle = (app.solsavik.ScrollHandleView) pdfView.getChildAt(i);
            }
        }
        // The handle's label is expected to change from "1" to "2" across the following call.
        assertEquals("1", handle.pageNumberText.getText().toString());
        pdfView.s(1f, true);
        assertEquals("2", handle.pageNumberText.getText().toString());

        toolbar.optionalNav2.performClick();
        Intent rotate = shadowOf(activity).getNextStartedActivity();
        // The second optional button starts the rotate screen for the same file path.
        assertEquals(RotatePDFActivity.class.getName(), rotate.getComponent().getClassName());
        assertEquals(pdf.getPath(), rotate.getStringExtra("path"));

        toolbar.optionalNav.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layPrintPdf).getVisibility());
        sheet.findViewById(R.id.laySharePdf).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser, and the SEND intent it wraps is kept in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content uri, not a file path, and that uri's path ends in the
        // file's name.
        assertEquals("content", shared.getScheme());
        assertTrue(shared.getPath().endsWith(pdf.getName()));

        // Print, on the host's "Save as PDF" printer (robohost.PrintManagerShadow)
        toolbar.optionalNav.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layPrintPdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The print job is saved to Download/Document.pdf in the storage folder, and it has one
        // page for each of the report's 2 pages.
        assertEquals(2, TestPdfs.pageTexts(new File(storage, "Download/Document.pdf")).length);

        toolbar.navButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLandscapeAndFullScreenViewersShowThePagesAndFullScreenShares() throws Exception {
        File pdf = TestPdfs.write(storage, "report.pdf", 4, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RotatePDFActivity.class).putExtra("path", pdf.getPath());
        RotatePDFActivity rotated = Robolectric.buildActivity(RotatePDFActivity.class, intent).setup().get();
        assertEquals(4, rotated.pdfView.getPageCount());
        // The progress bar is hidden once the four pages have loaded.
        assertEquals(View.GONE, rotated.progressBar.getVisibility());

        intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfActivity.class).putExtra("path", pdf.getPath());
        ViewPdfActivity full = Robolectric.buildActivity(ViewPdfActivity.class, intent).setup().get();
        assertEquals(4, full.pdfView.getPageCount());
        full.shareButton.performClick();
        Intent share = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The full-screen viewer's share intent is expected to carry the PDF mime type.
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("report.pdf"));
    }

    @Test
    public void theFullScreenViewerOpensAnEncryptedPdfWithThePasswordExtra() throws Exception {
        File pdf = TestPdfs.write(storage, "secret.pdf", 2, "open42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfActivity.class)
                .putExtra("path", pdf.getPath()).putExtra("password", "open42");
        // No password dialog is used: the "password" extra alone has to open both pages.
        assertEquals(2, Robolectric.buildActivity(ViewPdfActivity.class, intent).setup().get().pdfView.getPageCount());
    }
}
