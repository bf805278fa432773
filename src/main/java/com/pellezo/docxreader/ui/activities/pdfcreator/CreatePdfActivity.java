package com.pellezo.docxreader.ui.activities.pdfcreator;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.docxreader.base.BaseActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.clicksupport.ViewClickDispatcher;
import app.editor.EditorJsBridge;
import app.editor.StyleType;
import app.history.AppDatabaseHelper;
import editor.EditorCommand;
import editor.EditorView;
import pdfcreator.CreatePdfCallback;
import toolbar.ToolbarHelper;

/**
 * Create a document: a rich-text editor with a bar of formatting buttons. Preview shows the
 * document in PrintPreviewActivity, where it can be printed or saved as PDF; leaving offers to
 * save it as a source file in the created-documents list (tblDocumentFiles).
 */
public class CreatePdfActivity extends BaseActivity {
    public static final String DEFAULT_NAME = "Document";
    public static final String TAG = "CreatePdfActivity";
    public static final String DEFAULT_VALUE3 = "";
    public static final int DEFAULT_VALUE = 0;
    /** The HTML handed to the preview screen. */
    public static String pendingHtml;

    /** The stored row being edited; 0 for a new document. */
    public int fileId;
    /** The row id of the last save, -1 if the insert failed. */
    public int savedFileId;
    public SQLiteOpenHelper databaseHelper;
    public EditorView editor;
    /** Previews or saves the HTML the editor hands on, as the callback's mode says. */
    public final EditorJsBridge bridge = new EditorJsBridge() {
    };
    public final CreatePdfCallback callback = new CreatePdfCallback(this, 0);

    private static final StyleType[] BUTTONS = {StyleType.BOLD, StyleType.ITALIC, StyleType.UNDERLINE,
            StyleType.STRIKETHROUGH, StyleType.H1, StyleType.H2, StyleType.H3, StyleType.NORMAL,
            StyleType.JUSTIFY_LEFT, StyleType.JUSTIFY_CENTER, StyleType.JUSTIFY_RIGHT, StyleType.ORDERED,
            StyleType.UNORDERED, StyleType.INDENT, StyleType.OUTDENT, StyleType.BLOCK_QUOTE, StyleType.LINE};
    private static final String[] LABELS = {"B", "I", "U", "S", "H1", "H2", "H3", "P", "Left", "Center",
            "Right", "1.", "\u2022", "\u2192", "\u2190", "\u201C", "\u2014"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pdf);
        databaseHelper = new AppDatabaseHelper(this, 0);
        editor = findViewById(R.id.editorView);
        bridge.callback = callback;
        openSourceFile(getIntent().getStringExtra("sourceFileId"));
        AppToolBar appToolBar = findViewById(R.id.appToolbar);
        appToolBar.setToolbarTitle(getString(R.string.create_pdf));
        ToolbarHelper helper = new ToolbarHelper(appToolBar, this);
        helper.setNavigation(R.drawable.back_arrow, getResources().getColor(R.color.blue_start),
                getResources().getColor(R.color.blue_end), view -> onBackPressed());
        helper.setPrimaryAction(R.drawable.ic_baseline_preview_24, getResources().getColor(R.color.blue_start),
                view -> readHtml(0));
        helper.setSecondaryAction(R.drawable.ic_action_save, getResources().getColor(R.color.blue_start),
                view -> readHtml(1));
        LinearLayout formatBar = findViewById(R.id.formatBar);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < BUTTONS.length; i++) {
            TextView button = new TextView(this);
            button.setText(LABELS[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new ViewClickDispatcher(15, new EditorCommand(BUTTONS[i], editor)));
            formatBar.addView(button);
        }
    }

    /** A document opened from the created-documents list: its row is edited and its content shown. */
    private void openSourceFile(String sourceFileId) {
        if (sourceFileId == null) {
            return;
        }
        fileId = Integer.parseInt(sourceFileId);
        try (Cursor row = databaseHelper.getReadableDatabase().rawQuery(
                "SELECT fileContent FROM tblDocumentFiles WHERE fileId = ?", new String[] {sourceFileId})) {
            if (row.moveToFirst()) {
                String html = JSONObject.quote(row.getString(0));
                editor.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        editor.exec("setHtml(" + html + ")");
                    }
                });
            }
        }
    }

    /** Hands the editor's HTML to the bridge, for the mode of the callback (0 preview, 1 save). */
    private void readHtml(int mode) {
        callback.mode = mode;
        editor.evaluateJavascript("getHtml()", value -> {
            String html = "";
            try {
                html = new JSONArray("[" + value + "]").optString(0, "");
            } catch (Exception ignored) {
            }
            bridge.returnHtml(html);
        });
    }

    @Override
    public void onBackPressed() {
        readHtml(1);
    }
}
