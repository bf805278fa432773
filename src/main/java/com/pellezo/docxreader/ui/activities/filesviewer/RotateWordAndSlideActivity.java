/*
 * Shows an office document in a screen locked to landscape. onCreate builds a MainControl,
 * registers a DocumentHelper with it, and opens the file named by the "path" intent extra. The
 * activity itself is the IMainFrame that the control calls back into: openFileFinish hides the
 * loading overlay and inserts the document view. changePage updates the page counter and records
 * currentPage. error and isPopUpErrorDlg hide the overlay and counter. onRestart uses the recorded
 * page to return to it in a word or slide control, while most other interface methods return fixed
 * settings or do nothing.
 */
package com.pellezo.docxreader.ui.activities.filesviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.callbacks.ActivityClickListener;

import com.pellezo.docxreader.xs.common.IOfficeToPicture;
import com.pellezo.docxreader.xs.extensions.ObjectUtil;
import com.pellezo.docxreader.xs.pg.control.PGControl;
import com.pellezo.docxreader.xs.res.ResKit;
import com.pellezo.docxreader.xs.system.IMainFrame;
import com.pellezo.docxreader.xs.system.MainControl;
import com.pellezo.docxreader.xs.wp.control.WPControl;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.List;

import app.docreader.DocumentHelper;

import com.google.android.material.snackbar.Snackbar;

public class RotateWordAndSlideActivity extends AppCompatActivity implements IMainFrame, IOfficeToPicture {

	public String filePath;
	public MainControl mainControl;
	/**
	 * Cached drawing surface that getBitmap reuses until a different size is requested.
	 */
	public Bitmap pageBitmap;
	public boolean writeLog = true;
	public LinearLayout mainFrameLayout;
	public RelativeLayout loadingLayout;

	public View separatorView;
	/**
	 * Handed to the document control through getViewBackground.
	 */
	public final Integer backgroundColor = Color.parseColor("#e6e6e6");
	public TextView pageCountView;
	/**
	 * Keeps the "last viewed location" snackbar to at most one showing per activity instance.
	 */
	public boolean lastLocationShown = false;
	public ImageView backButton;

