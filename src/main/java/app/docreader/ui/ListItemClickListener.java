/*
 * Click handler shared by the file lists and the language picker; kind decides what target and
 * extra are cast to and which action runs. Kind 0 opens a rename dialog whose OK button hands off
 * to FileActionClickListener action 2. Kind 1 flips a file's favorite flag and writes the whole
 * FavoritesStore as JSON to shared preferences. Kind 2 flips a file's merge selection and rebuilds
 * the SelectPdfFilesListActivity toolbar around the selected count. The default branch saves the
 * chosen language, updates the locale of the resources and restarts the app from
 * SplashScreenActivity.
 */
package app.docreader.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.docxreader.ui.activities.ChangeAppLanguageActivity;
import com.pellezo.docxreader.ui.activities.app.ChoosePDFActivity;
import com.pellezo.docxreader.ui.activities.onboarding.SplashScreenActivity;
import com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity;
import com.pellezo.docxreader.ui.widgets.AppToolBar;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.clicksupport.ViewClickDispatcher;
import app.data.FavoritesStore;
import app.data.LanguageItem;
import app.history.SharedStateHolder;
import app.home.FileListAdapter;
import app.home.FileViewHolder;
import app.language.LanguageChangeHandler;
import app.model.ModelFile;
import app.toolbar.ToolbarNavListener;
import app.util.ArrayHelper;
import cd.b_2;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

import k1.s0_2;

