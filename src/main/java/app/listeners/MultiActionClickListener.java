/*
 * Click listener shared by several screens. The int given at construction picks the action, and
 * the three Object slots carry that action's inputs, which each case casts to the types it
 * expects. Types 0 and 2 build a single-choice theme dialog for the settings activity or fragment.
 * Types 1 and 4 check a file name and then start a background PDF task. Type 3 shares a file, type
 * 5 opens a merged PDF, and the default reloads a PDF with a typed password.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;

import app.history.SharedStateHolder;
import app.docreader.ui.OrganizePdfTask;
import app.model.ModelFile;
import app.pdf.ui2.PdfErrorCallback;
import app.solsavik.ScrollHandleView;
import androidx.appcompat.app.AlertDialog;
import app.shim.AppDialogBuilder;
import app.shim.AppDialogParams;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.SettingActivity;
import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.pellezo.docxreader.ui.activities.app.fragments.SettingsFragment;
import com.pellezo.docxreader.ui.activities.filesviewer.FolderWiseFileActivity;
import com.pellezo.docxreader.ui.activities.imagetopdf.ImageToPDFActivity;
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity;
import com.pellezo.docxreader.ui.activities.pdfviewer.PDFViewActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputEditText;
import com.techpulsestudio.documentReader.Pdfreader.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import h5.FileItem;

import app.pages.PageItem;

import pdfload.PdfLoadConfig;

import java.io.File;
import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;
    public final /* synthetic */ Object thirdArg;

    public /* synthetic */ MultiActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        // Each case casts firstArg, secondArg and thirdArg to its own types; a mismatch with the
        // type number throws ClassCastException at the first cast.
        switch (i) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) obj3;
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj2;
                String[] strArr = (String[]) obj;
                int i2 = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intrinsics.checkNotNullParameter(sharedStateHolder, "$prefs");
                Intrinsics.checkNotNullParameter(strArr, "$theme");
                AppDialogBuilder appDialogBuilder = new AppDialogBuilder(settingActivity);
                appDialogBuilder.setTitle(settingActivity.getString(R.string.title_Choose));
                // The stored int preference becomes the pre-checked row; type 0 makes
                // ChoiceDialogClickListener treat its target as a SettingActivity and store the
                // pick there.
                int intPreference = sharedStateHolder.getIntPreference(settingActivity.getApplicationContext());
                ChoiceDialogClickListener choiceDialogClickListener = new ChoiceDialogClickListener(settingActivity, strArr, 0);
                AppDialogParams appDialogParams = appDialogBuilder.params;
                // Items come from R.array.theme while the pick handler indexes the passed string
                // array, so both must list the themes in the same order.
                appDialogParams.items = appDialogParams.context.getResources().getTextArray(R.array.theme);
                appDialogParams.itemClickListener = choiceDialogClickListener;
                appDialogParams.checkedItem = intPreference;
                appDialogParams.checked = true;
                appDialogBuilder.setPositiveButton(settingActivity.getString(R.string.btn_ok), new ThemeChoiceClickListener(settingActivity, sharedStateHolder, strArr, 0));
                String string = settingActivity.getString(R.string.option_cancel);
                // A pick only sets themeName and selectedIndex on the activity. The OK listener
                // receives the prefs holder and the array, while the Cancel listener is given
                // neither.
                DialogDismissClickListener2 dialogDismissClickListener2 = new DialogDismissClickListener2(0);
                appDialogParams.negativeButtonText = string;
                appDialogParams.negativeButtonListener = dialogDismissClickListener2;
                Dialog create = appDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                create.show();
                return;
            case 1:
                TextInputEditText textInputEditText = (TextInputEditText) obj3;
                OrganizePDFActivity organizePDFActivity = (OrganizePDFActivity) obj2;
                AlertDialog appDialog = (AlertDialog) obj;
                int i3 = OrganizePDFActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(textInputEditText, "$textInputEditTextFileName");
                Intrinsics.checkNotNullParameter(organizePDFActivity, "this$0");
                Intrinsics.checkNotNullParameter(appDialog, "$a2");
                // An empty name shows a message and returns with the dialog still open, so the
                // user can type again.
                if (textInputEditText.length() == 0) {
                    String string2 = organizePDFActivity.getString(R.string.enter_pdf_file_name);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    MergePDFFileActivity.showMessage(organizePDFActivity, string2);
                    return;
                }
                // After the name is accepted, the dialog is cancelled and the page numbers are
                // copied in the list's current order. For example, pages shown as 3, 1, 2 give [3,
                // 1, 2] to OrganizePdfTask.
                appDialog.cancel();
                String valueOf = String.valueOf(textInputEditText.getText());
                ArrayList arrayList = organizePDFActivity.items;
                ArrayList arrayList2 = new ArrayList();
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    arrayList2.add(Integer.valueOf(((PageItem) arrayList.get(i4)).number));
                }
                RelativeLayout relativeLayout = organizePDFActivity.progressView;
                // The progress view is handed to the task along with the activity, name and
                // numbers; execute runs it with no arguments.
                new OrganizePdfTask(organizePDFActivity, valueOf, arrayList2, relativeLayout).execute(new Void[0]);
                return;
            case 2:
                Fragment fragment = (SettingsFragment) obj3;
                SharedStateHolder sharedStateHolder2 = (SharedStateHolder) obj2;
                String[] strArr2 = (String[]) obj;
                int i6 = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sharedStateHolder2, "$prefs");
                Intrinsics.checkNotNullParameter(strArr2, "$theme");
                // Builds the same dialog as type 0 from the fragment's context. requireContext
                // throws if the fragment is not attached, and the title and button texts here are
                // fixed English strings, not resources.
                Context fragmentContext = fragment.requireContext();
                AppDialogBuilder appDialogBuilder2 = new AppDialogBuilder(fragmentContext);
                appDialogBuilder2.setTitle("Choose Theme");
                int intPreference2 = sharedStateHolder2.getIntPreference(fragment.requireContext());
                // Type 1 makes ChoiceDialogClickListener store the pick as languageCode and
                // themeIndex on the fragment.
                ChoiceDialogClickListener choiceDialogClickListener2 = new ChoiceDialogClickListener(fragment, strArr2, 1);
                AppDialogParams appDialogParams2 = appDialogBuilder2.params;
                appDialogParams2.items = appDialogParams2.context.getResources().getTextArray(R.array.theme);
                appDialogParams2.itemClickListener = choiceDialogClickListener2;
                appDialogParams2.checkedItem = intPreference2;
                appDialogParams2.checked = true;
                appDialogBuilder2.setPositiveButton("OK", new ThemeChoiceClickListener(fragment, sharedStateHolder2, strArr2, 1));
                DialogDismissClickListener2 dialogDismissClickListener22 = new DialogDismissClickListener2(1);
                appDialogParams2.negativeButtonText = "Cancel";
                appDialogParams2.negativeButtonListener = dialogDismissClickListener22;
                Dialog create2 = appDialogBuilder2.create();
                Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
                create2.show();
                return;
            case 3:
                FolderWiseFileActivity folderWiseFileActivity = (FolderWiseFileActivity) obj3;
                ModelFile modelFile = (ModelFile) obj2;
                AppCompatDialog dismissible = (BottomSheetDialog) obj;
                int i7 = FolderWiseFileActivity.DEFAULT_POSITION;
                folderWiseFileActivity.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                // The file is wrapped in a content URI from the "<package>.provider" authority,
                // which must match a provider the app declares. getUriForFile throws
                // IllegalArgumentException for a path outside that provider's configured roots,
                // and the read grant lets the receiving app open the URI.
                Uri parse = FileProvider.getUriForFile(folderWiseFileActivity, folderWiseFileActivity.getPackageName() + ".provider", new File(modelFile.path));
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", parse);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                folderWiseFileActivity.startActivity(Intent.createChooser(intent, folderWiseFileActivity.getResources().getString(R.string.shareUsing)));
                // The bottom sheet is dismissed only after the chooser is started, so if
                // getUriForFile throws, the sheet stays open.
                dismissible.dismiss();
                return;
            case 4:
                ImageToPDFActivity imageToPDFActivity = (ImageToPDFActivity) obj3;
                EditText editText = (EditText) obj2;
                AlertDialog appDialog2 = (AlertDialog) obj;
                ArrayList arrayList3 = ImageToPDFActivity.imageItems;
                imageToPDFActivity.getClass();
                // Only a non-empty name starts FileItem and closes the dialog; an empty one leaves
                // the dialog open and passes the enterFileNameFirst text to e_2.e.
                if (editText.getText().toString().length() > 0) {
                    new FileItem(imageToPDFActivity, editText.getText().toString()).execute(new Void[0]);
                    appDialog2.dismiss();
                    return;
                }
                com.bumptech.glide.e_2.e(imageToPDFActivity, imageToPDFActivity.getResources().getString(R.string.enterFileNameFirst));
                return;
            case 5:
                Context context = (MergePDFFileActivity) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                int i8 = MergePDFFileActivity.DEFAULT_STATE;
                context.getClass();
                // Opens the viewer with fileType given as the string "3", plus the path and file
                // name taken from the second and third slots.
                Intent intent2 = new Intent(context, PDFViewActivity.class);
                intent2.putExtra("fileType", "3");
                intent2.putExtra("path", str2);
                intent2.putExtra("filename", str3);
                context.startActivity(intent2);
                return;
            default:
                TextInputEditText textInputEditText2 = (TextInputEditText) obj3;
                PDFViewActivity pDFViewActivity = (PDFViewActivity) obj2;
                Dialog dialog = (Dialog) obj;
                int i9 = PDFViewActivity.defaultState;
                Intrinsics.checkNotNullParameter(textInputEditText2, "$textInputEditText");
                Intrinsics.checkNotNullParameter(pDFViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String valueOf2 = String.valueOf(textInputEditText2.getText());
                // An empty field leads to the toast below with the dialog left open; a non-empty
                // one rebuilds the load config on the same file with this password.
                if (valueOf2.length() > 0) {
                    SharedStateHolder sharedStateHolder3 = pDFViewActivity.binding;
                    PdfLoadConfig config = null;
                    // config stays null unless both binding and its PDFView are set, and
                    // checkNotNull then throws.
                    if (sharedStateHolder3 != null) {
                        PDFView pDFView = (PDFView) sharedStateHolder3.source;
                        if (pDFView != null) {
                            String str4 = pDFViewActivity.filePath;
                            // A null filePath gives Uri.fromFile(null), which throws
                            // NullPointerException.
                            config = pDFView.l(Uri.fromFile(str4 != null ? new File(str4) : null));
                            config.spacing = 10;
                            config.defaultPage = 0;
                            config.pageChangeListener = pDFViewActivity;
                        }
                    }
                    Intrinsics.checkNotNull(config);
                    // Password and listeners are set on the config before load is called, so every
                    // field is in place when loading starts.
                    config.password = valueOf2;
                    config.swipeEnabled = true;
                    config.loadListener = pDFViewActivity;
                    config.scrollHandle = new ScrollHandleView(pDFViewActivity);
                    config.spacing = 10;
                    config.pageErrorListener = pDFViewActivity;
                    config.errorListener = new PdfErrorCallback(pDFViewActivity, 2);
                    config.load();
                    // The dialog closes right after load is called, before any load result is
                    // known.
                    dialog.dismiss();
                    return;
                }
                // The toast mentions an incorrect password, but this branch is reached only when
                // the field is empty.
                Toast.makeText(pDFViewActivity, "Password required or incorrect password", 0).show();
                return;
        }
    }
}