	/**
	 * Set through setThumbnail and reported back through isThumbnail.
	 */
	public boolean thumbnailMode;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rotate_word_and_slide);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextColor(-1);
		pageCountView = findViewById(R.id.mPageCountView);
		loadingLayout = findViewById(R.id.RRloading);
		backButton = findViewById(R.id.ic_back);
		// The overlay stays up until openFileFinish, error or isPopUpErrorDlg hides it.
		loadingLayout.setVisibility(View.VISIBLE);
		getIntent();
		this.mainControl = new MainControl(this, true);
		// DocumentHelper is registered as the control's office-to-picture handler before any file
		// is opened.
		mainControl.setOffictToPicture(new DocumentHelper(this));
		this.mainFrameLayout = findViewById(R.id.llmainframe);
		// Without a "path" extra no file is opened, so nothing later hides the loading overlay.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("path")) {
			String path = getIntent().getExtras().getString("path");
			mainControl.openFile(path);
		}
		// Back clicks go to ActivityClickListener with code 0; the snackbar action uses the same
		// class with code 1.
		backButton.setOnClickListener(new ActivityClickListener(this, 0));
	}

	@Override
	public Dialog onCreateDialog(int i) {
		// Dialog creation by ID is handed entirely to mainControl.
		return this.mainControl.getDialog(this, i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_jump_page, menu);
		menu.findItem(R.id.other_app_file_opener);
		menu.findItem(R.id.share_file);
		menu.findItem(R.id.rotate_file);
		return true;
	}

	@Override
	public void onDestroy() {
		dispose();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// pageCount stays 0 unless the control is a WPControl or PGControl; in that case the check
		// below passes only when currentPage is 0, and the page > 0 test then skips the jump.
		int pageCount = 0;
		if (this.mainControl.getAppControl() instanceof WPControl) {
			pageCount = ((WPControl) this.mainControl.getAppControl()).getPageCount();
		}
		if (this.mainControl.getAppControl() instanceof PGControl) {
			pageCount = ((PGControl) this.mainControl.getAppControl()).getPageCount();
		}
		// Returns to the last viewed page when coming back to the screen
		if (pageCount >= this.currentPage && !ObjectUtil.isEmpty("" + this.currentPage)) {
			// currentPage is treated as 1-based, so the controls get page - 1; for example,
			// currentPage 3 shows index 2.
			int page;
			try {
				page = this.currentPage;
			} catch (Exception e) {
				page = 0;
			}
			// A page of 0 means changePage has not recorded a page yet, so no jump is made.
			if (page > 0 && !ObjectUtil.isNull(this.mainControl)) {
				if (this.mainControl.getAppControl() instanceof WPControl) {
					((WPControl) this.mainControl.getAppControl()).showPageView(page - 1);
				}
				if (this.mainControl.getAppControl() instanceof PGControl) {
					((PGControl) this.mainControl.getAppControl()).showSlidePage(page - 1);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	@Override
	public void callBack(Bitmap bitmap) {
	}

	@Override
	public void changePage() {
	}

	/**
	 * The last page number passed to changePage, read back by onRestart.
	 */
	public int currentPage = 0;

	@Override
	public void changePage(int currentPage, int allPageNumber) {
		// The page is recorded only when the counter view exists; for example, changePage(4, 10)
		// shows "4 / 10" and stores 4.
		if (this.pageCountView != null) {
			String pageCount = currentPage + " / " + allPageNumber;
			if (this.pageCountView.getVisibility() != View.VISIBLE) {
				this.pageCountView.setVisibility(View.VISIBLE);
			}
			this.pageCountView.setText(pageCount);
			this.currentPage = currentPage;
		}
		// The snackbar is offered only for a document with pages whose control is neither
		// WPControl nor PGControl; a duration of -1 is Snackbar.LENGTH_SHORT.
		if (allPageNumber > 0 && !this.lastLocationShown &&
				!(this.mainControl.getAppControl() instanceof WPControl) &&
				!(this.mainControl.getAppControl() instanceof PGControl)) {
			// The flag is set before showing the snackbar, so later page changes do not show it
			// again.
			this.lastLocationShown = true;
			Snackbar sb = Snackbar.make(this.pageCountView, "Go to  the last viewed location", -1);
			sb.setAction(R.string.go_action, new ActivityClickListener(RotateWordAndSlideActivity.this, 1));


			sb.show();
		}
	}

	@Override
	public void changeZoom() {
	}

	@Override
	public void completeLayout() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean doActionEvent(int i, Object obj) {
		// Only the listed action codes are reported as handled
		if (i != 0 && i != 15 && i != 20 && i != 25 && i != 268435464 && i != 1073741828 && i != 536870912 && i != 536870913) {
			// Codes not in the first list fall through to the nested switches: 536870937 to
			// 536870941 and 788529152 to 788529154 also return true, and any other code returns
			// false.
			switch (i) {
				case 536870937:
				case 536870938:
				case 536870939:
				case 536870940:
				case 536870941:
					break;
				default:
					switch (i) {
						case 788529152:
						case 788529153:
						case 788529154:
							break;
						default:
							return false;
					}
			}
		}
		return true;
	}

	@Override
	public void error(int i) {
		// The error code is not inspected; every error hides the counter and the loading overlay.
		this.pageCountView.setVisibility(View.GONE);
		this.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void fullScreen(boolean z) {
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	
	@Override
	public String getAppName() {
		return getString(R.string.app_name);
	}

	@Override
	public Bitmap getBitmap(int i, int i2) {
		// A zero width or height returns null and leaves the cached bitmap untouched.
		if (i == 0 || i2 == 0) {
			return null;
		}
		Bitmap bitmap = this.pageBitmap;
		// A cached 800x600 bitmap asked for at 800x600 is returned as is; asked for at 1024x768 it
		// is recycled and replaced, so callers must not keep using a bitmap from an earlier size.
		if (bitmap == null || bitmap.getWidth() != i || this.pageBitmap.getHeight() != i2) {
			Bitmap bitmap2 = this.pageBitmap;
			if (bitmap2 != null) {
				bitmap2.recycle();
			}
			this.pageBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
		}
		return this.pageBitmap;
	}

	@Override
	public int getBottomBarHeight() {
		return 0;
	}

	@Override
	public String getLocalString(String str) {
		return ResKit.instance().getLocalString(str);
	}

	@Override
	public byte getModeType() {
		return (byte) 1;
	}

	@Override
	public byte getPageListViewMovingPosition() {
		return (byte) 0;
	}

	@Override
	public String getTXTDefaultEncode() {
		// Plain text files without a chosen encoding are decoded with the GBK charset.
		return "GBK";
	}

	@Override
	public File getTemporaryDirectory() {
		// Uses the app-specific external files directory and falls back to internal storage when
		// that call returns null, for example when external storage is unavailable.
		File externalCacheDir = getExternalFilesDir(null);
		return externalCacheDir == null ? getFilesDir() : externalCacheDir;
	}

	@Override
	public int getTopBarHeight() {
		return 0;
	}

	@Override
	public Object getViewBackground() {
		return this.backgroundColor;
	}

	@Override
	public byte getWordDefaultView() {
		return (byte) 0;
	}

	@Override
	public boolean isChangePage() {
		return true;
	}

	@Override
	public boolean isDrawPageNumber() {
		return true;
	}

	@Override
	public boolean isIgnoreOriginalSize() {
		return false;
	}

	@Override
	public boolean isPopUpErrorDlg() {
		// Besides telling the control to show its own error dialog, this hides the counter and the
		// loading overlay.
		this.pageCountView.setVisibility(View.GONE);
		this.loadingLayout.setVisibility(View.GONE);
		return true;
	}

	@Override
	public boolean isShowFindDlg() {
		return true;
	}

	@Override
	public boolean isShowPasswordDlg() {
		return true;
	}

	@Override
	public boolean isShowProgressBar() {
		return false;
	}

	@Override
	public boolean isShowTXTEncodeDlg() {
		return true;
	}

	@Override
	public boolean isShowZoomingMsg() {
		return true;
	}

	@Override
	public boolean isThumbnail() {
		return this.thumbnailMode;
	}

	@Override
	public boolean isTouchZoom() {
		return true;
	}

	@Override
	public boolean isWriteLog() {
		return this.writeLog;
	}

	@Override
	public boolean isZoom() {
		return false;
	}

	@Override
	public boolean isZoomAfterLayoutForWord() {
		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public boolean onEventMethod(View view, MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2, byte b) {
		return false;
	}

	@Override
	public void openFileFinish() {
		// The 1px separator is added before the document view, so it sits above the view, which
		// then fills the rest of the frame.
		this.loadingLayout.setVisibility(View.GONE);
		this.separatorView = new View(getApplicationContext());
		this.separatorView.setBackgroundColor(Color.parseColor("#e6e6e6"));
		this.mainFrameLayout.addView(this.separatorView, new LinearLayout.LayoutParams(-1, 1));
		this.mainFrameLayout.addView(this.mainControl.getView(), new LinearLayout.LayoutParams(-1, -1));
	}

	@Override
	public void setFindBackForwardState(boolean z) {
	}

	@Override
	public void setIgnoreOriginalSize(boolean z) {
	}

	@Override
	public void setModeType(byte b) {
	}

	@Override
	public void setThumbnail(boolean z) {
		this.thumbnailMode = z;
	}

	@Override
	public void setWriteLog(boolean z) {
		this.writeLog = z;
	}

	@Override
	public void showProgressBar(boolean z) {
		// The indicator is always turned off, whatever value z has.
		setProgressBarIndeterminateVisibility(false);
	}

	@Override
	public void updateToolsbarStatus() {
	}

	@Override
	public void updateViewImages(List list) {
	}
}
