/*
 * Bridges the office document engine to DocumentReadActivity: the engine calls these overrides,
 * and each one reads or changes the activity's public fields and views. changePage keeps the page
 * counter and pageNumber current and, once, offers a jump back for documents whose control is
 * neither WPControl nor PGControl. openFileFinish runs after a file opens: it places the document
 * view in appFrame, builds a toolbar chosen by file extension, then sets whether the page counter
 * is shown. error and isPopUpErrorDlg both hide the counter and the loading views.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.pellezo.docxreader.ui.activities.filesviewer.DocumentReadActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.pellezo.docxreader.ui.widgets.RoundCornerLayout;
import com.pellezo.docxreader.xs.extensions.IOffice;
import com.pellezo.docxreader.xs.extensions.PGToolsbar;
import com.pellezo.docxreader.xs.extensions.SSToolsbar;
import com.pellezo.docxreader.xs.extensions.WPToolsbar;
import com.pellezo.docxreader.xs.pg.control.PGControl;
import com.pellezo.docxreader.xs.wp.control.WPControl;
import com.techpulsestudio.documentReader.Pdfreader.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

public final class DocumentReadOfficeCallback extends IOffice {

    /**
     * Shared target of every callback; the class keeps no other state of its own.
     */
    public final DocumentReadActivity activity;

    public DocumentReadOfficeCallback(DocumentReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void changePage(int cur, int total) {
        // The counter view may be null, and then the text update and pageNumber are skipped while
        // the prompt check below still runs. For cur 3 and total 10 the text reads "3 / 10".
        if (this.activity.pageCountView != null) {
            String page = cur + " / " + total;
            if (this.activity.pageCountView.getVisibility() != View.VISIBLE) {
                this.activity.pageCountView.setVisibility(View.VISIBLE);
            }
            this.activity.pageCountView.setText(page);
            this.activity.pageNumber = cur;
        }
        // The prompt needs a nonzero total, an unset isLoaded and an app control that is neither
        // WPControl nor PGControl. isLoaded is set before the Snackbar is built, so later page
        // changes skip this block. Duration -1 is Snackbar.LENGTH_SHORT, and the action is given
        // FindBarClickListener with action code 1.
        if (total > 0
                && !this.activity.isLoaded
                && !(this.activity.documentManager.getControl().getAppControl() instanceof WPControl)
                && !(this.activity.documentManager.getControl().getAppControl() instanceof PGControl)) {

            this.activity.isLoaded = true;
            Snackbar prompt = Snackbar.make(
                    (RoundCornerLayout) this.activity.binding.rootLayout,
                    "Go to  the last viewed location",
                    -1
            );
            prompt.setAction(R.string.go_action, new FindBarClickListener(this.activity, 1));
            prompt.show();

        }
    }

    @Override
    public String getAppName() {
        return this.activity.getString(R.string.app_name);
    }

    @Override
    public File getTemporaryDirectory() {
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files directory is the fallback.
        File extDir = this.activity.getExternalFilesDir(null);

        return extDir == null ? this.activity.getFilesDir() : extDir;
    }

    @Override
    public void error(int errorCode) {
        this.activity.pageCountView.setVisibility(View.GONE);
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isPopUpErrorDlg() {
        this.activity.pageCountView.setVisibility(View.GONE);
        this.activity.loadingLayout.setVisibility(View.GONE);

        return true;
    }

    @Override
    public void openFileFinish() {
        this.activity.loadingLayout.setVisibility(View.GONE);

        View view = this.activity.documentManager.getView();
        // Both -1 values are MATCH_PARENT. The 2 dp top and bottom margins are converted to pixels
        // for the current display, so at density 2.0 each is 4 px, with the int cast dropping any
        // fraction.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        lp.setMargins(
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 2, this.activity.getResources().getDisplayMetrics()),
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 2, this.activity.getResources().getDisplayMetrics())
        );
        this.activity.appFrame.addView(view, lp);

        // The suffixes carry no dot, so any path ending in those letters matches. A path matching
        // none of the three groups gets a WPToolsbar, the same as a word document.
        String path = this.activity.documentPath.toLowerCase();
        if (path.endsWith("doc")
                || path.endsWith("docx")
                || path.endsWith("txt")
                || path.endsWith("dot")
                || path.endsWith("dotx")
                || path.endsWith("dotm")) {

            WPToolsbar wPToolsbar = new WPToolsbar(
                    this.activity.getApplicationContext(),
                    this.activity.documentManager.getControl()
            );

        } else if (path.endsWith("xls")
                || path.endsWith("xlsx")
                || path.endsWith("xlt")
                || path.endsWith("xltx")
                || path.endsWith("xltm")
                || path.endsWith("xlsm")) {

            SSToolsbar sStoolbar = new SSToolsbar(
                    this.activity.getApplicationContext(),
                    this.activity.documentManager.getControl()
            );

        } else if (path.endsWith("ppt")
                || path.endsWith("pptx")
                || path.endsWith("pot")
                || path.endsWith("pptm")
                || path.endsWith("potx")
                || path.endsWith("potm")) {

            PGToolsbar pGtoolsbar = new PGToolsbar(
                    this.activity.getApplicationContext(),
                    this.activity.documentManager.getControl()
            );
        } else {
            WPToolsbar wPToolsbar2 = new WPToolsbar(
                    this.activity.getApplicationContext(),
                    this.activity.documentManager.getControl()
            );
        }
        // The lower-cased path is compared. Only ".xls" and
        // ".xlsx" paths hide the page count and the third nav item. Every other path shows the
        // page count.
        path = this.activity.documentPath.toLowerCase();
        // Example: "Book.XLSM" built an SSToolsbar above but ends in neither ".xls" nor ".xlsx",
        // so its counter stays visible.
        if (path.endsWith(".xls") ||
                path.endsWith(".xlsx")) {
            this.activity.pageCountView.setVisibility(View.GONE);
            ((AppToolBar) this.activity.toolbarHelper.toolbar).getOptionalNav3().setVisibility(View.GONE);
            return;
        }
        this.activity.pageCountView.setVisibility(View.VISIBLE);
    }

}
