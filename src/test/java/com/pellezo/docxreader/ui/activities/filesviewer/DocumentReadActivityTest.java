/*
 * Tests DocumentReadActivity and RotateWordAndSlideActivity on files written into temporary
 * storage: a two-page Word file built with POI, a one-cell sheet and a text file without
 * extension. open starts a reader with the extras a file list sends and pumps the main looper
 * until "alpha", which every test file contains, is shown. The tests read the "current / total"
 * page label and drive the toolbar: optionalNav opens the find bar, optionalNav2 rotates and
 * optionalNav3 opens the page dialog. views flattens the view tree, which texts and highlighted
 * then filter.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import robohost.AppTestRunner;
import robohost.Device;

/** An office document opened from a file list: its text, page label, find bar, page dialog and rotate button. */
@RunWith(AppTestRunner.class)
public class DocumentReadActivityTest {
    /**
     * Gives each test its own storage directory, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    /**
     * Points Device at a fresh storage folder and grants access before any reader starts.
     */
    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /** A word file with two pages: "Hello alpha" and, after a page break, "Second alpha". */
    private File twoPageDocx() throws Exception {
        File file = new File(storage, "report.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText("Hello alpha");
            XWPFParagraph second = doc.createParagraph();
            second.setPageBreak(true);
            second.createRun().setText("Second alpha");
            doc.write(out);
        }
        return file;
    }

    /** Starts the reader as a file list does, and runs it until the document is shown. */
    private static <T extends android.app.Activity> T open(Class<T> type, File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("path", file.getPath()).putExtra("filename", file.getName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 300 && !texts(activity.getWindow().getDecorView()).toString().contains("alpha"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void aWordFileShowsItsTextAndPageLabel() throws Exception {
        DocumentReadActivity activity = open(DocumentReadActivity.class, twoPageDocx());
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Hello alpha") && texts.contains("Second alpha"));
        // The first page is current out of two.
        assertEquals("1 / 2", activity.pageCountView.getText().toString());
    }

    @Test
    public void aSheetShowsItsCellsWithoutPageLabelOrPageButton() throws Exception {
        File file = new File(storage, "sheet.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            // A single cell holding "cell alpha", so open's wait ends once the sheet is shown.
            book.createSheet("Data").createRow(0).createCell(0).setCellValue("cell alpha");
            book.write(out);
        }
        DocumentReadActivity activity = open(DocumentReadActivity.class, file);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("cell alpha"));
        // A sheet has no pages, so both the page label and the page button (optionalNav3) are
        // gone.
        assertEquals(View.GONE, activity.pageCountView.getVisibility());
        assertEquals(View.GONE, activity.toolbarHelper.toolbar.optionalNav3.getVisibility());
    }

    @Test
    public void findShowsTheMatchesForwardAndBackward() throws Exception {
        DocumentReadActivity activity = open(DocumentReadActivity.class, twoPageDocx());
        // optionalNav shows the find bar.
        activity.toolbarHelper.toolbar.optionalNav.performClick();
        View bar = activity.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((EditText) activity.findViewById(R.id.edtFind)).setText("ALPHA");
        assertEquals("Hello alpha", highlighted(activity));
        // Forward moves to the match in "Second alpha", backward returns to the first, and btnOk
        // hides the bar.
        activity.findViewById(R.id.btnForeward).performClick();
        assertEquals("Second alpha", highlighted(activity));
        activity.findViewById(R.id.btnBackward).performClick();
        assertEquals("Hello alpha", highlighted(activity));
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void thePageDialogShowsTheTypedPage() throws Exception {
        DocumentReadActivity activity = open(DocumentReadActivity.class, twoPageDocx());
        activity.toolbarHelper.toolbar.optionalNav3.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.label_field)).setText("2");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 / 2", activity.pageCountView.getText().toString());
    }

    @Test
    public void thePageDialogWarnsOfANumberPastTheLastPage() throws Exception {
        DocumentReadActivity activity = open(DocumentReadActivity.class, twoPageDocx());
        activity.toolbarHelper.toolbar.optionalNav3.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.label_field)).setText("99999999999");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please enter a valid page number."));
        assertEquals("1 / 2", activity.pageCountView.getText().toString());
    }

    @Test
    public void aTextFileWithoutExtensionShowsItsText() throws Exception {
        File file = new File(storage, "notes");
        // No extension, so the reader has to show the bytes as plain text.
        java.nio.file.Files.write(file.toPath(), "plain alpha".getBytes());
        DocumentReadActivity activity = open(DocumentReadActivity.class, file);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("plain alpha"));
    }

    @Test
    public void rotateOpensTheDocumentInLandscapeWithItsOwnPageLabel() throws Exception {
        File file = twoPageDocx();
        DocumentReadActivity activity = open(DocumentReadActivity.class, file);
        // optionalNav2 only records an intent for RotateWordAndSlideActivity with the same path,
        // so the test starts that activity itself through open.
        activity.toolbarHelper.toolbar.optionalNav2.performClick();
        Intent rotate = shadowOf(activity).getNextStartedActivity();
        assertEquals(RotateWordAndSlideActivity.class.getName(), rotate.getComponent().getClassName());
        assertEquals(file.getPath(), rotate.getStringExtra("path"));
        RotateWordAndSlideActivity landscape = open(RotateWordAndSlideActivity.class, file);
        // The landscape reader requests landscape orientation and keeps its own page label,
        // starting at "1 / 2".
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertTrue(texts(landscape.getWindow().getDecorView()).contains("Second alpha"));
        assertEquals("1 / 2", landscape.pageCountView.getText().toString());
    }

    /**
     * Returns the text of the first TextView, in depth-first order, whose Spanned text carries a
     * BackgroundColorSpan, or null if none does; the find tests rely on the current match being
     * the first view so marked.
     */
    private static String highlighted(android.app.Activity activity) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned text = (Spanned) ((TextView) view).getText();
                if (text.getSpans(0, text.length(), BackgroundColorSpan.class).length > 0) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    /**
     * Pre-order list of the view and all its descendants, the root first.
     */
    private static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * Keeps only shown TextViews, so hidden bars and dialogs add nothing.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