// kind picks the action: 0 rename dialog, 1 toggle favorite, 2 toggle merge selection, default change language
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * target and extra by kind: 0 takes a ChoosePDFActivity and a BottomSheetDialog; 1 a FileListAdapter and a
     * FileViewHolder; 2 a FileListAdapter and a ModelFile; the default a LanguageChangeHandler and
     * a LanguageItem.
     */
    public final int kind;
    public final Object target;
    public final int position;
    public final Object extra;

    /**
     * Position is stored, but only kinds 0 and 1 read it; kind 2 acts on the ModelFile passed in
     * extra.
     */
    public ListItemClickListener(Object target, int position, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition;
        switch (this.kind) {
            case 0: {
                ChoosePDFActivity choosePdfActivity = (ChoosePDFActivity) this.target;
                int position = this.position;
                Dialog bottomSheetDialog = (Dialog) this.extra;
                defaultPosition = ChoosePDFActivity.DEFAULT_POSITION;
                choosePdfActivity.getClass();
                // A new rename dialog is built on every click, using the platform dialog theme
                // with a transparent window background.
                Dialog dialog = new Dialog(choosePdfActivity, android.R.style.Theme_Dialog);
                dialog.setContentView(R.layout.renamefilelayout);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                EditText editText = (EditText) dialog.findViewById(R.id.rename_txt);
                String title = FileListAdapter.items.get(position).displayName;
                // The extension is stripped for editing: "report.final.pdf" shows "report.final".
                // A name whose first dot is at index 0, such as ".notes", is shown unchanged.
                String textShow = title.indexOf(".") > 0 ? title.substring(0, title.lastIndexOf(".")) : title;
                editText.setText(textShow);
                // Cancel gets ViewClickDispatcher kind 3 with the rename dialog. OK passes that
                // same dialog and the EditText to rename action 2, which reads the text only when
                // pressed.
                cancelBtn.setOnClickListener(new ViewClickDispatcher(3, dialog));
                okBtn.setOnClickListener(new FileActionClickListener(choosePdfActivity, position, editText, dialog, 2));
                // The options sheet closes once the rename dialog is showing.
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                FileListAdapter adapter = (FileListAdapter) this.target;
                FileViewHolder holder = (FileViewHolder) this.extra;
                adapter.getClass();
                // Kind 1 toggles the flag: a pinned entry is unpinned and its path removed from
                // the store, otherwise it is pinned. Each branch ends by persisting the store.
                if (FileListAdapter.items.get(this.position).pinned) {
                    FileListAdapter.items.get(this.position).pinned = false;
                    holder.optionFavorite.setImageResource(R.drawable.ic_baseline_star_border_24);
                    ((FavoritesStore) adapter.data).paths.remove(FileListAdapter.items.get(this.position).path);
                    SharedStateHolder dataStore = (SharedStateHolder) adapter.adHelper;
                    // The whole FavoritesStore is serialized with Gson into one string, not just
                    // the changed path, so the saved value mirrors the in-memory list.
                    Gson jsonAdapter = new Gson();
                    FavoritesStore favoritesStore = (FavoritesStore) adapter.data;
                    String json = "";
                    if (favoritesStore == null) {
                        StringWriter stringWriter = new StringWriter();
                        try {
                            jsonAdapter.toJson(com.google.gson.JsonNull.INSTANCE, jsonAdapter.newJsonWriter(stringWriter));
                            json = stringWriter.toString();
                        } catch (IOException e) {
                            // Gson's IOException is rethrown unchecked as JsonIOException.
                            throw new JsonIOException(e);
                        }
                    } else {
                        StringWriter stringWriter = new StringWriter();
                        try {
                            jsonAdapter.toJson(favoritesStore, FavoritesStore.class, jsonAdapter.newJsonWriter(stringWriter));
                            json = stringWriter.toString();
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                    }
                    ((SharedPreferences.Editor) dataStore.holder).putString("favoriteFilesData", json);
                    ((SharedPreferences.Editor) dataStore.holder).commit();
                    // This return keeps the unpin branch from running into the pin code below; the
                    // commit before it writes the preferences synchronously.
                    return;
                }
                // Pinning removes the path before adding it, so the path appears once and moves to
                // the end: with paths [a, b], pinning a gives [b, a].
                FileListAdapter.items.get(this.position).pinned = true;
                holder.optionFavorite.setImageResource(R.drawable.star_filled);
                ((FavoritesStore) adapter.data).paths.remove(FileListAdapter.items.get(this.position).path);
                ((FavoritesStore) adapter.data).paths.add(FileListAdapter.items.get(this.position).path);
                SharedStateHolder dataStore = (SharedStateHolder) adapter.adHelper;
                Gson jsonAdapter = new Gson();
                FavoritesStore favoritesStore = (FavoritesStore) adapter.data;
                String json = "";
                if (favoritesStore == null) {
                    StringWriter stringWriter = new StringWriter();
                    try {
                        jsonAdapter.toJson(com.google.gson.JsonNull.INSTANCE, jsonAdapter.newJsonWriter(stringWriter));
                        json = stringWriter.toString();
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                } else {
                    StringWriter stringWriter = new StringWriter();
                    try {
                        jsonAdapter.toJson(favoritesStore, FavoritesStore.class, jsonAdapter.newJsonWriter(stringWriter));
                        json = stringWriter.toString();
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
                ((SharedPreferences.Editor) dataStore.holder).putString("favoriteFilesData", json);
                ((SharedPreferences.Editor) dataStore.holder).commit();
                return;
            }
            case 2: {
                FileListAdapter adapter = (FileListAdapter) this.target;
                ModelFile item = (ModelFile) this.extra;
                adapter.getClass();
                // Kind 2 flips the merge flag on the ModelFile itself and mirrors the change in
                // the activity's selectedCount and its selectedFiles path list.
                item.flagged = !item.flagged;
                SelectPdfFilesListActivity activity = (SelectPdfFilesListActivity) adapter.listener;
                activity.getClass();
                if (item.flagged) {
                    activity.selectedCount++;
                    activity.selectedFiles.add(item.path);
                } else {
                    activity.selectedCount--;
                    activity.selectedFiles.remove(item.path);
                }
                int count = activity.selectedCount;
                // The count is clamped at zero, so an extra deselect cannot drive the title to a
                // negative number.
                if (count < 0) {
                    count = 0;
                }
                activity.selectedCount = count;
                // With nothing selected, the title reverts to the merge prompt and the nav shows a
                // back arrow with ToolbarNavListener 3. Otherwise the optional nav is made
                // visible, the nav becomes a close icon with listener 4, and the title is the
                // count followed by the items string, for example "3" plus that text.
                if (count == 0) {
                    ((AppToolBar) activity.binding.c).setToolbarTitle(activity.getResources().getString(R.string.selectPdfFileToMerge));
                    activity.toolbarActions.resetNavigation();
                    activity.toolbarActions.setNavigation(R.drawable.back_arrow, activity.getResources().getColor(R.color.blue_start), activity.getResources().getColor(R.color.blue_end), new ToolbarNavListener(activity, 3));
                } else {
                    ((AppToolBar) activity.toolbarActions.toolbar).getOptionalNav().setVisibility(View.VISIBLE);
                    activity.toolbarActions.setNavigation(R.drawable.ic_close, activity.getResources().getColor(R.color.blue_start), activity.getResources().getColor(R.color.blue_end), new ToolbarNavListener(activity, 4));
                    ((AppToolBar) activity.binding.c).setToolbarTitle("" + activity.selectedCount + activity.getResources().getString(R.string.items));
                }
                // adapter.d() runs after every toggle, in either direction.
                adapter.d();
                return;
            }
            default: {
                LanguageChangeHandler handler = (LanguageChangeHandler) this.target;
                LanguageItem languageItem = (LanguageItem) this.extra;
                ChangeAppLanguageActivity languageActivity = (ChangeAppLanguageActivity) handler.activity;
                // The code and the label are written only for a non-null item, each with its own
                // synchronous commit, under "appLocalizationCode" and "appLocalizationName".
                if (languageItem != null) {
                    SharedStateHolder sharedStateHolder = languageActivity.preferences;
                    b_2.f(sharedStateHolder);
                    ((SharedPreferences.Editor) sharedStateHolder.holder).putString("appLocalizationCode", languageItem.code);
                    ((SharedPreferences.Editor) sharedStateHolder.holder).commit();
                }
                SharedStateHolder sharedStateHolder = languageActivity.preferences;
                if (languageItem != null) {
                    b_2.f(sharedStateHolder);
                    StringBuilder sb = new StringBuilder();
                    sb.append(languageItem.name);
                    sb.append(" (");
                    // The stored label is built from name and " (", followed by nativeName and ")"
                    // passed to ArrayHelper.concat.
                    String string = ArrayHelper.concat(sb, languageItem.nativeName, ")");
                    ((SharedPreferences.Editor) sharedStateHolder.holder).putString("appLocalizationName", string);
                    ((SharedPreferences.Editor) sharedStateHolder.holder).commit();
                }
                String str = languageItem != null ? languageItem.code : null;
                // The locale is applied to this activity's Resources configuration right away,
                // before the restart.
                Locale locale = new Locale(str);
                Resources resources = languageActivity.getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = locale;
                resources.updateConfiguration(config, metrics);
                // Restarting from SplashScreenActivity with CLEAR_TOP and calling finishAffinity
                // removes this task's existing activities, so screens are rebuilt under the new
                // locale.
                Intent intent = new Intent(languageActivity.getApplicationContext(), SplashScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                languageActivity.startActivity(intent);
                languageActivity.finishAffinity();
                return;
            }
        }
    }

    /**
     * Second constructor, taking an s0_2 target; here extra comes before position, the reverse of
     * the other constructor.
     */
    public ListItemClickListener(s0_2 target, Object extra, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.position = position;
    }
}
