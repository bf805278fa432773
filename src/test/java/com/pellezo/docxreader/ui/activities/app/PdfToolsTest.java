/*
 * Exercises the PDF tools end to end under Robolectric with native graphics, over a temporary
 * folder used as device storage. Test PDFs come from TestPdfs, so results are checked by page
 * text. scan runs the splash to fill the shared file list, and choose opens the picker as a Home
 * card would. row, child, texts and snackbar read the screen, and until waits for background work
 * by polling while it idles the main looper. The tests cover choosing and filtering, encrypted
 * files, PDF to image, the options sheet, split, organize, merge, image to PDF and the document
 * editor.
 */
package com.pellezo.docxreader.ui.activities.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.pdf.TestPdfs;
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity;
import com.pellezo.docxreader.ui.activities.app.splitpdf.SplitPdfActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import robohost.AppTestRunner;
import robohost.Device;

/** The PDF tools of the Home screen: choosing a PDF, split, organize, merge and the created documents. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    @Before
    public void setUp() throws Exception {
        // Each test gets an empty storage folder with access granted, so one test's files never
        // show up in another test's scan.
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /**
     * Runs everything queued on the main looper, including results that background threads have
     * already posted back to it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scan of the start (splash) fills the file list the tools choose from. */
    private void scan() throws Exception {
        // The privacy flag is stored before the splash is built. assertNotNull fails the test if
        // the splash started no next screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("officeMaster", 0).edit().putBoolean("privacyPolicyLink", true).commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertNotNull(Device.awaitStarted());
    }

    /** ChoosePDFActivity as the Home card "Split PDF" starts it. */
    private ChoosePDFActivity choose(String tool, String title) {
        // "title" set to "pdf" lists only PDF files, so a.txt below is left out. "bundle_data"
        // names the tool the chosen file goes to: "split_pdf" leads to SplitPdfActivity and
        // "pdf_to_image" to PDFToImageActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePDFActivity.class)
                .putExtra("title", "pdf").putExtra("toolbar_title", title).putExtra("bundle_data", tool);
        ChoosePDFActivity activity = Robolectric.buildActivity(ChoosePDFActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * texts: Collects, parent first, only the shown TextViews with the given id. It reads the file
     * name inside a row, or the snackbar text across a whole window.
     */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    private static View row(RecyclerView list, String name) {
        // row: A RecyclerView has no child views until it is measured and laid out, so it is given
        // a 720 by 2000 pixel box first. Only rows that fit in that box are searched. The row is
        // matched by its file-name text, and the error names the file when no row matches.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), R.id.txtFileName).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * snackbar: Gives the last matching text in tree order, or null when no snackbar text is
     * shown.
     */
    private static String snackbar(Activity activity) {
        List<String> shown = texts(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    @Test
    public void choosingAPdfListsThePdfsFiltersThemAndOpensTheTool() throws Exception {
        File report = TestPdfs.write(storage, "report.pdf", 3, null);
        TestPdfs.write(storage, "notes.pdf", 2, null);
        TestPdfs.write(storage, "c.pdf", 1, null);
        TestPdfs.write(storage, "d.pdf", 1, null);
        Device.write(storage, "a.txt", "text");
        scan();
        ChoosePDFActivity activity = choose("split_pdf", "Split PDF");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Fails the test unless report.pdf is among the listed rows.
        row(list, "report.pdf");
        // Row 3 is an ad slot holding a repeat of row 2, so four PDFs make five rows.
        assertEquals(5, list.getAdapter().getItemCount());

        SearchView search = activity.findViewById(R.id.search_view);
        // The query "rep" matches only report.pdf, so one row is left. Clearing the query brings
        // back all five rows, ad slot included.
        search.setQuery("rep", false);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("", false);
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        // The filter is set again, so the click below happens on the filtered list.
        search.setQuery("rep", false);
        idle();

        row(list, "report.pdf").performClick();
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplitPdfActivity.class.getName(), tool.getComponent().getClassName());
        // The chosen tool receives the file's full path under "pdf_path".
        assertEquals(report.getPath(), tool.getStringExtra("pdf_path"));
    }

    @Test
    public void pdfToImageRefusesAnEncryptedPdf() throws Exception {
        // secret.pdf carries the user password "1234". Choosing it for PDF to Image must show the
        // encrypted-PDF toast and start nothing, while plain.pdf opens the tool.
        TestPdfs.write(storage, "secret.pdf", 2, "1234");
        File plain = TestPdfs.write(storage, "plain.pdf", 2, null);
        scan();
        ChoosePDFActivity activity = choose("pdf_to_image", "PDF To Image");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        row(list, "secret.pdf").performClick();
        assertEquals(activity.getString(R.string.encrypted_pdf), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes what it returns and gives null when nothing was started
        // since the last call, so null here proves no tool opened.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        row(list, "plain.pdf").performClick();
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFToImageActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(plain.getPath(), tool.getStringExtra("pdf_path"));
    }

    @Test
    public void pdfToImageShowsOneImagePerPageAndSavesTheSelectedOnesToDcim() throws Exception {
        File plain = TestPdfs.write(storage, "plain.pdf", 3, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFToImageActivity.class).putExtra("pdf_path", plain.getPath());
        PDFToImageActivity activity = Robolectric.buildActivity(PDFToImageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter is set some time after setup returns, so until waits for it before the count
        // of one row per page is checked.
        until(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each of the three pages also leaves one image file in the app's files/camera folder.
        File camera = new File(activity.getFilesDir(), "camera");
        assertEquals(3, camera.list().length);

        // Saving with no image selected only shows the "Select image first" toast.
        activity.findViewById(R.id.saveImageLayout).performClick();
        until(() -> "Select image first".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // Tapping row 1 selects the second page. Save then writes just that one image into the
        // folder named by "DCIM" followed by the app_folder_name string.
        child(list, 1).findViewById(R.id.fileLayout).performClick();
        activity.findViewById(R.id.saveImageLayout).performClick();
        File dcim = new File(storage, "DCIM" + activity.getString(R.string.app_folder_name));
        until(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("Images saved successfully at DCIM"));
        String[] saved = dcim.list();
        assertEquals(1, saved.length);
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(new File(dcim, saved[0]).getPath());
        // The page is 612 points wide, so a width of 612 pixels means the page was rendered at one
        // pixel per point.
        assertEquals(612, image.getWidth());
    }

    @Test
    public void theOptionsSheetShowsInfoRenamesOpensAndDeletes() throws Exception {
        TestPdfs.write(storage, "report.pdf", 1, null);
        scan();
        ChoosePDFActivity activity = choose("organize_pdf", "Organize PDF");
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // The row menu is opened again before each option. ShadowDialog.getLatestDialog always
        // returns the newest dialog, so each step acts on the sheet or dialog just opened.
        row(list, "report.pdf").findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layFileInformation).performClick();
        assertEquals(new File(storage, "report.pdf").getPath(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_header_path_txt)).getText().toString());

        row(list, "report.pdf").findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.laySharePdf).performClick();
        // Share goes through a chooser, whose EXTRA_INTENT holds the actual share intent. Its
        // stream is a content URI, not a file URI.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        row(list, "report.pdf").findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layRenamePdf).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_txt)).setText("annual");
        // The name is typed without an extension and ".pdf" is added, so "annual" gives annual.pdf
        // and report.pdf is gone.
        rename.findViewById(R.id.ok_btn).performClick();
        assertTrue(new File(storage, "annual.pdf").exists());
        assertFalse(new File(storage, "report.pdf").exists());

        // The list now shows the renamed entry, so its row is found by the new name.
        row(list, "annual.pdf").findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layPdfReader).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(storage, "annual.pdf").getPath(), viewer.getStringExtra("path"));

        row(list, "annual.pdf").findViewById(R.id.optionMenu).performClick();
        // Deleting asks for confirmation in a platform AlertDialog. After the positive button and
        // an idle, the file is gone and the list is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.layDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(storage, "annual.pdf").exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void renameRefusesTheNameOfAnotherFileInTheFolder() throws Exception {
        // annual.pdf already exists with two pages. Renaming report.pdf to "annual" must leave
        // both files as they were, which is checked through annual.pdf's page texts.
        TestPdfs.write(storage, "report.pdf", 1, null);
        TestPdfs.write(storage, "annual.pdf", 2, null);
        scan();
        ChoosePDFActivity activity = choose("organize_pdf", "Organize PDF");
        row(activity.findViewById(R.id.recycler_view), "report.pdf").findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layRenamePdf).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_txt)).setText("annual");
        rename.findViewById(R.id.ok_btn).performClick();
        assertArrayEquals(new String[]{"Page 1", "Page 2"}, TestPdfs.pageTexts(new File(storage, "annual.pdf")));
        assertTrue(new File(storage, "report.pdf").exists());
    }

    /**
     * split: Opens the split screen on the file, types the ranges unless they are null, presses
     * split and idles. With null the range field keeps what the screen filled in.
     */
    private SplitPdfActivity split(File pdf, String ranges) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfActivity.class)
                .putExtra("bundle_data", "split_pdf").putExtra("pdf_path", pdf.getPath());
        SplitPdfActivity activity = Robolectric.buildActivity(SplitPdfActivity.class, intent).setup().get();
        if (ranges != null) {
            activity.pageRangeLayout.getEditText().setText(ranges);
        }
        activity.findViewById(R.id.split_pdf).performClick();
        idle();
        return activity;
    }

    @Test
    public void splitWritesOneFilePerEntryListsThemAndKeepsThemInHistory() throws Exception {
        File pdf = TestPdfs.write(storage, "report.pdf", 5, null);
        // Entries are separated by commas, each a page or an inclusive range, and spaces are
        // allowed. The two entries give two files named after the source plus the entry, in the
        // default storage location: report_2-4.pdf holds pages 2 to 4 and report_5.pdf holds page
        // 5.
        SplitPdfActivity activity = split(pdf, "2-4, 5");
        assertEquals("2 PDF files created", snackbar(activity));
        RecyclerView list = activity.findViewById(R.id.splitted_files);
        assertEquals(2, list.getAdapter().getItemCount());
        File dir = new File(app.docreader.ui.PathUtils.getDefaultStorageLocation());
        assertArrayEquals(new String[]{"Page 2", "Page 3", "Page 4"}, TestPdfs.pageTexts(new File(dir, "report_2-4.pdf")));
        assertArrayEquals(new String[]{"Page 5"}, TestPdfs.pageTexts(new File(dir, "report_5.pdf")));

        // Each created file is also recorded in history_table of course_database. Ordering by id
        // puts report_2-4.pdf first.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("course_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = db.rawQuery("SELECT doc_path FROM history_table ORDER BY id", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals(new File(dir, "report_2-4.pdf").getPath(), rows.getString(0));
        }
    }

    @Test
    public void splitOfAnUpperCaseNameWritesEachEntryToItsOwnFile() throws Exception {
        // The upper-case stem and extension are both kept, giving REPORT_2-4.PDF and REPORT_5.PDF,
        // each with only its own pages.
        split(TestPdfs.write(storage, "REPORT.PDF", 5, null), "2-4, 5");
        File dir = new File(app.docreader.ui.PathUtils.getDefaultStorageLocation());
        assertArrayEquals(new String[]{"Page 2", "Page 3", "Page 4"}, TestPdfs.pageTexts(new File(dir, "REPORT_2-4.PDF")));
        assertArrayEquals(new String[]{"Page 5"}, TestPdfs.pageTexts(new File(dir, "REPORT_5.PDF")));
    }

    @Test
    public void splitNamesWhatIsWrongWithTheRanges() throws Exception {
        File pdf = TestPdfs.write(storage, "report.pdf", 5, null);
        SplitPdfActivity activity = split(pdf, null);
        // With no ranges typed, the field holds every page followed by a comma, "1,2,3,4,5,".
        // Splitting that input makes five one-page files.
        assertEquals("1,2,3,4,5,", activity.pageRangeLayout.getEditText().getText().toString());
        assertEquals("5 PDF files created", snackbar(activity));
        // Each bad input gets its own message: page 6 of a five-page file, the reversed range 4-2,
        // text that is not a number, and 1-5, which covers the whole document.
        assertEquals("A page number is out of range", snackbar(split(pdf, "2,6")));
        assertEquals("The start of a range must be before its end", snackbar(split(pdf, "4-2")));
        assertEquals("Invalid input", snackbar(split(pdf, "two")));
        assertEquals("That range is the whole document", snackbar(split(pdf, "1-5")));
    }

    /** Runs the main looper and the app's background work until the condition holds. */
    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The loop makes up to 300 rounds 20 ms apart, about six seconds, idling the main looper
        // so results posted from background threads get delivered. The final idle and assert fail
        // the test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * child: Lays the list out in a taller box, 4000 pixels, so more rows get views.
     * findViewHolderForAdapterPosition returns null for any row outside the laid-out area.
     */
    private static View child(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void organizeDeletesAndMovesPagesAndSavesThemInTheNewOrder() throws Exception {
        // Four pages are written so that deleting one and moving another gives an order that
        // differs from the original.
        File pdf = TestPdfs.write(storage, "report.pdf", 4, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizePDFActivity.class)
                .putExtra("bundle_data", "organize_pdf").putExtra("pdf_path", pdf.getPath());
        OrganizePDFActivity activity = Robolectric.buildActivity(OrganizePDFActivity.class, intent).setup().get();
        RecyclerView pages = activity.findViewById(R.id.recyclerView);
        until(() -> pages.getAdapter() != null);
        assertEquals(4, pages.getAdapter().getItemCount());

        // Tapping position 1 selects page 2, and the toolbar title becomes "1 " plus the selected
        // string. optionalNav2 then deletes the selection, leaving pages 1, 3 and 4.
        child(pages, 1).performClick();
        com.pellezo.docxreader.ui.widgets.AppToolBar toolbar = activity.findViewById(R.id.appToolbar);
        assertEquals("1 " + activity.getString(R.string.selected), toolbar.titleView.getText().toString());
        toolbar.optionalNav2.performClick();
        assertEquals(3, pages.getAdapter().getItemCount());
        // Moving position 2 (page 4) to position 0 through the touch callback gives the order 4,
        // 1, 3, the order the saved file must have.
        new app.docreader.ui.ItemTouchCallback(activity).onMove(pages,
                pages.findViewHolderForAdapterPosition(2), pages.findViewHolderForAdapterPosition(0));

        // optionalNav asks for a file name, and rl_add confirms it. The file is written to
        // Documents/AllPdf under storage.
        toolbar.optionalNav.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editPDFFileName)).setText("ordered");
        name.findViewById(R.id.rl_add).performClick();
        File saved = new File(storage, "Documents/AllPdf/ordered.pdf");
        // The dialog with the open button appears only once saving is done, so until waits for it
        // before the file is read.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnOpen) != null);
        assertArrayEquals(new String[]{"Page 4", "Page 1", "Page 3"}, TestPdfs.pageTexts(saved));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnOpen).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(saved.getPath(), viewer.getStringExtra("path"));
        // Both the "path" and "filename" extras carry the full path of the saved file.
        assertEquals(saved.getPath(), viewer.getStringExtra("filename"));
    }

    @Test
    public void mergeJoinsThePickedPdfsInListOrder() throws Exception {
        TestPdfs.write(storage, "a.pdf", 2, null);
        TestPdfs.write(storage, "b.pdf", 1, null);
        // the storage location chosen in Settings
        File out = new File(storage, "Merged");
        // The stored location ends in "/", and the merged file is expected directly inside that
        // Merged folder.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("storage_location", out.getPath() + "/").commit();
        scan();
        com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity merge = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity.class).setup().get();
        // addFiles starts the picker. The test builds the picker from that very intent and later
        // hands the picker's result back through receiveResult.
        merge.findViewById(R.id.addFiles).performClick();
        Intent pick = shadowOf(merge).getNextStartedActivity();
        com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity picker = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity.class, pick).setup().get();
        RecyclerView files = picker.findViewById(R.id.recycler_view);
        // b.pdf is picked before a.pdf, and the merge keeps that order. joined.pdf therefore holds
        // b's page and then a's two pages: "Page 1", "Page 1", "Page 2".
        for (String pdf : new String[]{"b.pdf", "a.pdf"}) {
            for (int i = 0; i < files.getAdapter().getItemCount(); i++) {
                if (texts(child(files, i), R.id.fileNameTv).contains(pdf)) {
                    child(files, i).findViewById(R.id.dataLayout).performClick();
                }
            }
        }
        ((com.pellezo.docxreader.ui.widgets.AppToolBar) picker.findViewById(R.id.appToolbar)).optionalNav.performClick();
        // The toolbar action confirms the selection, and the picker finishes with its result set.
        assertTrue(picker.isFinishing());
        shadowOf(merge).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, ((RecyclerView) merge.findViewById(R.id.mergeList)).getAdapter().getItemCount());

        merge.findViewById(R.id.mergeFiles).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editPDFFileName)).setText("joined");
        name.findViewById(R.id.rl_add).performClick();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnOpen) != null);
        assertArrayEquals(new String[]{"Page 1", "Page 1", "Page 2"}, TestPdfs.pageTexts(new File(out, "joined.pdf")));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnOpen).performClick();
        Intent viewer = shadowOf(merge).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        // Here the viewer receives the bare file name, not the full path.
        assertEquals("joined.pdf", viewer.getStringExtra("filename"));
    }

    /** MergePDFFileActivity given the PDFs as its picker returns them. */
    private static MergePDFFileActivity mergeOf(File... pdfs) {
        // mergeOf: Skips the picker screen. After addFiles, it answers the started intent with
        // RESULT_OK and a "result" list of paths in the order given.
        MergePDFFileActivity merge = Robolectric.buildActivity(MergePDFFileActivity.class).setup().get();
        merge.findViewById(R.id.addFiles).performClick();
        ArrayList<String> paths = new ArrayList<>();
        for (File pdf : pdfs) {
            paths.add(pdf.getPath());
        }
        shadowOf(merge).receiveResult(shadowOf(merge).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", paths));
        return merge;
    }

    @Test
    public void removingMergeRowsOneAfterAnotherRemovesTheTappedOnes() throws Exception {
        MergePDFFileActivity merge = mergeOf(TestPdfs.write(storage, "a.pdf", 1, null),
                TestPdfs.write(storage, "b.pdf", 1, null), TestPdfs.write(storage, "c.pdf", 1, null));
        RecyclerView list = merge.findViewById(R.id.mergeList);
        // Removing row 0 (a.pdf) shifts b.pdf to row 0 and c.pdf to row 1. Removing row 1 then
        // removes c.pdf, leaving only b.pdf in items.
        child(list, 0).findViewById(R.id.remove).performClick();
        child(list, 1).findViewById(R.id.remove).performClick();
        assertEquals(1, merge.items.size());
        assertEquals("b.pdf", ((app.model.ModelFile) merge.items.get(0)).displayName);
    }

    @Test
    public void imageToPdfSavesThePickedImagesOnePagePerImage() throws Exception {
        // A blank 40 by 30 PNG is written with javax.imageio. It is picked twice, so the PDF must
        // have two pages.
        File image = new File(storage, "DCIM/photo.png");
        image.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("storage_location", storage.getPath() + "/").commit();
        com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity activity = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity.class).setup().get();
        activity.findViewById(R.id.addImages).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getPath());
        picked.add(image.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));

        activity.findViewById(R.id.createPdf).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("album");
        // The name dialog's custom view holds the EditText as its first child. "album" becomes
        // album.pdf in the storage location set above.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waits until both the file exists and a toast has been shown before reading the PDF.
        until(() -> new File(storage, "album.pdf").exists() && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, TestPdfs.pageTexts(new File(storage, "album.pdf")).length);
    }

    @Test
    public void aWrittenDocumentIsPreviewed() throws Exception {
        com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity editor = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity.class).setup().get();
        // The primary toolbar action asks the editor page for its HTML, and the test answers
        // through the bridge.
        editor.findViewById(R.id.toolbar_action_primary).performClick();
        // The editor page answers getHtml() through the bridge; the host's WebView runs no script.
        editor.bridge.returnHtml("");
        assertEquals(editor.getString(R.string.emptyData), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Empty HTML only gives the emptyData toast. "<p>Hello</p>" starts the print preview,
        // which must load exactly that HTML.
        editor.bridge.returnHtml("<p>Hello</p>");
        Intent preview = shadowOf(editor).getNextStartedActivity();
        com.pellezo.docxreader.ui.activities.pdfcreator.PrintPreviewActivity printer = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.PrintPreviewActivity.class, preview).setup().get();
        assertEquals("<p>Hello</p>", shadowOf(printer.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aSavedDocumentIsListedAmongTheCreatedFiles() throws Exception {
        // The list of created documents starts empty, so the test only waits for its adapter.
        com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity list = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity.class).setup().get();
        until(() -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter() != null);
        list.findViewById(R.id.createNewDocumentBtn).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity editor = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity.class, create).setup().get();
        // The secondary action saves the document. After the HTML arrives, the dialog's positive
        // button stores it and finishes the editor.
        editor.findViewById(R.id.toolbar_action_secondary).performClick();
        editor.bridge.returnHtml("<p>Hello</p>");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());

        // A new list activity reads the stored documents afresh and should show the one saved
        // entry, whose name begins with "Source_File_".
        org.robolectric.android.controller.ActivityController<?> again = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity.class).setup();
        Activity listed = (Activity) again.get();
        RecyclerView rows = listed.findViewById(R.id.recycler_view);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(child(rows, 0), R.id.fileNameTv).get(0).startsWith("Source_File_"));

        child(rows, 0).performClick();
        Intent edit = shadowOf(listed).getNextStartedActivity();
        com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity editAgain = Robolectric.buildActivity(
                com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity.class, edit).setup().get();
        // Pressing back asks the page for its HTML again. Answering with changed HTML updates the
        // stored row instead of adding one, so tblDocumentFiles holds one row with the new
        // content.
        editAgain.onBackPressed();
        editAgain.bridge.returnHtml("<p>Changed</p>");
        try (Cursor stored = editAgain.databaseHelper.getReadableDatabase().rawQuery("SELECT fileContent FROM tblDocumentFiles", null)) {
            assertEquals(1, stored.getCount());
            stored.moveToFirst();
            assertEquals("<p>Changed</p>", stored.getString(0));
        }
    }
}
