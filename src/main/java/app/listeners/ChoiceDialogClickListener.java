/*
 * Handles a pick in a choice dialog for one of five screens, chosen by the int given at
 * construction, with a target object and a serializable payload whose real types depend on that
 * int. Types 0 and 1 store the picked position and the matching string on the settings activity or
 * fragment. Types 2 and 3 request the permissions held by a Dropbox or Google Drive option. Any
 * other type saves the text payload as a new row in the document table and closes the screen.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import compat.ResourceColors;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.pellezo.docxreader.ui.activities.dropbox.DropBoxActivity;
import com.pellezo.docxreader.ui.activities.googledrive.GoogleDriveActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.CreatePdfActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import g5.GoogleDriveOption;

import options.DropBoxOption;

import java.io.Serializable;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Serializable data;

    public /* synthetic */ ChoiceDialogClickListener(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.data = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Serializable serializable = this.data;
        Object obj = this.target;
        // The casts below throw ClassCastException if target and data do not fit the type given to
        // the constructor, so callers must pair them to match.
        switch (i2) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) obj;
                String[] strArr = (String[]) serializable;
                int i3 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$theme");
                // The clicked position indexes the array directly, so the array must be at least
                // as long as the dialog's item list; a shorter one throws
                // ArrayIndexOutOfBoundsException.
                settingActivity.themeName = strArr[i];
                settingActivity.selectedIndex = i;
                return;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                String[] strArr2 = (String[]) serializable;
                int i4 = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(strArr2, "$theme");
                settingsFragment.languageCode = strArr2[i];
                settingsFragment.themeIndex = i;
                return;
            case 2:
                DropBoxActivity dropBoxActivity = (DropBoxActivity) obj;
                DropBoxOption dropBoxOption = (DropBoxOption) serializable;
                int i5 = DropBoxActivity.DEFAULT_ACTION;
                dropBoxActivity.getClass();
                // The option's ordinal is passed as the request code, so each option of the enum
                // gets its own code.
                ResourceColors.requestPermissions(dropBoxActivity, dropBoxOption.permissions, dropBoxOption.ordinal());
                return;
            case 3:
                GoogleDriveActivity googleDriveActivity = (GoogleDriveActivity) obj;
                GoogleDriveOption googleDriveOption = (GoogleDriveOption) serializable;
                int i6 = GoogleDriveActivity.REQUEST_CODE_SIGN_IN;
                googleDriveActivity.getClass();
                ResourceColors.requestPermissions(googleDriveActivity, googleDriveOption.value, googleDriveOption.ordinal());
                return;
            default:
                CreatePdfActivity createPdfActivity = (CreatePdfActivity) obj;
                String str = (String) serializable;
                String str2 = CreatePdfActivity.DEFAULT_NAME;
                createPdfActivity.getClass();
                // The dialog is dismissed before the row is written; the name is "Source_File_"
                // followed by the value from e_2.K, and fileType is fixed at 3.
                dialogInterface.dismiss();
                String str3 = "Source_File_" + com.bumptech.glide.e_2.K();
                String K = com.bumptech.glide.e_2.K();
                String K2 = com.bumptech.glide.e_2.K();
                SQLiteDatabase writableDatabase = createPdfActivity.databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("fileName", str3);
                contentValues.put("fileContent", str);
                contentValues.put("fileCreatedAt", K);
                contentValues.put("fileUpdatedAt", K2);
                contentValues.put("fileType", (Integer) 3);
                // insert returns the new row id, or -1 if the insert fails; that id is cast to int
                // and stored in savedFileId, and the activity finishes in either case.
                long insert = writableDatabase.insert("tblDocumentFiles", (String) null, contentValues);
                StringBuilder sb = new StringBuilder("File data inserted into database ");
                sb.append(insert);
                com.bumptech.glide.e_2.T(sb.toString());
                createPdfActivity.savedFileId = (int) insert;
                com.bumptech.glide.e_2.e(createPdfActivity, createPdfActivity.getResources().getString(R.string.fileSaved));
                createPdfActivity.finish();
                return;
        }
    }
}
