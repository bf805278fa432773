/*
 * Receives calls from JavaScript in an editor WebView. updateCurrentStyle turns a JSON style
 * message into a StyleParser through the JsonMapper and keeps it as the current style. returnHtml
 * passes the editor's HTML to the CreatePdfCallback held in callback. In mode 0 that HTML goes to
 * CreatePdfActivity.pendingHtml before PrintPreviewActivity starts. In other modes it is written
 * to the tblDocumentFiles row of the activity's fileId, or offered in a save dialog when fileId is
 * 0.
 */
package app.editor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.listeners.ChoiceDialogClickListener;
import app.listeners.DialogDismissClickListener2;
import app.shim.AppDialogBuilder;
import app.shim.AppDialogParams;
import app.utils.ValueMappers;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.PrintPreviewActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import pdfcreator.CreatePdfCallback;

import dialogs.DialogNeutralClickListener;

import json.JsonMapper;

import java.util.Arrays;
import java.util.List;

public abstract class EditorJsBridge {

    public final JsonMapper gson = new JsonMapper();
    /**
     * Starts as a new StyleParser and is only replaced by a non-null parse result, so the
     * oldStyle.getClass() calls in updateCurrentStyle do not throw.
     */
    public StyleParser styleParser = new StyleParser();
    /**
     * While null, returnHtml drops its HTML; when set it must be a CreatePdfCallback, or the cast
     * in returnHtml throws ClassCastException.
     */
    public EditorCallback callback;

    public EditorJsBridge() {
        // headingTypes already holds its list here because field initializers run before the
        // constructor body; listTypes is final with no initializer, so it must be assigned in this
        // constructor.
        Arrays.asList(new StyleType[]{StyleType.JUSTIFY_LEFT, StyleType.JUSTIFY_CENTER, StyleType.JUSTIFY_RIGHT, StyleType.JUSTIFY_FULL});
        listTypes = Arrays.asList(new StyleType[]{StyleType.ORDERED, StyleType.UNORDERED});
    }

