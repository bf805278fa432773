/*
 * One View.OnClickListener serves many screens: the int kind chosen at construction selects a
 * branch, and target is cast to that branch's type only when a click arrives. Ten kinds act as a
 * back button through onBackPressed and two dismiss a dialog. The others open the language screen,
 * toggle row-header sorting of a table, ask for storage access, run rich-text editor commands,
 * clear or forward a search field, or flip password visibility. Nothing is checked at
 * construction, so a target of the wrong type fails with ClassCastException on the first click.
 */
package app.clicksupport;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DiffUtil;

import com.pellezo.docxreader.ui.activities.ChangeAppLanguageActivity;
import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.app.PDFToImageActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.pellezo.docxreader.ui.activities.app.pdftools.ViewPdfActivity;
import com.pellezo.docxreader.ui.activities.app.splitpdf.SplitPdfActivity;
import com.pellezo.docxreader.ui.activities.archive.VideoViewActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.FoldersActivity;
import com.pellezo.docxreader.ui.activities.filesviewer.RecentFileActivity;
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity;
import com.pellezo.docxreader.ui.activities.onboarding.PermissionActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.PrintPreviewActivity;
import com.pellezo.docxreader.widgets.tableview.TableView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import com.pellezo.docxreader.widgets.tableview.adapter.CellAdapter;
import com.pellezo.docxreader.widgets.tableview.adapter.RowHeaderAdapter;

import diff.DiffCalculator;

import editor.EditorCommand;

import holder.ValueHolder;

import compat.ResourceColors;

import sort.ColumnRowComparator;
import sort.RowHeaderDiffCallback;
import sort.SortOrder;
import sort.SortOrderComparator;

import sorthandler.RowHeaderSortHandler;

import app.csvtable.TableViewAdapter;

