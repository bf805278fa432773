/*
 * Runs one of six background jobs, chosen by taskType, against a target object. The jobs are:
 * rendering a PDF's pages to JPEG thumbnails for OrganizePDFActivity; scanning MediaStore for
 * documents for FileManagerFragment, FileSearchFragment or SplashScreenActivity; reading saved
 * documents from a SQLite table for CreatedDocumentFileListActivity; and building an ad request
 * URL for an AdRequestHolder's WebView. AsyncTask first calls onPreExecute on the main thread to
 * show progress or clear lists, then doInBackground on a worker thread, then onPostExecute back on
 * the main thread, which hands off to setupView, finishTask or the WebView. The worker fills lists
 * owned by the target or the static FileHelper.fileList, and the main-thread step reads them to
 * build adapters or, for the splash screen, to move on to MainActivity.
 */
package app.docreader.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shim.AdRequestBuilder;
import app.ui.callbacks.FileSearchFragment;
import app.util.FileHelper;
import app.model.ModelFile;
import app.pdf.ui2.PdfItemsAdapter;
import app.listing.MultiTypeAdapter;

import com.pellezo.docxreader.ui.activities.app.MainActivity;
import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.FileManagerFragment;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.yo0;
import com.shockwave.pdfium.PdfiumCore;
import com.techpulsestudio.documentReader.Pdfreader.R;

