/*
 * Drives CSVFileViewerActivity under Robolectric by writing a CSV into a temporary storage folder
 * that Device serves as device storage. Each test then starts the activity with the "path" and
 * "filename" extras a file list sends, and reads the view tree or the activity's fields. One test
 * checks the shown headers, row numbers and cells, then uses the overflow sheet to save a PDF and
 * to print, reading each output back with PDFBox. The others check how header and blank lines are
 * counted, and that clicks on the row-header corner report sort orders to listeners. setUp has to
 * run before open, since the storage must exist and be granted before the file is read.
 */
package com.pellezo.docxreader.ui.activities.csvviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.techpulsestudio.documentReader.Pdfreader.R;

import app.tablemodel.CellItem;
import app.tablemodel.RowHeader;
import sort.SortOrder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import robohost.AppTestRunner;
import robohost.Device;

/** A CSV file opened from a list: its table, and the overflow sheet that saves it as a PDF or prints it. */
@RunWith(AppTestRunner.class)
public class CSVFileViewerActivityTest {
    /**
     * A fresh directory per test, deleted afterwards, so files written by one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File storage;

    /**
     * Creates the storage folder, points Device at it and grants storage access, which open relies
     * on when the activity reads its CSV.
     */
    @Before
    public void setUp() throws Exception {
        storage = folder.newFolder("storage");
        Device.useStorage(storage);
        Device.setStorageAccess(true);
    }

    /**
     * Writes the text to storage/table.csv and starts the viewer the way a file list does; setup()
     * runs the create, start and resume lifecycle before the activity is returned.
     */
    private CSVFileViewerActivity open(String text) throws Exception {
        File csv = Device.write(storage, "table.csv", text);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CSVFileViewerActivity.class)
                .putExtra("path", csv.getPath()).putExtra("filename", "table");
        CSVFileViewerActivity activity = Robolectric.buildActivity(CSVFileViewerActivity.class, intent).setup().get();
        Device.awaitStarted();
        return activity;
    }

    @Test
    public void theTableShowsHeadersAndCellsAndIsSavedAsPdfAndPrinted() throws Exception {
        // One header line and two data lines: the title comes from the "table" filename extra, and
        // rows are numbered from 1, so "1" and "2" sit beside Ann and Bob.
        CSVFileViewerActivity activity = open("Name,Age\nAnn,30\nBob,25\n");
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("table", "Name", "Age", "1", "Ann", "30", "2", "Bob", "25")));
        // The toolbar's optional button opens the overflow dialog, and csv_save_pdf inside it
        // starts the PDF export.
        activity.toolbarHelper.toolbar.optionalNav.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.csv_save_pdf).performClick();
        Device.awaitStarted();
        // The toast reads "Created " followed by the PDF's path, so stripping that prefix gives
        // the file, e.g. "Created /s/Title.pdf" gives "/s/Title.pdf".
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Created ") && toast.endsWith("Title.pdf"));
        try (PDDocument pdf = PDDocument.load(new File(toast.substring("Created ".length())))) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Name") && text.contains("Bob"));
        }
        // Printing is expected to leave its output at storage/Download/Document.pdf with the same
        // table text.
        activity.toolbarHelper.toolbar.optionalNav.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.csv_print).performClick();
        Device.awaitStarted();
        try (PDDocument pdf = PDDocument.load(new File(storage, "Download/Document.pdf"))) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Name") && text.contains("Bob"));
        }
    }

    @Test
    public void theHeaderLineAndABlankLineMakeNoRowSoEachRowKeepsItsNumber() throws Exception {
        // Lines are the header, Ann, a blank line and Bob; only two rows result, and Bob's header
        // is "3" because numbering counts the blank line after the header (Ann 1, blank 2, Bob 3).
        CSVFileViewerActivity activity = open("Name,Age\nAnn,30\n\nBob,25\n");
        assertEquals(2, activity.dataList.size());
        assertEquals(2, activity.rowList.size());
        assertEquals("3", ((RowHeader) activity.dataList.get(1)).data);
        assertEquals("Bob", ((CellItem) ((List) activity.rowList.get(1)).get(0)).data);
    }

    @Test
    public void sortingByTheRowHeadersTellsTheSortListeners() throws Exception {
        CSVFileViewerActivity activity = open("Name,Age\nAnn,30\nBob,25\n");
        List<SortOrder> told = new ArrayList<>();
        // Records every order the row-header sort handler reports, in call order.
        activity.tableView.rowHeaderSortHandler.listeners.add(told::add);
        // Starts from the TextView reading "Sort" and climbs to the first ancestor with a click
        // listener, since the text itself need not be clickable; if no view shows "Sort", find
        // returns null and the loop fails the test.
        View corner = find(activity.getWindow().getDecorView(), "Sort");
        while (!corner.hasOnClickListeners()) {
            corner = (View) corner.getParent();
        }
        // The first click must report ascending and the second descending.
        corner.performClick();
        corner.performClick();
        assertEquals(Arrays.asList(SortOrder.ASCENDING, SortOrder.DESCENDING), told);
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals the given string;
     * unlike texts, it ignores visibility.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of every shown TextView in depth-first order; isShown is false when the
     * view or any ancestor is hidden.
     */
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
}