import textfield.ClearableSearchField;
import textfield.PasswordVisibilityToggle;
import textfield.SearchFieldController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Click listener whose action on {@code target} is chosen by {@code kind}. Kind 0 forwards
 * item clicks to the callback of an {@link ItemClickSupport}, read at click time.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Kinds 0 to 18 have their own branch, and every other value falls to the password toggle
     * branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to.
     */
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                ItemClickSupport tabSupport = ((ItemClickSupport) target);
                ItemClickCallback callback = tabSupport.callback;
                if (callback != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's
                    // position is unknown, and that value is passed to the callback unchanged.
                    int adapterPosition = tabSupport.recyclerView.getChildViewHolder(v).getAdapterPosition();
                    callback.onItemClicked(adapterPosition);
                }
            }
            // Kinds 1, 2, 4, 6, 7, 8, 9, 11, 12 and 16 only call onBackPressed on their activity,
            // so the clicked view behaves like the system back button.
            case 1 -> {
                ChangeAppLanguageActivity changeAppLanguageActivity = (ChangeAppLanguageActivity) target;
                int i = ChangeAppLanguageActivity.DEFAULT_INDEX;
                changeAppLanguageActivity.onBackPressed();
            }
            case 2 -> {
                ChoosePDFActivity choosePDFActivity = (ChoosePDFActivity) target;
                int i = ChoosePDFActivity.DEFAULT_POSITION;
                choosePDFActivity.onBackPressed();
            }
            case 3 -> {
                // Kinds 3 and 13 close the dialog they were built with, and nothing else changes.
                Dialog dialog = (Dialog) target;
                int i = ChoosePDFActivity.DEFAULT_POSITION;
                dialog.dismiss();
            }
            case 4 -> {
                PDFToImageActivity pDFToImageActivity = (PDFToImageActivity) target;
                pDFToImageActivity.onBackPressed();
            }
            case 5 -> {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int i = SettingsFragment.DEFAULT_INDEX;
                // The intent is built from the fragment's host activity, so requireActivity throws
                // IllegalStateException if the fragment is not attached at click time.
                Intent intent = new Intent(settingsFragment.requireActivity(), ChangeAppLanguageActivity.class);
                settingsFragment.startActivity(intent);
                // The slide animation is set on the host activity right after startActivity,
                // because overridePendingTransition applies to the transition that was just
                // requested.
                settingsFragment.requireActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            case 6 -> {
                ViewPdfActivity viewPdfActivity = (ViewPdfActivity) target;
                int i = ViewPdfActivity.DEFAULT_VALUE;
                viewPdfActivity.onBackPressed();
            }
            case 7 -> {
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) target;
                int i = SplitPdfActivity.DEFAULT_VALUE2;
                splitPdfActivity.onBackPressed();
            }
            case 8 -> {
                VideoViewActivity videoViewActivity = (VideoViewActivity) target;
                int i = VideoViewActivity.DEFAULT_MODE;
                videoViewActivity.onBackPressed();
            }
            case 9 -> {
                ZipActivity zipActivity = (ZipActivity) target;
                int i = ZipActivity.DEFAULT_MODE;
                zipActivity.onBackPressed();
            }
            case 10 -> {
                TableViewAdapter adapter = (TableViewAdapter) target;
                // The order toggles. If the current status is ASCENDING, the next is DESCENDING,
                // and any other status, including UNSORTED, gives ASCENDING. So the first click on
                // an unsorted table sorts ascending, and a second click sorts descending.
                SortOrder rowHeaderSortingStatus = adapter.tableView.getRowHeaderSortingStatus();
                SortOrder sortOrder = SortOrder.ASCENDING;
                if (rowHeaderSortingStatus != sortOrder) {
                    Log.d("TableViewAdapter", "Order Ascending");
                } else {
                    Log.d("TableViewAdapter", "Order Descending");
                    sortOrder = SortOrder.DESCENDING;
                }
                TableView tableView = (TableView) adapter.tableView;
                tableView.rowHeaderSorted = true;
                RowHeaderSortHandler sortHandler = tableView.rowHeaderSortHandler;
                RowHeaderAdapter rowHeaderAdapter = sortHandler.rowHeaderAdapter;
                // The adapters' own lists are copied before sorting. The originals stay untouched
                // for the cell comparator and for the diff below.
                ArrayList originalRowHeaders = rowHeaderAdapter.items;
                ArrayList sortedRowHeaders = new ArrayList<>(originalRowHeaders);
                CellAdapter cellAdapter = sortHandler.cellAdapter;
                ArrayList originalCells = cellAdapter.items;
                ArrayList sortedCells = new ArrayList<>(originalCells);
                if (sortOrder != SortOrder.UNSORTED) {
                    Collections.sort(sortedRowHeaders, new SortOrderComparator(sortOrder));
                    // The cell comparator receives the unsorted header and cell lists rather than
                    // the copies, and the sort order decides the direction.
                    Collections.sort(sortedCells, new ColumnRowComparator(originalRowHeaders, originalCells, sortOrder));
                }
                if (rowHeaderAdapter.sortStateHolder == null) {
                    // The holder is created lazily on the first sort and is then reused on every
                    // later click.
                    rowHeaderAdapter.sortStateHolder = new ValueHolder(18);
                }
                rowHeaderAdapter.sortStateHolder.value = sortOrder;
                boolean animate = sortHandler.enableAnimation;
                // With animation off, setItems gets true and the adapters refresh through their
                // own path. With it on, setItems gets false and the DiffUtil result supplies the
                // change notifications instead.
                boolean notify = !animate;
                rowHeaderAdapter.setItems(sortedRowHeaders, notify);
                cellAdapter.setItems(sortedCells, notify);
                if (animate) {
                    // The diff compares original and sorted row headers only. Its moves are
                    // dispatched to both adapters, which keeps cell rows moving with their
                    // headers.
                    DiffUtil.DiffResult diffResult = DiffCalculator.calculate(
                            new RowHeaderDiffCallback(originalRowHeaders, sortedRowHeaders));
                    diffResult.dispatchUpdatesTo(rowHeaderAdapter);
                    diffResult.dispatchUpdatesTo(cellAdapter);
                }
                // Listeners run after both adapters hold the new lists, and they receive the order
                // that was just applied.
                for (RowHeaderSortHandler.SortListener listener : sortHandler.listeners) {
                    listener.onSortingChanged(sortOrder);
                }
            }
            case 11 -> {
                FoldersActivity foldersActivity = (FoldersActivity) target;
                int i = FoldersActivity.DEFAULT_POSITION;
                foldersActivity.onBackPressed();
            }
            case 12 -> {
                RecentFileActivity recentFileActivity = (RecentFileActivity) target;
                int i = RecentFileActivity.defaultValue;
                recentFileActivity.onBackPressed();
            }
            case 13 -> {
                AlertDialog alertDialog = (AlertDialog) target;
                int i = MergePDFFileActivity.DEFAULT_STATE;
                alertDialog.dismiss();
            }
            case 14 -> {
                PermissionActivity permissionActivity = (PermissionActivity) target;
                int i = PermissionActivity.defaultFlag;
                Intent splashIntent = new Intent(permissionActivity, SplashScreenActivity.class);
                ActivityResultLauncher activityResultLauncher = permissionActivity.permissionLauncher;
                // The splash intent is stored on the activity before any branch runs. It is stored
                // even when a permission screen is launched instead of starting it.
                permissionActivity.pendingIntent = splashIntent;
                // With access already granted, the splash screen starts and this activity
                // finishes, so back does not return to it.
                if (permissionActivity.hasStoragePermission()) {
                    permissionActivity.startActivity(splashIntent);
                    permissionActivity.finish();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent settingsIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        settingsIntent.addCategory("android.intent.category.DEFAULT");
                        // The format call yields "package:" followed by the application's package
                        // name, which points the settings page at this app.
                        settingsIntent.setData(Uri.parse(String.format("package:%s", Arrays.copyOf(new Object[]{permissionActivity.getApplicationContext().getPackageName()}, 1))));
                        activityResultLauncher.launch(settingsIntent);
                    } catch (Exception e) {
                        // If launching the per-app screen throws, the general all-files-access
                        // settings page is launched through the same launcher.
                        Intent fallbackIntent = new Intent();
                        fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        activityResultLauncher.launch(fallbackIntent);
                    }
                } else {
                    // Below API 30 the storage permissions are requested at runtime with request
                    // code 112. The result comes back to the activity under that code.
                    ResourceColors.requestPermissions(permissionActivity, permissionActivity.storagePermissions, 112);
                }
            }
            case 15 -> {
                EditorCommand editorCommand = (EditorCommand) target;
                String defaultValue = CreatePdfActivity.DEFAULT_VALUE3;
                // The dispatch uses the action's ordinal, so reordering the enum constants changes
                // which script runs. Ordinals 0 to 5, 27 to 29 and above 33 do nothing here.
                switch (editorCommand.action.ordinal()) {
                    // For example, an action whose ordinal is 6 makes the editor run
                    // "javascript:bold()".
                    case 6 -> editorCommand.editor.exec("javascript:bold()");
                    case 7 -> editorCommand.editor.exec("javascript:italic()");
                    case 8 -> editorCommand.editor.exec("javascript:underline()");
                    case 9 -> editorCommand.editor.exec("javascript:subscript()");
                    case 10 -> editorCommand.editor.exec("javascript:superscript()");
                    case 11 -> editorCommand.editor.exec("javascript:strikethrough()");
                    case 12 -> editorCommand.editor.exec("javascript:formatPara()");
                    case 13 -> editorCommand.editor.exec("javascript:formatH1()");
                    case 14 -> editorCommand.editor.exec("javascript:formatH2()");
                    case 15 -> editorCommand.editor.exec("javascript:formatH3()");
                    case 16 -> editorCommand.editor.exec("javascript:formatH4()");
                    case 17 -> editorCommand.editor.exec("javascript:formatH5()");
                    case 18 -> editorCommand.editor.exec("javascript:formatH6()");
                    case 19 -> editorCommand.editor.exec("javascript:justifyLeft()");
                    case 20 -> editorCommand.editor.exec("javascript:justifyCenter()");
                    case 21 -> editorCommand.editor.exec("javascript:justifyRight()");
                    case 22 -> editorCommand.editor.exec("javascript:justifyFull()");
                    case 23 -> editorCommand.editor.exec("javascript:insertOrderedList()");
                    case 24 -> editorCommand.editor.exec("javascript:insertUnorderedList()");
                    case 25 -> editorCommand.editor.exec("javascript:indent()");
                    case 26 -> editorCommand.editor.exec("javascript:outdent()");
                    case 30 -> editorCommand.editor.exec("javascript:insertHorizontalRule()");
                    // Ordinals 31 and 32 share one script function and pass the block tag as its
                    // argument.
                    case 31 -> editorCommand.editor.exec("javascript:formatBlock('blockquote')");
                    case 32 -> editorCommand.editor.exec("javascript:formatBlock('pre')");
                    case 33 -> editorCommand.editor.exec("javascript:codeView()");
                }
            }
            case 16 -> {
                PrintPreviewActivity printPreviewActivity = (PrintPreviewActivity) target;
                int i = PrintPreviewActivity.DEFAULT_FLAG;
                printPreviewActivity.onBackPressed();
            }
            case 17 -> {
                ClearableSearchField clearableSearchField = (ClearableSearchField) target;
                // A null field skips both the clearing and the icon refresh.
                EditText editText = clearableSearchField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Editable.clear empties the existing text in place instead of setting a
                        // new string.
                        text.clear();
                    }
                    // The icon is refreshed even when the text was null, so its state follows the
                    // field after every click.
                    clearableSearchField.refreshIconState();
                }
            }
            case 18 -> {
                ((SearchFieldController) target).handleClick();
            }
            default -> {
                // This branch is reached by any kind outside 0 to 18, and a target that is not a
                // PasswordVisibilityToggle fails the cast.
                PasswordVisibilityToggle passwordVisibilityToggle = (PasswordVisibilityToggle) target;
                TextView textView = passwordVisibilityToggle.textView;
                if (textView != null) {
                    // The cursor position is saved before the change, because replacing the
                    // transformation method can move it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordVisibilityToggle.textView;
                    // The text counts as hidden only when the current method is a
                    // PasswordTransformationMethod, and any other method or none counts as
                    // visible.
                    boolean isPassword = currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView toggledView = passwordVisibilityToggle.textView;
                    if (isPassword) {
                        // Removing the method shows the plain characters, while the else branch
                        // masks them with the shared singleton instance.
                        toggledView.setTransformationMethod(null);
                    } else {
                        toggledView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the cursor is
                    // restored only for a real position.
                    if (selectionEnd >= 0) {
                        passwordVisibilityToggle.textView.setSelection(selectionEnd);
                    }
                    // The icon is updated after the toggle, so it reflects the new visibility.
                    passwordVisibilityToggle.refreshIconState();
                }
            }
        }
    }

    /**
     * The constructor only stores the two arguments, so the pairing of kind and target is checked
     * only when a click runs.
     */
    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


}