import adview.AdRequestHolder;
import device.DeviceUtils;
import app.documents.CreatedDocument;
import app.pages.PageItem;
import pdfdoc.PdfDocumentHandle;
import toolbar.ToolbarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class MultiTask extends AsyncTask {
    // Screen or component the task works for; its kind depends on taskType
    public final Object target;
    /**
     * Picks the branch taken in every callback: 0 organizes PDF pages, 1 is the file manager scan,
     * 2 the file search scan, 3 the splash scan, 4 the created-document list and 5 the ad URL.
     * Each switch's default branch stands for a different type: 3 in finishTask and loadDocuments,
     * 4 in setupView, and 5 in doInBackground and onPostExecute.
     */
    public final int taskType;

    /**
     * The target must be the class that the chosen type casts to, or the first callback that casts
     * it throws ClassCastException.
     */
    public MultiTask(int type, Object target) {
        super();
        this.taskType = type;
        this.target = target;
    }

    /**
     * Fixes the type at 5, so doInBackground builds the ad URL and onPostExecute loads it into the
     * holder's WebView.
     */
    public MultiTask(AdRequestHolder adRequestHolder) {
        super();
        this.taskType = 5;
        this.target = adRequestHolder;
    }

    /**
     * Main-thread follow-up for types 1 to 3, called from onPostExecute. str is only forwarded to
     * AsyncTask.onPostExecute, which does nothing by default. The fragment branches hide the
     * progress bar, end any pull-to-refresh spinner and rebuild the list from FileHelper.fileList,
     * which loadDocuments filled on the worker thread.
     */
    public final void finishTask(String str) {
        int type = this.taskType;
        Object obj = this.target;
        switch (type) {
            case 1:
                super.onPostExecute(str);
                FileManagerFragment fileManagerFragment = (FileManagerFragment) obj;
                View view = fileManagerFragment.progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                SwipeRefreshLayout swipeRefreshLayout = fileManagerFragment.swipeRefreshLayout;
                // Unlike progressBar, swipeRefreshLayout is used without a null check, so it must
                // already be set when the task finishes.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                fileManagerFragment.buildFolderList(FileHelper.fileList);
                return;
            case 2:
                super.onPostExecute(str);
                FileSearchFragment fileSearchFragment = (FileSearchFragment) obj;
                View view2 = fileSearchFragment.progressBar;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                SwipeRefreshLayout swipeRefreshLayout2 = fileSearchFragment.swipeRefreshLayout;
                if (swipeRefreshLayout2.isRefreshing()) {
                    swipeRefreshLayout2.setRefreshing(false);
                }
                fileSearchFragment.buildFolderList(FileHelper.fileList);
                return;
            // Reached for type 3: the splash screen hides its progress bar and moves on to
            // MainActivity once the scan is done.
            default:
                super.onPostExecute(str);
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj;
                ((ProgressBar) splashScreenActivity.binding.d).setVisibility(View.GONE);
                Intent intent = new Intent(splashScreenActivity, MainActivity.class);
                // setFlags replaces the flags rather than adding to them, so only the next line's
                // value takes effect.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // If the first start throws, the same intent is tried once more. An exception from
                // the retry leaves this method before finish runs.
                try {
                    splashScreenActivity.startActivity(intent);
                } catch (Exception unused) {
                    splashScreenActivity.startActivity(intent);
                }
                // Finishing the splash screen after starting MainActivity takes it off the back
                // stack.
                splashScreenActivity.finish();
                return;
        }
    }

    // Queries MediaStore for files whose name ends with one of the wanted extensions
    public final void loadDocuments() {
        // Runs on the worker thread for types 1 to 3. Each branch builds one condition per
        // extension and joins them with OR, so the selection has exactly as many ? marks as the
        // array passed as its arguments. With an empty extension array the selection stays an
        // empty string.
        int type = this.taskType;
        Object obj = this.target;
        switch (type) {
            case 1:
                FileManagerFragment fileManagerFragment = (FileManagerFragment) obj;
                String str = "";
                for (int i = 0; i < fileManagerFragment.fileExtensions.length; i++) {
                    if (i == 0) {
                        // substr starts at LENGTH(_data) minus (extension length - 1), which in
                        // SQLite's 1-based indexing takes the last extension-length characters.
                        // For ".PDF" (length 4) and "/sdcard/a.pdf" (length 13), it starts at 10
                        // and yields ".pdf", upper-cased to ".PDF". Only the column side is
                        // upper-cased, so only upper-case extension entries can ever match.
                        StringBuilder builder = new StringBuilder("UPPER(substr(_data,LENGTH(_data) - ");
                        str = builder.append(fileManagerFragment.fileExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(str);
                        builder.append(" OR UPPER(substr(_data,LENGTH(_data) - ");
                        str = builder.append(fileManagerFragment.fileExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    }
                }
                // Results come newest first by date_added.
                Cursor query = fileManagerFragment.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data", "date_added", "media_type", "mime_type", "title", "_size"}, str, fileManagerFragment.fileExtensions, "date_added DESC");
                if (query != null && query.getCount() >= 1) {
                    int columnIndex = query.getColumnIndex("_id");
                    int columnIndex2 = query.getColumnIndex("_data");
                    int columnIndex3 = query.getColumnIndex("date_added");
                    query.getColumnIndex("media_type");
                    int columnIndex4 = query.getColumnIndex("mime_type");
                    int columnIndex5 = query.getColumnIndex("_size");
                    int columnIndex6 = query.getColumnIndex("title");
                    while (query.moveToNext()) {
                        int id = query.getInt(columnIndex);
                        String title = query.getString(columnIndex6);
                        String mimeType = query.getString(columnIndex4);
                        String path = query.getString(columnIndex2);
                        File file = new File(query.getString(columnIndex2));
                        String name = file.getName();
                        long size = query.getLong(columnIndex5);
                        long dateAdded = query.getLong(columnIndex3);
                        // Only rows whose file still exists with a positive size are listed. For
                        // the rest, the path goes to MediaScannerConnection.scanFile so MediaStore
                        // can update its entry, and a failure there is only logged.
                        if (file.exists() && size > 0) {
                            // Rows are appended to the static FileHelper.fileList; this method
                            // does not clear it first.
                            ArrayList arrayList = FileHelper.fileList;
                            arrayList.add(new ModelFile(id, title, name, path, mimeType, size, dateAdded));
                        } else {
                            try {
                                MediaScannerConnection.scanFile(fileManagerFragment.getActivity(), new String[]{file.toString()}, null, null);
                            } catch (Exception e) {
                                Log.e("TAG==", "GetSdCardDoc: " + e.getMessage());
                            }
                        }
                    }
                }
                // The cursor is closed whether or not it returned rows.
                if (query != null) {
                    query.close();
                }
                break;
            case 2:
                // Same selection, projection, ordering and file checks as the file-manager branch,
                // driven by the search fragment's own extension list.
                FileSearchFragment fileSearchFragment = (FileSearchFragment) obj;
                String str2 = "";
                for (int i = 0; i < fileSearchFragment.fileExtensions.length; i++) {
                    if (i == 0) {
                        StringBuilder builder = new StringBuilder("UPPER(substr(_data,LENGTH(_data) - ");
                        str2 = builder.append(fileSearchFragment.fileExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(str2);
                        builder.append(" OR UPPER(substr(_data,LENGTH(_data) - ");
                        str2 = builder.append(fileSearchFragment.fileExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    }
                }
                Cursor query2 = fileSearchFragment.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data", "date_added", "media_type", "mime_type", "title", "_size"}, str2, fileSearchFragment.fileExtensions, "date_added DESC");
                if (query2 != null && query2.getCount() >= 1) {
                    int columnIndex7 = query2.getColumnIndex("_id");
                    int columnIndex8 = query2.getColumnIndex("_data");
                    int columnIndex9 = query2.getColumnIndex("date_added");
                    query2.getColumnIndex("media_type");
                    int columnIndex10 = query2.getColumnIndex("mime_type");
                    int columnIndex11 = query2.getColumnIndex("_size");
                    int columnIndex12 = query2.getColumnIndex("title");
                    while (query2.moveToNext()) {
                        int id = query2.getInt(columnIndex7);
                        String title = query2.getString(columnIndex12);
                        String mimeType = query2.getString(columnIndex10);
                        String path = query2.getString(columnIndex8);
                        File file = new File(query2.getString(columnIndex8));
                        String name = file.getName();
                        Long size = Long.valueOf(query2.getLong(columnIndex11));
                        Long dateAdded = Long.valueOf(query2.getLong(columnIndex9));
                        if (file.exists() && size.longValue() > 0) {
                            ArrayList arrayList2 = FileHelper.fileList;
                            arrayList2.add(new ModelFile(id, title, name, path, mimeType, size.longValue(), dateAdded.longValue()));
                        } else {
                            try {
                                MediaScannerConnection.scanFile(fileSearchFragment.getActivity(), new String[]{file.toString()}, null, null);
                            } catch (Exception e2) {
                                Log.e("j", "GetSdCardDoc: " + e2.getMessage());
                            }
                        }
                    }
                }
                if (query2 != null) {
                    query2.close();
                }
                break;
            default:
                // Type 3: favorites are loaded first so that each found file can be checked
                // against them.
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj;
                splashScreenActivity.settingsHelper = FileHelper.getInstance().loadFavorites(splashScreenActivity);
                String str3 = "";
                for (int i = 0; i < splashScreenActivity.supportedExtensions.length; i++) {
                    if (i == 0) {
                        StringBuilder builder = new StringBuilder("UPPER(substr(_data,LENGTH(_data) - ");
                        str3 = builder.append(splashScreenActivity.supportedExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(str3);
                        builder.append(" OR UPPER(substr(_data,LENGTH(_data) - ");
                        str3 = builder.append(splashScreenActivity.supportedExtensions[i].length() - 1).append(",LENGTH(_data))) = ?").toString();
                    }
                }
                Cursor query3 = splashScreenActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data", "date_added", "media_type", "mime_type", "title", "_size"}, str3, splashScreenActivity.supportedExtensions, "date_added DESC");
                // With no cursor or no rows, whatever cursor exists is closed and the method
                // returns. pendingFiles stays as onPreExecute left it, and settingsHelper.paths
                // keeps every favorite.
                if (query3 == null || query3.getCount() < 1) {
                    if (query3 != null) {
                        query3.close();
                    }
                    return;
                }
                int columnIndex13 = query3.getColumnIndex("_id");
                int columnIndex14 = query3.getColumnIndex("_data");
                int columnIndex15 = query3.getColumnIndex("date_added");
                query3.getColumnIndex("media_type");
                int columnIndex16 = query3.getColumnIndex("mime_type");
                int columnIndex17 = query3.getColumnIndex("_size");
                int columnIndex18 = query3.getColumnIndex("title");
                while (query3.moveToNext()) {
                    int id = query3.getInt(columnIndex13);
                    String title = query3.getString(columnIndex18);
                    String mimeType = query3.getString(columnIndex16);
                    String path = query3.getString(columnIndex14);
                    File file = new File(query3.getString(columnIndex14));
                    String name = file.getName();
                    long size = query3.getLong(columnIndex17);
                    long dateAdded = query3.getLong(columnIndex15);
                    if (file.exists() && size > 0) {
                        // Unlike the fragment branches, entries go into the activity's own
                        // pendingFiles, with dateViewed at zero and the menu hidden.
                        ModelFile modelFile = new ModelFile();
                        modelFile.id = id;
                        modelFile.title = title;
                        modelFile.displayName = name;
                        modelFile.path = path;
                        modelFile.extension = mimeType;
                        modelFile.size = size;
                        modelFile.dateAdded = dateAdded;
                        modelFile.dateViewed = 0L;
                        modelFile.showMenu = false;
                        // A file found among the favorites is marked pinned and taken off that list
                        boolean pinned;
                        // Removing each match leaves paths holding only the favorites that
                        // this scan did not find as existing, non-empty files.
                        if (!splashScreenActivity.settingsHelper.paths.contains(path)) {
                            pinned = false;
                        } else {
                            splashScreenActivity.settingsHelper.paths.remove(path);
                            pinned = true;
                        }
                        modelFile.pinned = pinned;
                        splashScreenActivity.pendingFiles.add(modelFile);
                    } else {
                        // As in the other branches, a missing or empty file is handed to the media
                        // scanner instead of being listed.
                        MediaScannerConnection.scanFile(splashScreenActivity, new String[]{file.toString()}, null, null);
                    }
                }
                query3.close();
                return;
        }
    }

    /**
     * Main-thread follow-up for types 0 and 4. result is always null here, because doInBackground
     * returns null for both types.
     */
    public final void setupView(Void result) {
        int type = this.taskType;
        Object obj = this.target;
        switch (type) {
            // Type 0: shows the page images collected in items as a grid and attaches an
            // ItemTouchHelper built from ItemTouchCallback.
            case 0:
                super.onPostExecute(result);
                OrganizePDFActivity organizePDFActivity = (OrganizePDFActivity) obj;
                ArrayList arrayList = organizePDFActivity.items;
                organizePDFActivity.pdfAdapter = new PdfItemsAdapter(organizePDFActivity, arrayList);
                RecyclerView recyclerView = organizePDFActivity.recyclerView;
                cd.b_2.f(recyclerView);
                Resources resources = organizePDFActivity.getResources();
                // Six columns on tablets, three otherwise
                boolean tablet;
                // Without resources the three-column layout is used and nothing is cached.
                if (resources == null) {
                    tablet = false;
                } else {
                    // Both DeviceUtils flags are computed only while they are still null and are
                    // reused afterwards.
                    if (DeviceUtils.isTablet == null) {
                        boolean largeScreen = true;
                        // screenLayout & 0xf is the screen size class, and any value above 3
                        // (xlarge) counts as a tablet at once. Otherwise the device counts only if
                        // smallestScreenWidthDp is at least 600. A large-class screen that is
                        // 600dp wide gets 6 columns, while a normal phone at 360dp gets 3.
                        if ((resources.getConfiguration().screenLayout & 0xf) <= 3) {
                            if (DeviceUtils.isSevenInchTablet == null) {
                                Configuration configuration = resources.getConfiguration();
                                DeviceUtils.isSevenInchTablet = (configuration.screenLayout & 0xf) <= 3
                                        && configuration.smallestScreenWidthDp >= 600;
                            }
                            if (!DeviceUtils.isSevenInchTablet) {
                                largeScreen = false;
                            }
                        }
                        DeviceUtils.isTablet = largeScreen;
                    }
                    tablet = DeviceUtils.isTablet;
                }
                int numColumns = tablet ? 6 : 3;
                recyclerView.setLayoutManager(new GridLayoutManager(organizePDFActivity, numColumns));
                View view = organizePDFActivity.arrangeProgressBar;
                cd.b_2.f(view);
                view.setVisibility(View.GONE);
                RecyclerView recyclerView2 = organizePDFActivity.recyclerView;
                cd.b_2.f(recyclerView2);
                recyclerView2.setAdapter(organizePDFActivity.pdfAdapter);
                ToolbarHelper toolbarHelper = organizePDFActivity.toolbarActions;
                cd.b_2.f(toolbarHelper);
                ((AppToolBar) toolbarHelper.toolbar).getOptionalNav().setVisibility(View.VISIBLE);
                ItemTouchCallback itemTouchCallback = new ItemTouchCallback(organizePDFActivity);
                // Attaches the drag helper to the pages list, detaching it from any previous one
                new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(organizePDFActivity.recyclerView);
                return;
            // Type 4: doInBackground has already replaced files with the rows read from the
            // database.
            default:
                CreatedDocumentFileListActivity createdDocumentFileListActivity = (CreatedDocumentFileListActivity) obj;
                // An empty list still gets an adapter; the empty-text string resource is just
                // passed to com.bumptech.glide.e_2.e first.
                if (createdDocumentFileListActivity.files.size() == 0) {
                    com.bumptech.glide.e_2.e(createdDocumentFileListActivity, createdDocumentFileListActivity.getResources().getString(R.string.empty));
                }
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(createdDocumentFileListActivity, createdDocumentFileListActivity.files, createdDocumentFileListActivity);
                // The adapter is kept as menuHelper and also installed on the list, so both refer
                // to the same instance.
                createdDocumentFileListActivity.menuHelper = multiTypeAdapter;
                createdDocumentFileListActivity.recyclerView.setAdapter(multiTypeAdapter);
                createdDocumentFileListActivity.progressBar.setVisibility(View.GONE);
                // Calling the base method last here and first in type 0 makes no difference, as
                // AsyncTask.onPostExecute does nothing by default.
                super.onPostExecute(result);
                return;
        }
    }

    /**
     * Worker-thread step, so it must not touch views directly. params depends on the type: a
     * String[] whose first entry is a PDF path for 0, unused for 1 to 4, and Void[] for the ad
     * type. Only the ad branch returns a value, the URL string; every other branch returns null.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        int type = this.taskType;
        Object obj = this.target;
        switch (type) {
            case 0:
                // The cast fails unless the task was executed with String arguments; only paths[0]
                // is used.
                String[] paths = (String[]) params;
                cd.b_2.i(paths, "strArr");
                PdfiumCore pdfiumCore = new PdfiumCore(((OrganizePDFActivity) obj).activity);
                String str = paths[0];
                Uri fromFile = Uri.fromFile(str != null ? new File(str) : null);
                PdfDocumentHandle document = null;
                try {
                    Context context = ((OrganizePDFActivity) obj).activity;
                    cd.b_2.f(context);
                    // The file is opened read-only, through the content resolver, from a file Uri.
                    document = pdfiumCore.j(context.getContentResolver().openFileDescriptor(fromFile, "r"), null);
                    int pageCount = pdfiumCore.c(document);
                    File file = new File(((OrganizePDFActivity) obj).tmpDir);
                    // Page images go into tmpDir, which is created here together with any missing
                    // parents.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Renders every page at half size into a JPEG and lists it
                    int page = 0;
                    while (page < pageCount) {
                        // tmpDir is joined to the timestamp with no separator, so it must already
                        // end with one.
                        String imagePath = ((OrganizePDFActivity) obj).tmpDir + System.currentTimeMillis() + ".jpg";
                        FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
                        pdfiumCore.k(document, page);
                        // Both values are halved with integer division, so an odd value such as
                        // 1191 becomes 595.
                        int width = pdfiumCore.g(document, page) / 2;
                        int height = pdfiumCore.d(document, page) / 2;
                        int renderedPage;
                        {
                            Bitmap bitmap;
                            try {
                                // RGB_565 uses two bytes per pixel, so a 595 by 842 bitmap needs
                                // about 1 MB.
                                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                                cd.b_2.h(bitmap, "createBitmap(...)");
                                renderedPage = page;
                            } catch (OutOfMemoryError e) {
                                // The toast is posted to the main looper because this runs off the
                                // UI thread. The page still gets an entry, numbered page + 1,
                                // pointing at the file opened for it, and the loop then moves to
                                // the next index.
                                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(((OrganizePDFActivity) obj).activity, R.string.failed_low_memory, 1).show());
                                e.printStackTrace();
                                renderedPage = page + 1;
                                ArrayList failedItems = ((OrganizePDFActivity) obj).items;
                                Uri failedUri = Uri.fromFile(new File(imagePath));
                                cd.b_2.h(failedUri, "fromFile(...)");
                                failedItems.add(new PageItem(renderedPage, failedUri));
                                fileOutputStream.close();
                                page = renderedPage;
                                continue;
                            }
                            try {
                                pdfiumCore.m(document, bitmap, page, 0, 0, width, height, true);
                                // JPEG quality is 50. An OutOfMemoryError while drawing or
                                // compressing is swallowed, and the page is still listed below.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                            } catch (OutOfMemoryError unused) {
                            }
                        }
                        fileOutputStream.close();
                        // Both paths number entries one past the loop index, so numbering starts
                        // at 1. Index 0 sets renderedPage to 0 on success, then page becomes 1 and
                        // PageItem(1, ...) is added, and the loop continues at index 1.
                        page = renderedPage + 1;
                        ArrayList selectedItems = ((OrganizePDFActivity) obj).items;
                        Uri pageUri = Uri.fromFile(new File(imagePath));
                        cd.b_2.h(pageUri, "fromFile(...)");
                        selectedItems.add(new PageItem(page, pageUri));
                    }
                    pdfiumCore.a(document);
                } catch (Exception e8) {
                    e8.printStackTrace();
                    if (document != null) {
                        pdfiumCore.a(document);
                    }
                }
                return null;
            // Types 1 to 3 ignore their arguments; loadDocuments chooses the work from taskType.
            case 1:
                Object[] fragmentArgs = params;
                loadDocuments();
                return null;
            case 2:
                Object[] searchArgs = params;
                loadDocuments();
                return null;
            case 3:
                Object[] splashArgs = params;
                loadDocuments();
                return null;
            case 4:
                Object[] voids = params;
                // Type 4: reads every row of tblDocumentFiles into a fresh list of CreatedDocument
                // objects.
                CreatedDocumentFileListActivity createdDocumentFileListActivity = (CreatedDocumentFileListActivity) obj;
                createdDocumentFileListActivity.files.clear();
                SQLiteOpenHelper databaseHelper = createdDocumentFileListActivity.adapter;
                // getClass throws NullPointerException here if adapter is null, before any query
                // runs.
                databaseHelper.getClass();
                ArrayList arrayList = new ArrayList();
                Cursor rawQuery = null;
                try {
                    com.bumptech.glide.e_2.T("DataBase SELECT  * FROM tblDocumentFiles");
                    rawQuery = databaseHelper.getReadableDatabase().rawQuery("SELECT  * FROM tblDocumentFiles", null);
                    // Any exception while reading stops the loop. The catch logs it, and the rows
                    // read so far are still used.
                    if (rawQuery.moveToFirst()) {
                        do {
                            CreatedDocument createdDocument = new CreatedDocument();
                            createdDocument.id = rawQuery.getInt(rawQuery.getColumnIndex("fileId"));
                            createdDocument.name = rawQuery.getString(rawQuery.getColumnIndex("fileName"));
                            createdDocument.content = rawQuery.getString(rawQuery.getColumnIndex("fileContent"));
                            createdDocument.createdAt = rawQuery.getString(rawQuery.getColumnIndex("fileCreatedAt"));
                            rawQuery.getString(rawQuery.getColumnIndex("fileUpdatedAt"));
                            rawQuery.getInt(rawQuery.getColumnIndex("fileType"));
                            arrayList.add(createdDocument);
                        } while (rawQuery.moveToNext());
                    }
                } catch (Exception e10) {
                    com.bumptech.glide.e_2.T("Error " + e10.getMessage());
                    e10.printStackTrace();
                } finally {
                    // The finally block closes the cursor whether or not reading failed.
                    if (rawQuery != null) {
                        rawQuery.close();
                    }
                }
                // files is replaced by the new list, which is then reversed so the last row
                // returned comes first. The clear above only empties the list object the activity
                // held before.
                createdDocumentFileListActivity.files = arrayList;
                Collections.reverse(arrayList);
                return null;
            default:
                // Ad type: waits at most 1000 ms for adSignalsFuture. Interruption, failure or
                // timeout is logged through la.z_2.k, and the build goes on with adSignals left
                // unchanged.
                Void[] adVoids = (Void[]) params;
                try {
                    AdRequestHolder adRequestHolder = (AdRequestHolder) obj;
                    adRequestHolder.adSignals = (q7_2) adRequestHolder.adSignalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e11) {
                    la.z_2.k("", e11);
                }
                AdRequestHolder holder = (AdRequestHolder) obj;
                holder.getClass();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) ge_2.d.m());
                androidx.appcompat.widget.v_2 requestParams = holder.requestParams;
                // query, pubId and mappver come from the e, c and g fields of requestParams. After
                // them, every entry of its d map is added as another parameter, and a key already
                // present is appended again rather than replaced.
                builder.appendQueryParameter("query", (String) requestParams.e);
                builder.appendQueryParameter("pubId", (String) requestParams.c);
                builder.appendQueryParameter("mappver", (String) requestParams.g);
                Map extras = (Map) requestParams.d;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                q7_2 adSignals = holder.adSignals;
                // The URI is passed through q7_2.c only when signals arrived. An r7_2 thrown there
                // is logged and the plain URI is kept.
                if (adSignals != null) {
                    try {
                        uri = q7_2.c(uri, adSignals.b.c(holder.context));
                    } catch (r7_2 e12) {
                        la.z_2.k("Unable to process ad data", e12);
                    }
                }
                // Only the encoded query part of uri is passed on to yo0.z, together with the
                // holder's base URL and "#". Its result is the string that onPostExecute loads.
                return yo0.z(holder.getBaseUrl(), "#", uri.getEncodedQuery());
        }
    }

    /**
     * Main-thread dispatch of the result: types 0 and 4 go to setupView, 1 to 3 go to finishTask,
     * and any other type loads the string into the holder's WebView.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                setupView((Void) obj);
                return;
            case 1:
                finishTask((String) obj);
                return;
            case 2:
                finishTask((String) obj);
                return;
            case 3:
                finishTask((String) obj);
                return;
            case 4:
                setupView((Void) obj);
                return;
            default:
                String str = (String) obj;
                WebView webView = ((AdRequestHolder) this.target).webView;
                // Nothing is loaded when the holder has no WebView or the background step produced
                // no URL.
                if (webView == null || str == null) {
                    return;
                }
                webView.loadUrl(str);
                return;
        }
    }

    /**
     * Main-thread setup before doInBackground. Types 1 to 4 show their progress indicator, and
     * types 0 and 5 only call the base method.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        int type = this.taskType;
        Object obj = this.target;
        switch (type) {
            case 1:
                super.onPreExecute();
                View view = ((FileManagerFragment) obj).progressBar;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                super.onPreExecute();
                View view2 = ((FileSearchFragment) obj).progressBar;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                super.onPreExecute();
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj;
                ((ProgressBar) splashScreenActivity.binding.d).setVisibility(View.VISIBLE);
                // Clearing pendingFiles here, before loadDocuments appends to it on the worker
                // thread, keeps a rerun from listing the same files twice.
                splashScreenActivity.pendingFiles.clear();
                return;
            case 4:
                ((CreatedDocumentFileListActivity) obj).progressBar.setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