    /**
     * Callable from page JavaScript; runs a series of old-versus-new checks and then stores the
     * parsed object, while a null parse leaves styleParser as it was.
     */
    @JavascriptInterface
    public void updateCurrentStyle(String styleMessage) {
        StyleParser sParser = (StyleParser) this.gson.fromJson(StyleParser.class, styleMessage);
        StyleParser oldStyle;
        StyleType newBlockType;
        StyleType oldBlockType;
        StyleType newListType;
        StyleType oldListType;
        if (sParser != null) {
            // Every style value compared here is null, so none of these branches change anything.
            oldStyle = this.styleParser;
            oldStyle.getClass();
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }
            oldStyle.getClass();
            if (!TextUtils.isEmpty(null)) {
                StyleType noneType = StyleType.NONE;
            }
            oldStyle.getClass();
            if (!TextUtils.isEmpty(null)) {
                StyleType noneType = StyleType.NONE;
            }
            oldStyle.getClass();
            oldStyle.getClass();
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }
            if (!TextUtils.isEmpty(null)) {
                throw null;
            }
            oldStyle.getClass();
            // parseFontSize is static and returns 0 on both calls, so this reads 0 != 0.
            if (StyleParser.parseFontSize() != StyleParser.parseFontSize()) {
                StyleType noneType = StyleType.NONE;
                String.valueOf(StyleParser.parseFontSize());
            }
            oldStyle.getClass();
            if ("bold".equals(null) != "bold".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("bold".equals(null));
            }
            oldStyle.getClass();
            if ("italic".equals(null) != "italic".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("italic".equals(null));
            }
            oldStyle.getClass();
            if ("underline".equals(null) != "underline".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("underline".equals(null));
            }
            oldStyle.getClass();
            if ("subscript".equals(null) != "subscript".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("subscript".equals(null));
            }
            oldStyle.getClass();
            if ("superscript".equals(null) != "superscript".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("superscript".equals(null));
            }
            oldStyle.getClass();
            if ("strikethrough".equals(null) != "strikethrough".equals(null)) {
                StyleType noneType = StyleType.NONE;
                String.valueOf("strikethrough".equals(null));
            }
            oldStyle.getClass();
            // parseBlockType ignores both styles and returns NONE each time, so the two types are
            // equal and headingTypes is not walked.
            newBlockType = StyleParser.parseBlockType();
            oldBlockType = StyleParser.parseBlockType();
            if (newBlockType != oldBlockType) {
                for (Object blockType : this.headingTypes) {
                    String.valueOf((StyleType) blockType == StyleParser.parseBlockType());
                }
            }
            oldStyle.getClass();
            // parseListType returns null on both calls, so this comparison is false and listTypes
            // is not walked either.
            newListType = StyleParser.parseListType();
            oldListType = StyleParser.parseListType();
            if (newListType != oldListType) {
                for (Object listType : this.listTypes) {
                    String.valueOf((StyleType) listType == StyleParser.parseListType());
                }
            }
            this.styleParser = sParser;
        }
    }

    /**
     * Callable from page JavaScript with the editor's HTML; mode 0 leads to PrintPreviewActivity,
     * and every other mode value saves or closes.
     */
    @JavascriptInterface
    public void returnHtml(String str) {
        EditorCallback ins = this.callback;
        if (ins != null) {
            CreatePdfCallback createPdfCallback = (CreatePdfCallback) ins;

            switch (createPdfCallback.mode) {
                case 0:
                    String r_html = CreatePdfActivity.pendingHtml;
                    createPdfCallback.activity.getClass();
                    // TextUtils.isEmpty is true for null or a zero-length string; in that case the
                    // emptyData text goes to e_2.e and pendingHtml is left unchanged.
                    if (TextUtils.isEmpty(str)) {
                        com.bumptech.glide.e_2.e(createPdfCallback.activity, createPdfCallback.activity.getResources().getString(R.string.emptyData));
                        return;
                    }
                    // Assigned before startActivity, so the static field already holds this HTML
                    // when PrintPreviewActivity is launched.
                    CreatePdfActivity.pendingHtml = str;
                    createPdfCallback.activity.startActivity(new Intent(createPdfCallback.activity, PrintPreviewActivity.class));
                    return;
                default:
                    String r_html1 = CreatePdfActivity.pendingHtml;
                    CreatePdfActivity activity = createPdfCallback.activity;
                    activity.getClass();
                    // Outside mode 0, empty HTML closes the activity with no save and no prompt.
                    if (TextUtils.isEmpty(str)) {
                        activity.finish();
                        return;
                    }
                    // fileId 0 takes the dialog path; any other value, say 7, updates the
                    // tblDocumentFiles row whose fileId is 7 and then finishes the activity.
                    if (activity.fileId == 0) {
                        AppDialogBuilder alertDialogBuilder = new AppDialogBuilder(activity).setTitle(activity.getResources().getString(R.string.saveAsSourceFile));
                        AppDialogParams params = alertDialogBuilder.params;
                        params.message = activity.getResources().getString(R.string.doYouWantToSaveMessage);
                        params.cancelable = false;
                        // Only the save button's listener receives the HTML, since nothing has
                        // been written to the database on this path.
                        alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.save), new ChoiceDialogClickListener(activity, str, 4));
                        params.negativeButtonText = activity.getResources().getString(R.string.cancel);
                        params.negativeButtonListener = new DialogDismissClickListener2(6);
                        params.neutralButtonText = activity.getResources().getString(R.string.dontSave);
                        params.neutralButtonListener = new DialogNeutralClickListener(2, activity);
                        alertDialogBuilder.create().show();
                        return;
                    }
                    SQLiteOpenHelper sQLiteOpenHelper = activity.databaseHelper;
                    // The id is passed as a bind argument for the fileId = ? clause rather than
                    // being joined into the SQL text.
                    String[] strArr = new String[]{ValueMappers.appendIntAndString(new StringBuilder(), activity.fileId, "")};
                    SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fileUpdatedAt", com.bumptech.glide.e_2.K());
                    contentValues.put("fileContent", str);
                    // The count of changed rows is not checked: if no row has this fileId nothing
                    // is written, yet the activity still finishes.
                    writableDatabase.update("tblDocumentFiles", contentValues, "fileId = ?", strArr);
                    activity.finish();
                    return;
            }
        }
    }

    /**
     * Block types NORMAL then H1 to H6, walked by updateCurrentStyle when the block type differs.
     */
    public final List headingTypes = Arrays.asList(new StyleType[]{StyleType.NORMAL, StyleType.H1, StyleType.H2, StyleType.H3, StyleType.H4, StyleType.H5, StyleType.H6});
    public final List listTypes;
}
