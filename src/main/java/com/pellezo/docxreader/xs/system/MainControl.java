package com.pellezo.docxreader.xs.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pellezo.docxreader.xs.common.IOfficeToPicture;
import com.pellezo.docxreader.xs.pg.control.PGControl;
import com.pellezo.docxreader.xs.wp.control.WPControl;

import org.apache.poi.EncryptedDocumentException;

import java.io.File;

/**
 * Opens a document for a frame and holds its control. openFile reads the file on a worker thread
 * and then, on the main thread, builds the control and calls the frame's openFileFinish, or its
 * error. Find actions go through actionEvent.
 */
public final class MainControl {

    /** Find the text given as the action's object. */
    public static final int FIND = 788529152;
    /** Previous match of the current find. */
    public static final int FIND_BACKWARD = 788529153;
    /** Next match of the current find. */
    public static final int FIND_FORWARD = 788529154;

    /** Error codes passed to IMainFrame.error. */
    public static final int ERROR_READ = 0, ERROR_FORMAT = 1, ERROR_PASSWORD = 2;

    /** Id of the reader's error dialog, built by getDialog. */
    public static final int DIALOG_ERROR = 1;

    private final IMainFrame frame;
    private IOfficeToPicture toPicture;
    private ContentControl appControl;
    private int lastError = ERROR_READ;
    private volatile boolean disposed;

    /** The flag is kept for the callers' form; every frame gets the same reader. */
    public MainControl(IMainFrame frame, boolean flag) {
        this.frame = frame;
    }

    public void setOffictToPicture(IOfficeToPicture toPicture) {
        this.toPicture = toPicture;
    }

    public void openFile(final String path) {
        final Activity activity = frame.getActivity();
        final String encoding = frame.getTXTDefaultEncode();
        new Thread(() -> {
            DocumentLoader.Document document = null;
            int error = ERROR_READ;
            try {
                document = DocumentLoader.load(new File(path), encoding);
            } catch (EncryptedDocumentException e) {
                error = ERROR_PASSWORD;
                log(e);
            } catch (DocumentLoader.UnsupportedFormatException e) {
                error = ERROR_FORMAT;
                log(e);
            } catch (Exception | OutOfMemoryError e) {
                log(e);
            }
            final DocumentLoader.Document result = document;
            final int code = error;
            activity.runOnUiThread(() -> opened(result, code));
        }, "office-open").start();
    }

    private void log(Throwable e) {
        if (frame.isWriteLog()) {
            Log.e("MainControl", "cannot open the file", e);
        }
    }

    private void opened(DocumentLoader.Document document, int error) {
        if (disposed) {
            return;
        }
        Activity activity = frame.getActivity();
        if (document == null) {
            lastError = error;
            frame.error(error);
            if (frame.isPopUpErrorDlg() && !activity.isFinishing()) {
                activity.showDialog(DIALOG_ERROR);
            }
            return;
        }
        Object background = frame.getViewBackground();
        if (document.kind == DocumentLoader.WORD) {
            appControl = new WPControl(activity, this, document.pages, background);
        } else if (document.kind == DocumentLoader.SLIDES) {
            appControl = new PGControl(activity, this, document.pages, background);
        } else {
            appControl = new ContentControl(activity, this, document.pages, false, background);
        }
        frame.openFileFinish();
        appControl.updatePage();
    }

    /** Tells the frame the page shown, then hands a picture of the view to the picture receiver. */
    void pageChanged(int current, int total) {
        frame.changePage(current, total);
        IOfficeToPicture picture = toPicture;
        View view = getView();
        if (picture == null || view == null || view.getWidth() == 0 || view.getHeight() == 0
                || picture.getModeType() != IOfficeToPicture.VIEW_CHANGE_END) {
            return;
        }
        Bitmap bitmap = picture.getBitmap(view.getWidth(), view.getHeight());
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(canvas);
            picture.callBack(bitmap);
        }
    }

    /** The document view, or null before the file is open. */
    public View getView() {
        return appControl == null ? null : appControl.getView();
    }

    /** WPControl, PGControl, a plain ContentControl for spreadsheets, or null before the file is open. */
    public ContentControl getAppControl() {
        return appControl;
    }

    /** The error dialog for DIALOG_ERROR; null for any other id. */
    public Dialog getDialog(Activity activity, int id) {
        if (id != DIALOG_ERROR) {
            return null;
        }
        String key = lastError == ERROR_FORMAT ? "DIALOG_FORMAT_ERROR" : lastError == ERROR_PASSWORD ? "DIALOG_PASSWORD_ERROR" : "DIALOG_READ_ERROR";
        return new AlertDialog.Builder(activity)
                .setTitle(frame.getAppName())
                .setMessage(frame.getLocalString(key))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** Runs FIND (obj = the text), FIND_FORWARD or FIND_BACKWARD; true when a match is shown. */
    public boolean actionEvent(int actionId, Object obj) {
        if (appControl == null) {
            return false;
        }
        boolean found;
        switch (actionId) {
            case FIND:
                found = appControl.find(obj == null ? null : obj.toString());
                break;
            case FIND_FORWARD:
                found = appControl.findNext(true);
                break;
            case FIND_BACKWARD:
                found = appControl.findNext(false);
                break;
            default:
                return false;
        }
        frame.setFindBackForwardState(found);
        if (!found && appControl.hasQuery() && frame.isShowFindDlg()) {
            Toast.makeText(frame.getActivity(), frame.getLocalString("DIALOG_FIND_NOT_FOUND"), Toast.LENGTH_SHORT).show();
        }
        return found;
    }

    public void dispose() {
        disposed = true;
        if (toPicture != null) {
            toPicture.dispose();
            toPicture = null;
        }
        appControl = null;
    }
}
