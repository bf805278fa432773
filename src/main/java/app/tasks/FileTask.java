/*
 * Runs one of several background jobs on an AsyncTask, chosen by the mode value fixed at
 * construction: listing a Dropbox folder (mode 0), revoking the Dropbox token and logging out
 * (mode 1), extracting an archive (mode 2), or loading a CSV file into a table (any other mode,
 * with mode 3 also showing a progress dialog). Modes 0 and 1 need the ScreenState constructor;
 * modes 2 and CSV need the activity constructor. onPreExecute opens a dialog for modes 2 and 3,
 * doInBackground runs the folder request itself for mode 0 and hands every other mode to
 * processFile, and onPostExecute fills the Dropbox file list for mode 0 and routes every other
 * mode to onPostProcess. The untyped fields change meaning with the mode: context holds an
 * activity or a caught exception, holder a ScreenState or the progress dialog, and data a path,
 * adapter or callback. A DropboxAuthException caught on the background thread reaches the UI step
 * by being stored in context.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;
import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.activities.archive.ZipActivity;
import com.pellezo.docxreader.ui.activities.csvviewer.CSVFileViewerActivity;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.widgets.tableview.TableView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.api.DropboxApi;

import utils.DeviceUtils;

import app.pdf.ui.ScreenState;

import app.docreader.DocumentHelper;
import app.filebrowser.FileBrowserFragment;
import app.clicksupport.ViewClickDispatcher;
import app.geometry.TableViewLayout;
import app.shim.ActionRunnable;

import app.archive.ArchiveExtractor;
import app.callbacks.LogoutCallback;
import app.client.RawClient;
import app.csv.CsvReader;
import app.csvtable.TableViewAdapter;
import app.dialogs.DialogClickHandler;
import app.dropboxlist.FileListAdapter;
import app.tableadapter.BaseTableAdapter;
import app.tableobservers.TableDataObserver;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.files.EntryMetadata;
import app.files.FileEntry;
import app.files.ListFolderError;
import app.files.ListFolderErrorSerializer;
import app.files.ListFolderException;
import app.files.ListFolderRequest;
import app.files.ListFolderRequestSerializer;
import app.files.ListFolderResult;
import app.files.ListFolderResultSerializer;

import kotlin.MultiTypeAdapter;
import app.common.ZipExtractor;

import app.dropbox.DropboxAuthException;
import app.dropbox.WrappedErrorException;

import app.tablemodel.CellItem;
import app.tablemodel.ColumnHeader;
import app.tablemodel.RowHeader;

public final class FileTask
        extends AsyncTask
{
    /**
     * Only mode 0 has a name; 1 is logout, 2 is archive extraction, and any other value takes the
     * CSV path.
     */
    public static final int MODE_LIST_FOLDER = 0;
    public final int mode;
    /**
     * The activity from the first constructor, or an exception caught in the background; the
     * second constructor leaves it null, so in modes 0 and 1 a non-null value means the request
     * failed.
     */
    public Object context;
    /**
     * Set to a ScreenState by the second constructor; in modes 2 and 3 onPreExecute puts the
     * progress dialog here, which the post-execute step dismisses.
     */
    public Object holder;
    /**
     * A file path for the first constructor; for the second, the casts need a MultiTypeAdapter in
     * mode 0 and a LogoutCallback in mode 1.
     */
    public final Object data;

    public FileTask(BaseActivity context, String path, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.data = path;
    }

    public FileTask(ScreenState state, Object data1, int mode2) {
        super();
        this.mode = mode2;
        this.holder = state;
        this.data = data1;
    }


    /**
     * Background work for every mode except 0, called only from doInBackground; mode 1 and mode 2
     * return early, and all other modes fall through to the CSV load below the switch.
     */
    public final void processFile() {
        switch (mode) {
            case 1:
                try {
                    ScreenState screenState = (ScreenState)holder;
                    // The revoke call reads its API object from thirdTween, while the folder
                    // listing in doInBackground reads firstState.
                    DropboxApi dropboxApi = (DropboxApi)screenState.thirdTween;
                    dropboxApi.revokeToken();
                } catch (DropboxAuthException dropboxAuthException) {
                    // Kept for onPostProcess case 1, which then also dismisses the loading view
                    // before logging out.
                    context = dropboxAuthException;
                }
                return;
            case 2:
                // The extension is everything after the last ".", e.g. "/docs/b.zip" gives "zip"
                // and "b.tar.gz" gives "gz"; with no "." the index becomes 0 and the whole string
                // is compared.
                String str1 = ((String)data).substring(((String)data).lastIndexOf(".") + 1, ((String)data).length());

                if (str1.equalsIgnoreCase("zip")) {
                    try {
                        // Only the extension test reads data; both the source and the output
                        // folder come from the activity's filePath.
                        String filepath = ((ZipActivity)context).filePath;
                        String s1 = ((ZipActivity) context).filePath;
                        // The output folder is the archive path cut at its last ".", e.g.
                        // "/sdcard/docs/report.zip" extracts into "/sdcard/docs/report". A path
                        // with no "." makes substring throw, which the outer catch handles.
                        int i = s1.lastIndexOf(".");
                        s1 = s1.substring(0, i);

                        try {
                            ZipExtractor zipFile = new ZipExtractor(filepath);
                            if (zipFile.isEncrypted()) {
                                // An encrypted archive is dealt with before extractAll, which
                                // would otherwise run without that step.
                                zipFile.handleEncryption();
                            }
                            // Extracts all files to the path specified
                            zipFile.extractAll(s1);
                        } catch (Exception e) {
                            // Failures inside the extractor are only printed, so onPostProcess
                            // still opens the folder view for the expected output path.
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Reached for failures outside the inner try, such as the substring on a
                        // path without a ".".
                        Toast.makeText((ZipActivity) context, R.string.error_opening_zipfile, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String filepath = ((ZipActivity)context).filePath;
                        String unzipLocation = ((ZipActivity)context).filePath;
                        // Every non-zip extension goes to ArchiveExtractor with the same output
                        // rule, e.g. "/docs/b.rar" extracts into "/docs/b".
                        unzipLocation = unzipLocation.substring(0, unzipLocation.lastIndexOf("."));
                        ArchiveExtractor.extract(filepath, unzipLocation);
                    } catch (Exception e) {
                        // The error is reported through runOnUiThread because processFile runs on
                        // the background thread.
                        e.printStackTrace();
                        ((ZipActivity) context).runOnUiThread(new androidx.activity.b_2(11, this));
                    }
                }
                return;
        }

        // Any mode other than 1 and 2 reaches this CSV load, which fills the activity's
        // columnList, dataList, rowList and cellList for onPostProcess to show.
        CSVFileViewerActivity csvActivity = (CSVFileViewerActivity)context;
        String s = (String)data;
        csvActivity.getClass();
        try {
            CsvReader csvReader = new CsvReader(csvActivity, 0);
            FileInputStream fileInputStream = new FileInputStream(s);
            ArrayList rows = csvReader.readAll(fileInputStream);
            // An empty file leaves all four activity lists untouched.
            if (rows.size() > 0) {
                int i = 0;
                while (i < rows.size()) {
                    String[] fields = (String[])rows.get(i);
                    ArrayList cellRow = new ArrayList();
                    ArrayList rowValues = new ArrayList();
                    // A blank line (one empty field) adds no header and no row, so rowList and
                    // dataList keep step; cellList, which the PDF export reads, keeps it empty.
                    if (fields.length > 1 || !fields[0].isEmpty()) {

                        String name = "";
                        for (int j = 0; j < fields.length; j++) {
                            // Row 0 becomes the column headers; each gets the id
                            // String.valueOf(0), so all header ids are "0" and only their text
                            // differs.
                            if (i == 0) {
                                ArrayList target = csvActivity.columnList;
                                String s2 = String.valueOf(i);
                                String s1 = fields[j];
                                target.add(new ColumnHeader(s2, s1));
                            } else {
                                ArrayList target = cellRow;
                                // Cell ids are column then row, e.g. the field in column 2 of CSV
                                // row 3 gets "2-3".
                                String s2 = j + "-" + i;
                                String s1 = fields[j];
                                target.add(new CellItem(s1, s2));
                            }
                            rowValues.add(fields[j] + "");
                            name = name + " -  " + fields[j];
                        }

                        ArrayList target = csvActivity.dataList;
                        String s2 = String.valueOf(i);
                        String s1 = String.valueOf(i);
                        // Row 0 is the column headers alone: it gets no row header and no row.
                        if (i != 0) {
                            target.add(new RowHeader(s2, s1));
                            csvActivity.rowList.add(cellRow);
                        }
                    }
                    // Unlike rowList, cellList also takes the header row, so its index matches the
                    // CSV line index.
                    csvActivity.cellList.add(rowValues);

                    i++;
                }
                e_2.T("size " + rows.size());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * UI step for every mode but 0, called from onPostExecute; the default branch shows the CSV
     * table, case 1 completes logout and case 2 opens the extracted folder.
     */
    public final void onPostProcess(Void result) {
        switch (mode) {
            default:
                super.onPostExecute(result);
                ProgressDialog dialog = (ProgressDialog)holder;
                // holder is null when mode 3 was not used, since only that mode creates the dialog
                // for the CSV path.
                if (dialog != null && dialog.isShowing()) {
                    ((ProgressDialog)holder).dismiss();
                }

                BaseTableAdapter adapter = new TableViewAdapter();
                ((CSVFileViewerActivity)context).tableView.setAdapter(adapter);
                TableView tableView = ((CSVFileViewerActivity)context).tableView;
                // The adapter is attached to the table before its lists are set, since the steps
                // below reach the table through adapter.tableView.
                tableView.setTableViewListener(new DocumentHelper(tableView, 6));

                CSVFileViewerActivity csvActivity = (CSVFileViewerActivity)this.context;
                ArrayList columnList = csvActivity.columnList;
                ArrayList dataList = csvActivity.dataList;
                ArrayList rowList = csvActivity.rowList;
                if (columnList != null) {
                    adapter.columnHeaderItems = columnList;

                    // Widths cached for earlier column headers are dropped before the new headers
                    // are handed to the header adapter.
                    adapter.tableView.getColumnHeaderLayoutManager().columnWidthCache.clear();

                    adapter.columnHeaderAdapter.setItems(adapter.columnHeaderItems);

                    ArrayList columnItems = adapter.observers;
                    if (columnItems != null) {
                        Iterator columnIterator = columnItems.iterator();
                        while (columnIterator.hasNext()) {
                            TableDataObserver b = (TableDataObserver)columnIterator.next();
                            b.getClass();
                        }
                    }
                }
                if (dataList != null) {
                    adapter.rowHeaderItems = dataList;

                    adapter.rowHeaderAdapter.setItems(dataList);

                    List rowHeaderList = adapter.rowHeaderItems;
                    ArrayList rowItems = adapter.observers;
                    if (rowItems != null) {
                        Iterator rowHeaderIterator = rowItems.iterator();
                        while (rowHeaderIterator.hasNext()) {
                            TableDataObserver b = (TableDataObserver)rowHeaderIterator.next();
                            b.getClass();
                            ArrayList list = new ArrayList(rowHeaderList);
                            b.owner.getClass();
                        }
                    }
                }
                if (rowList != null) {
                    adapter.cellItems = rowList;

                    // Same reset for cell widths before the cell rows are set.
                    adapter.tableView.getCellLayoutManager().cellWidthCache.clear();

                    adapter.cellAdapter.setItems(adapter.cellItems);

                    List cellList = adapter.cellItems;
                    ArrayList cellItems = adapter.observers;
                    if (cellItems != null) {
                        Iterator cellIterator = cellItems.iterator();
                        while (cellIterator.hasNext()) {
                            TableDataObserver b = (TableDataObserver)cellIterator.next();
                            b.getClass();
                            ArrayList list = new ArrayList(cellList);
                            b.owner.getClass();
                        }
                    }
                }
                // A corner view is created only when there are column headers and the table either
                // forces it or has both row headers and rows; e.g. a CSV with only a header line
                // sets no corner unless getShowCornerView is true.
                if (adapter.cornerView == null) {
                    if (columnList != null && !columnList.isEmpty()) {
                        TableViewLayout tableViewLayout = adapter.tableView;
                        if (tableViewLayout != null && (tableViewLayout.getShowCornerView() || (dataList != null && !dataList.isEmpty() && rowList != null && !rowList.isEmpty()))) {
                            ViewGroup viewGroup = (ViewGroup)adapter.tableView;
                            Context context2 = viewGroup.getContext();
                            View inflatedView = LayoutInflater.from(context2).inflate(R.layout.table_view_corner_layout, viewGroup, false);

                            // Clicks on the corner are handed to ViewClickDispatcher together with
                            // the adapter.
                            inflatedView.setOnClickListener(new ViewClickDispatcher(10, adapter));

                            adapter.cornerView = inflatedView;

                            // Sized by the adapter's corner width and height and placed with the
                            // table's own gravity.
                            adapter.tableView.addView(adapter.cornerView, new FrameLayout.LayoutParams(adapter.cornerWidth, adapter.cornerHeight, adapter.tableView.getGravity()));
                        }
                    }
                } else if (dataList != null && !dataList.isEmpty()) {
                    adapter.cornerView.setVisibility(View.VISIBLE);
                } else {
                    adapter.cornerView.setVisibility(View.GONE);
                }
                return;

            case 1:
                super.onPostExecute(result);
                // Non-null only when revokeToken threw in processFile.
                Exception err = (Exception)context;
                LogoutCallback binding = (LogoutCallback)data;
                // Both branches clear the stored token, drop the shared client and close the
                // activity; only the error branch dismisses the loading view first.
                if (err != null) {
                    ((DropBoxActivity)binding.activity).dismissLoading();
                    ((DropBoxActivity)binding.activity).getSharedPreferences("dropbox-pandadocs", 0)
                            .edit()
                            .putString("access-token", null)
                            .commit();
                    DeviceUtils.client = null;
                    ((DropBoxActivity)binding.activity).finish();
                } else {
                    ((DropBoxActivity)binding.activity).getSharedPreferences("dropbox-pandadocs", 0)
                            .edit()
                            .putString("access-token", null)
                            .commit();
                    DeviceUtils.client = null;
                    ((DropBoxActivity)binding.activity).finish();
                }
                return;


            case 2:
                super.onPostExecute(result);
                // As in onPreExecute, a destroyed activity gets no dialog and no folder view.
                if (((ZipActivity)context).isDestroyed()) {
                    return;
                }
                ((ProgressDialog)holder).dismiss();
                SwipeRefreshLayout refreshLayout = ((ZipActivity)context).swipeRefreshLayout;
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Fragment fragment = new FileBrowserFragment();
                Bundle bundle = new Bundle();
                String filePath = ((ZipActivity)context).filePath;
                // The folder name follows the extraction rule, e.g. "/docs/b.zip" gives "/docs/b".
                int i = ((ZipActivity) context).filePath.lastIndexOf(".");

                // With no ".", the background step has already failed; the whole path is kept.
                String name = i < 0 ? filePath : filePath.substring(0, i);
                bundle.putString("path", name);
                fragment.setArguments(bundle);

                // The fragment is handed to ActionRunnable and posted to the main looper.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new ActionRunnable(5, this, fragment));
                return;

        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                ListFolderResult list = null;
                // Mode 0 must be executed with the folder path as its first String argument.
                String[] paths = (String[])params;

                try {
                    ScreenState state = (ScreenState)holder;
                    DropboxApi dropboxApi = (DropboxApi)state.firstState;

                    String str = paths[0];
                    Long n = 2000L;
                    boolean recursive = false;
                    boolean includeDeleted = false;
                    boolean includeSharedMembers = false;
                    boolean includeMountedFolders = false;
                    boolean includeNonDownloadableFiles = true;

                    if (str == null) throw new IllegalArgumentException("Required value for 'path' is null");
                    // Paths must start with "/" or be an "id:" or "ns:<digits>" form, e.g.
                    // "/Documents" passes while "Documents" throws.
                    if (!Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", (CharSequence)str)) throw new IllegalArgumentException("String 'path' does not match pattern");
                    if (n != null) {
                        if (n < 1L) throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
                        // The fixed limit of 2000 sits at the top of the allowed 1 to 2000 range,
                        // so these checks pass as written.
                        if (n > 2000L) throw new IllegalArgumentException("Number 'limit' is larger than 2000L");
                    }
                    ListFolderRequest request = new ListFolderRequest(str, recursive, includeDeleted, includeSharedMembers, includeMountedFolders, includeNonDownloadableFiles, n, (String)null, (String)null, true);

                    try {
                        RawClient dbxRawClient = dropboxApi.client;
                        String basePath2 = dbxRawClient.hostConfig.api;
                        // Sends the request to the API host's list_folder endpoint, with
                        // serializers for the request, the result and the error.
                        ListFolderResult responseObject = (ListFolderResult) dbxRawClient.rpcRequest(basePath2, "2/files/list_folder", request, ListFolderRequestSerializer.INSTANCE, ListFolderResultSerializer.INSTANCE, ListFolderErrorSerializer.INSTANCE);
                        return responseObject;
                    } catch (WrappedErrorException dropboxAuthException) {
                        // Rethrows the typed error with its user message and its ListFolderError
                        // value.
                        throw new ListFolderException(dropboxAuthException.userMessage, (ListFolderError)dropboxAuthException.errorValue);
                    }

                } catch (DropboxAuthException dropboxAuthException) {
                    // Stored for onPostExecute, which then shows an error toast instead of the
                    // list.
                    context = (Object)dropboxAuthException;

                }
                // Still null on this path, so onPostExecute must look at context before it reads
                // the entries.
                return list;

            case 1:
            case 2:
            default:
                Void[] param = (Void[]) params;
                processFile();
                return null;
        }

    }

    @Override
    public final void onPreExecute() {
        // Modes 2 and 3 create the progress dialog that the post-execute step later dismisses.
        switch (mode) {
            case 2:
                super.onPreExecute();
                // A destroyed activity gets no dialog, which leaves holder null.
                if (!((ZipActivity)context).isDestroyed()) {
                    holder = new ProgressDialog((ZipActivity)context);
                    ((ProgressDialog)holder).setMessage("Please wait!");
                    ((ProgressDialog)holder).show();
                }
                return;
            case 3:
                // Style 1 is a horizontal bar from 0 to 100; the dialog cannot be cancelled by
                // back or outside taps, only through the positive button handled by
                // DialogClickHandler.
                holder = new ProgressDialog((CSVFileViewerActivity)context);

                ((ProgressDialog)holder).setMessage(((CSVFileViewerActivity)context).getResources().getString(R.string.loadingFiles));
                ((ProgressDialog)holder).setProgressStyle(1);
                ((ProgressDialog)holder).setMax(100);
                ((ProgressDialog)holder).setProgress(0);
                ((ProgressDialog)holder).setCancelable(false);
                ((ProgressDialog)holder).setButton(-1, ((CSVFileViewerActivity)context).getResources().getString(R.string.cancel), new DialogClickHandler(0, this));

                ((ProgressDialog)holder).show();

            // Case 3 has no return, so after its dialog is shown it falls through to this super
            // call.
            default:
                super.onPreExecute();
                return;
        }
    }
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                ListFolderResult list = (ListFolderResult)result;
                MultiTypeAdapter adapter = (MultiTypeAdapter)data;
                super.onPostExecute(list);
                Exception err = (Exception)context;

                // An error, set by doInBackground, gets a toast and a log line, and the current
                // list stays on screen.
                if (err != null) {
                    DropBoxActivity activity = ((DropBoxActivity)adapter.delegate);
                    activity.dismissLoading();

                    Exception exception = err;
                    int n = DropBoxActivity.DEFAULT_ACTION;
                    Log.d("DropBoxActivity", "onError: " + exception.getMessage());

                    Toast.makeText(activity, "An error has occurred", Toast.LENGTH_SHORT).show();
                } else {
                    DropBoxActivity activity = ((DropBoxActivity)adapter.delegate);
                    activity.dismissLoading();
                    FileListAdapter fileAdapter;
                    ArrayList validFiles = new ArrayList();
                    // Folders and other non-file entries are always kept; files are kept only for
                    // the listed document extensions.
                    for (EntryMetadata metadata : (List<EntryMetadata>) list.entries) {
                        if (metadata instanceof FileEntry) {
                            String n = (String)metadata.getName();
                            // Only the pdf test ignores case, e.g. "Scan.PDF" is kept while
                            // "notes.TXT" is skipped.
                            if (!n.endsWith("xls") && !n.endsWith("xlsx")
                                    && !n.endsWith("xlt") && !n.endsWith("xltx")
                                    && !n.endsWith("xltm") && !n.endsWith("xlsm")
                                    && !((String)n.toLowerCase()).endsWith("pdf")
                                    && !n.endsWith("doc") && !n.endsWith("docx")
                                    && !n.endsWith("dot") && !n.endsWith("dotx")
                                    && !n.endsWith("dotm") && !n.endsWith("ppt")
                                    && !n.endsWith("pptx") && !n.endsWith("pot")
                                    && !n.endsWith("pptm") && !n.endsWith("potx")
                                    && !n.endsWith("potm") && !n.endsWith("txt")
                                    && !n.endsWith("csv") && !n.endsWith("rtf")) {
                                continue;
                            }
                        }
                        validFiles.add(metadata);
                    }
                    // The activity's files list and the adapter are both replaced by the filtered
                    // entries.
                    activity.files=validFiles;
                    fileAdapter = new FileListAdapter(validFiles);
                    activity.fileList.setAdapter(fileAdapter);

                    // Clears the flag for a sign-in that led to this listing.
                    if (activity.authStarted) {
                        activity.authStarted = false;
                    }
                }
                return;
        }
        onPostProcess((Void) result);
    }

}
