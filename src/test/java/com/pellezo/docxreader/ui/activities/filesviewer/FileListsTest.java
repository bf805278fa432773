/*
 * Exercises the file lists by starting from the splash screen, reaching the home screen and
 * following each tap into the next activity. setUp writes six small files under docs and Download,
 * marks the privacy-policy preference and grants storage access, so every test starts from the
 * same listing. The app only records the intents it starts; next takes the latest one, checks its
 * target class and builds that activity, so each step is a tap followed by next. Views are found
 * by their shown text and climbed to a clickable ancestor or to the lin_doc row; rows reads the
 * file names in layout order. Tests cover tiles and folders, viewers by file type, the options
 * sheet, favourites, search and sort, storage folders and the gallery picker.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.ui.activities.folderviewer.FolderViewActivity;
import com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity;
import com.pellezo.docxreader.ui.activities.lordara.RtfFileViewActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import robohost.AppTestRunner;
import robohost.Device;
import robohost.DeviceStorageShadow;

/** The file lists: category tiles and folders, opening, the options sheet, favourites, search and sort, folders, gallery picker. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp", shadows = DeviceStorageShadow.class)
public class FileListsTest {
    /**
     * A fresh storage directory per test, so renames, deletes and favourites never carry over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;
    private Application app;

    /**
     * File contents are only labels; the lists go by name and extension, and the "officeMaster"
     * preference is committed before any activity starts, so home() finds it already set.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        for (String name : new String[]{"docs/alpha.pdf", "docs/table.csv", "docs/letter.rtf", "docs/pack.zip", "docs/report.docx", "Download/beta.pdf"}) {
            Device.write(storage, name, "content of " + name);
        }
        app.getSharedPreferences("officeMaster", 0).edit().putBoolean("privacyPolicyLink", true).commit();
        Device.setStorageAccess(true);
    }

    /**
     * The Pdf tile gathers PDFs from every folder (docs and Download); the Rar tile has none, so
     * its no-record view shows and the list is hidden.
     */
    @Test
    public void tilesAndFoldersListTheirFilesEmptyOnesShowNoRecordAndPullKeepsTheList() throws Exception {
        MainActivity main = home();
        tap(main, "Pdf");
        assertEquals(set("alpha.pdf", "beta.pdf"), new HashSet<>(rows(next(FolderWiseFileActivity.class))));
        tap(main, "Rar");
        FolderWiseFileActivity rar = next(FolderWiseFileActivity.class);
        assertTrue(rar.findViewById(R.id.folder_file_no_record).isShown());
        assertFalse(rar.findViewById(R.id.recyclerview_list).isShown());

        // nav_file_manager switches the home screen to folder tiles, where "Docs" lists the five
        // files in docs.
        main.findViewById(R.id.nav_file_manager).performClick();
        idle();
        tap(main, "Docs");
        FolderWiseFileActivity docs = next(FolderWiseFileActivity.class);
        assertEquals(set("alpha.pdf", "table.csv", "letter.rtf", "pack.zip", "report.docx"), new HashSet<>(rows(docs)));
        // Refreshing is forced on, then the listener is called directly; afterwards the spinner
        // must stop and the same five files remain.
        SwipeRefreshLayout refresh = docs.findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true);
        pull(refresh);
        idle();
        assertFalse(refresh.isRefreshing());
        assertEquals(5, new HashSet<>(rows(docs)).size());
    }

    @Test
    public void aRowOpensTheViewerOfItsTypeAndIsListedInRecentFiles() throws Exception {
        MainActivity main = home();
        tap(main, "All Files");
        FolderWiseFileActivity all = next(FolderWiseFileActivity.class);
        // Each pair maps a file name to the viewer its extension opens; the path extra must be the
        // full path under docs.
        Object[][] routes = {{"alpha.pdf", PDFViewActivity.class}, {"letter.rtf", RtfFileViewActivity.class},
                {"pack.zip", ZipActivity.class}, {"table.csv", CSVFileViewerActivity.class}, {"report.docx", DocumentReadActivity.class}};
        for (Object[] route : routes) {
            tap(all, (String) route[0]);
            Intent viewer = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), viewer.getComponent().getClassName());
            assertEquals(new File(storage, "docs/" + route[0]).getPath(), viewer.getStringExtra("path"));
        }
        // Every file opened above must then be listed by the recent-files screen.
        main.findViewById(R.id.recentFileCard).performClick();
        assertEquals(set("alpha.pdf", "letter.rtf", "pack.zip", "table.csv", "report.docx"), new HashSet<>(rows(next(RecentFileActivity.class))));
    }

    @Test
    public void optionsSheetSharesShowsInfoRenamesKeepingTheExtensionAndDeletesAfterConfirming() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.nav_file_manager).performClick();
        idle();
        tap(main, "Docs");
        FolderWiseFileActivity docs = next(FolderWiseFileActivity.class);

        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent carrying a content
        // URI with authority "<package>.provider".
        sheet(docs, "table.csv").findViewById(R.id.laySharePdf).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        // The information dialog shows the file's full path.
        sheet(docs, "table.csv").findViewById(R.id.layFileInformation).performClick();
        assertEquals(new File(storage, "docs/table.csv").getPath(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info_header_path_txt)).getText().toString());

        // The rename field shows the name without its extension ("table"); entering "sums" renames
        // table.csv to sums.csv, keeping ".csv", and the list shows the new name.
        Dialog rename = sheet(docs, "table.csv");
        rename.findViewById(R.id.layRenamePdf).performClick();
        EditText name = rename.findViewById(R.id.rename_txt);
        assertEquals("table", name.getText().toString());
        name.setText("sums");
        rename.findViewById(R.id.ok_btn).performClick();
        idle();
        assertTrue(new File(storage, "docs/sums.csv").exists());
        assertFalse(new File(storage, "docs/table.csv").exists());
        assertTrue(rows(docs).contains("sums.csv"));

        // Deleting needs the confirm dialog's positive button; only then are the file and its row
        // gone.
        sheet(docs, "letter.rtf").findViewById(R.id.layDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(storage, "docs/letter.rtf").exists());
        assertFalse(rows(docs).contains("letter.rtf"));
    }

    @Test
    public void theStarStoresTheFavouriteWhichTheTileListsAfterARestart() throws Exception {
        MainActivity main = home();
        tap(main, "All Files");
        FolderWiseFileActivity all = next(FolderWiseFileActivity.class);
        String path = new File(storage, "docs/alpha.pdf").getPath();
        // The row's star stores the file's path in the "favoriteFilesData" preference.
        row(all, "alpha.pdf").findViewById(R.id.optionFavorite).performClick();
        assertTrue(app.getSharedPreferences("officeMaster", 0).getString("favoriteFilesData", "").contains(path));

        // home() starts again from the splash screen, so the favourites tile must read the stored
        // preference.
        main = home();
        tap(main, "Favourite Files");
        assertEquals(List.of("alpha.pdf"), rows(next(FolderWiseFileActivity.class)));
    }

    @Test
    public void searchNarrowsTheListAndSortOrdersItByNameBothWays() throws Exception {
        tap(home(), "All Files");
        FolderWiseFileActivity all = next(FolderWiseFileActivity.class);
        AppToolBar toolbar = all.findViewById(R.id.appToolbar);
        // optionalNav opens the search field; "ALP" matches only alpha.pdf regardless of case, and
        // an empty query brings back all six files.
        toolbar.getOptionalNav().performClick();
        all.searchView.setQuery("ALP", false);
        idle();
        assertEquals(List.of("alpha.pdf"), rows(all));
        all.searchView.setQuery("", false);
        idle();
        assertEquals(6, rows(all).size());

        // optionalNav2 sorts by name: the first tap gives A to Z, the second Z to A.
        toolbar.getOptionalNav2().performClick();
        idle();
        assertEquals(List.of("alpha.pdf", "beta.pdf", "letter.rtf", "pack.zip", "report.docx", "table.csv"), rows(all));
        toolbar.getOptionalNav2().performClick();
        idle();
        assertEquals(List.of("table.csv", "report.docx", "pack.zip", "letter.rtf", "beta.pdf", "alpha.pdf"), rows(all));
    }

    @Test
    public void theStorageRowOpensTheFoldersWhoseFilesOpenInTheirViewer() throws Exception {
        // The first storage row opens FoldersActivity, which lists All Files and one tile per
        // folder.
        ListView storageList = home().findViewById(R.id.list);
        storageList.getChildAt(0).performClick();
        FoldersActivity folders = next(FoldersActivity.class);
        assertTrue(texts(folders.getWindow().getDecorView()).containsAll(List.of("All Files", "Docs", "Download")));
        tap(folders, "Download");
        FolderWiseFileActivity download = next(FolderWiseFileActivity.class);
        assertEquals(List.of("beta.pdf"), rows(download));
        tap(download, "beta.pdf");
        assertEquals(PDFViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Back from the list finishes it.
        download.onBackPressed();
        assertTrue(download.isFinishing());
    }

    @Test
    public void imageToPdfPicksImagesInTheGalleryByFolder() throws Exception {
        // Two images in Pictures/Camera give the gallery a "Camera" folder; one is selected and
        // the toolbar action returns it.
        Device.write(storage, "Pictures/Camera/red.png", "png");
        Device.write(storage, "Pictures/Camera/blue.png", "png");
        home().findViewById(R.id.cardImagePdf).performClick();
        ImageToPDFActivity imageToPdf = next(ImageToPDFActivity.class);
        imageToPdf.findViewById(R.id.addImages).performClick();
        FolderViewActivity gallery = next(FolderViewActivity.class);
        tap(gallery, "Camera");
        gallery.recyclerView.getChildAt(0).findViewById(R.id.fileLayout).performClick();
        idle();
        ((AppToolBar) gallery.findViewById(R.id.appToolbar)).getOptionalNav().performClick();
        assertTrue(gallery.isFinishing());
        // The result is a "result" list of one path under Pictures/Camera; which image comes first
        // is not checked.
        ArrayList<String> picked = shadowOf(gallery).getResultIntent().getStringArrayListExtra("result");
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).startsWith(new File(storage, "Pictures/Camera").getPath()));
    }

    /**
     * Runs the splash screen and builds a new MainActivity from the intent Device.awaitStarted
     * returns, so each call is a fresh home screen.
     */
    private MainActivity home() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent main = Device.awaitStarted();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity the app asked for last, with the intent it sent. */
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once, and assertNotNull fails when nothing was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the options sheet of the row showing the file name. */
    private static Dialog sheet(FolderWiseFileActivity activity, String fileName) {
        // Returns the latest dialog, so the menu click is expected to show the sheet at once.
        row(activity, fileName).findViewById(R.id.optionMenu).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static View row(Activity activity, String fileName) {
        // Climbs from the file name's text to the ancestor with id lin_doc, the row that holds the
        // star and the menu button.
        View view = find(activity.getWindow().getDecorView(), fileName);
        while (view.getId() != R.id.lin_doc) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The file names the list shows, top to bottom. */
    private static List<String> rows(Activity activity) {
        // Idles first so pending list updates are laid out before the names are read.
        idle();
        List<String> names = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), names);
        return names;
    }

    /**
     * Stops descending at a shown txtFileName view and takes its text; hidden names are skipped.
     */
    private static void collect(View view, List<String> names) {
        if (view.getId() == R.id.txtFileName && view.isShown()) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /**
     * Climbs from the text to its first clickable ancestor, since tiles and rows take clicks on a
     * parent, then idles so the click's work runs.
     */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first search for a shown TextView whose text equals the string; contentEquals compares
     * the CharSequence without converting it first.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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

    private static List<String> texts(View view) {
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

    /**
     * Calls the refresh listener through the private mListener field, since no swipe gesture is
     * made; this depends on that field name in SwipeRefreshLayout.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static HashSet<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    /**
     * Runs the tasks queued on the main looper that are due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
