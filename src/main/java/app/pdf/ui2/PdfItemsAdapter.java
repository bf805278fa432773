/*
 * Drives three different RecyclerView lists, chosen by constructor. Mode 0 shows page thumbnails
 * for organizing pages, with a selection set. Mode 1 shows file names for merging. Mode 2 shows
 * file rows with view, remove and move buttons, mixed with ad rows. Every override switches on
 * mode, so items must hold the type that mode expects: PageItem, path String, or ModelFile and
 * fh_2 entries.
 */
package app.pdf.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdViewHolder;

import kotlin.jvm.internal.Intrinsics;

import compat.ResourceColors;

import app.docreader.ui.ActionClickListener;

import app.model.ModelFile;

import app.keys.CacheKey;

import app.merge.MergeFileViewHolder;
import app.merge.MergeListCallback;

import app.pages.PageItem;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.signature.ResourceSignature;
import app.signature.StringKey;
import app.signature.VersionSignatures;

import app.ui.adapters.FileRowViewHolder;
import app.ui.adapters.RowActionClickListener;
import app.ui.adapters.RowMoveClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pellezo.docxreader.ui.activities.app.OrganizePDFActivity;
import com.pellezo.docxreader.ui.activities.mergepdfview.MergePDFFileActivity;
import com.google.android.gms.internal.ads.fh_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PdfItemsAdapter extends RecyclerAdapter {

    /**
     * Fixed by the constructor used: 0 organize, 1 merge, 2 rearrange.
     */
    public final int mode;
    /**
     * Holds the selection array in mode 0, the MergeListCallback in mode 1 and the Context in mode
     * 2; getCheckedPositions depends on the mode 0 form.
     */
    public final Object extra;
    public final List items;
    /**
     * Mode 0 binding throws if this is null.
     */
    public final Activity activity;

    public PdfItemsAdapter(Activity activity, ArrayList items, MergeListCallback callback) {
        this.mode = 1;
        this.activity = activity;
        this.items = items;
        this.extra = callback;
    }

    public PdfItemsAdapter(Context context, List items, MergePDFFileActivity mergeActivity) {
        this.mode = 2;
        this.extra = context;
        this.items = items;
        this.activity = mergeActivity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("officeMaster", 0);
        Intrinsics.checkNotNull(preferences);
        Intrinsics.checkNotNullExpressionValue(preferences.edit(), "edit(...)");
        preferences.getInt("appUserType", 0);
    }

    public PdfItemsAdapter(OrganizePDFActivity mActivity, ArrayList listPdfFilePages) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(listPdfFilePages, "listPdfFilePages");
        this.activity = mActivity;
        this.items = listPdfFilePages;
        // Starts with no pages selected; the keys of this array are the positions that
        // getCheckedPositions reports.
        extra = new SparseBooleanArray();
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                return list.size();
            case 1:
                // Only mode 1 accepts a null list, counting it as empty.
                return list == null ? 0 : ((ArrayList) list).size();
            default:
                return list.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 2:
                // In mode 2 an fh_2 item becomes view type 1, which onCreateViewHolder inflates as
                // an ad row and onBindViewHolder leaves unbound; every other item, and every other
                // mode, gives type 0.
                return this.items.get(position) instanceof fh_2 ? 1 : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                OrganizePageViewHolder organizePageViewHolder = (OrganizePageViewHolder) holder;
                PageItem pageItem = (PageItem) list.get(position);
                Activity activity = this.activity;
                if (activity != null) {
                    // Glide is bound to the activity, so loads follow the activity's lifecycle.
                    RequestManager requestManager = Glide.with(activity);
                    Uri uri = pageItem.uri;
                    requestManager.getClass();
                    RequestBuilder requestBuilder = requestManager.asDrawable();
                    RequestBuilder options = requestBuilder.load(uri);
                    // Images from android.resource URIs can change with the theme and with the app
                    // build. These loads therefore get the activity theme and a signature that
                    // keeps cached copies apart on both counts.
                    if (uri != null && "android.resource".equals(uri.getScheme())) {
                        Context context = activity;
                        RequestBuilder themedOptions = (RequestBuilder) options.theme(context.getTheme());
                        ConcurrentHashMap signatureKeys = VersionSignatures.PACKAGE_KEYS;
                        String packageName = context.getPackageName();
                        ConcurrentHashMap packageKeys = VersionSignatures.PACKAGE_KEYS;
                        // One version key per package is cached in a shared map. It is built from
                        // versionCode, or from a random UUID when package info cannot be read.
                        CacheKey versionKey = (CacheKey) packageKeys.get(packageName);
                        if (versionKey == null) {
                            PackageInfo info = null;
                            try {
                                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            }
                            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                            versionKey = new StringKey(version);
                            // putIfAbsent settles a race between two binds: whichever key was
                            // stored first is the one both use.
                            CacheKey existingKey = (CacheKey) packageKeys.putIfAbsent(packageName, versionKey);
                            if (existingKey != null) {
                                versionKey = existingKey;
                            }
                        }
                        // Masking uiMode with 0x30 keeps only the night-mode bits, so the same
                        // resource in light and dark themes gets separate cache entries.
                        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                        options = (RequestBuilder) themedOptions.signature(new ResourceSignature(nightMode, versionKey));
                    }
                    // The transform is applied to a clone, leaving the builder above unchanged;
                    // CenterCrop fills the thumbnail view.
                    RequestBuilder preparedOptions = options.clone();
                    preparedOptions.getClass();
                    DownsampleStrategy downsampleMode = DownsampleStrategy.DEFAULT;
                    ((RequestBuilder) preparedOptions.transform(new CenterCrop())).into(organizePageViewHolder.pageImage);
                    organizePageViewHolder.pageNumberText.setText(String.valueOf(pageItem.number));
                    int color;
                    // A position counts as selected when it is a key in the selection array.
                    // Selected pages show the organize overlay with a green tint; all others hide
                    // it and get a gray tint.
                    if (getCheckedPositions().contains(Integer.valueOf(position))) {
                        LinearLayout linearLayout = organizePageViewHolder.organizeLayout;

                        linearLayout.setVisibility(View.VISIBLE);
                        ImageView imageView = organizePageViewHolder.selectedImage;
                        color = ResourceColors.getColor(organizePageViewHolder.itemView.getContext(), R.color.green);

                        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    } else {
                        organizePageViewHolder.organizeLayout.setVisibility(View.GONE);
                        ImageView imageView2 = organizePageViewHolder.selectedImage;
                        color = ResourceColors.getColor(organizePageViewHolder.itemView.getContext(), R.color.gray);

                        imageView2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }

                    // A fresh listener is set on every bind, replacing the one left from the row's
                    // previous item.
                    organizePageViewHolder.rootLayout.setOnClickListener(new ActionClickListener(2, organizePageViewHolder, this));
                    return;
                }
                // Reached only when activity is null, before any view in the row has changed.
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

            case 1:
                MergeFileViewHolder mergeFileViewHolder = (MergeFileViewHolder) holder;
                int sdkInt = Build.VERSION.SDK_INT;
                TextView nameView = mergeFileViewHolder.nameText;
                // From API 30 the name comes from File.getName. Older versions keep the text after
                // the last '/', so "/sdcard/a.pdf" becomes "a.pdf", and a path without '/' is kept
                // whole because lastIndexOf returns -1. A null path gives a null name only on the
                // older branch.
                if (sdkInt >= 30) {
                    File file = new File((String) ((ArrayList) list).get(position));
                    Uri.fromFile(file);
                    nameView.setText(file.getName());
                } else {
                    String name = null;
                    String str = (String) ((ArrayList) list).get(position);
                    if (str != null) {
                        int lastIndexOf = str.lastIndexOf("/");
                        if (lastIndexOf < str.length()) {
                            name = str.substring(lastIndexOf + 1);
                        }
                    }
                    nameView.setText(name);
                }
                // The row's extra view is hidden for every merge item.
                mergeFileViewHolder.extraView.setVisibility(View.GONE);
                return;

            default:
                // Ad rows of view type 1 are left as inflated.
                if (getItemViewType(position) != 1) {
                    FileRowViewHolder fileRowViewHolder = (FileRowViewHolder) holder;
                    ModelFile modelFile = (ModelFile) list.get(position);
                    String fileName = modelFile.displayName;
                    fileRowViewHolder.fileNameView.setText(fileName);
                    // The listeners are recreated on every bind, so each row's buttons refer to
                    // the item currently bound.
                    c_2 viewListener = new c_2(6, this, modelFile);
                    fileRowViewHolder.viewButton.setOnClickListener(viewListener);

                    // The remove listener reads the row's position in the list when tapped. The
                    // move listeners get the holder instead.
                    RowActionClickListener removeListener = new RowActionClickListener(this, position, 0);
                    fileRowViewHolder.removeButton.setOnClickListener(removeListener);

                    RowMoveClickListener upListener = new RowMoveClickListener(this, holder, 0);
                    fileRowViewHolder.upButton.setOnClickListener(upListener);

                    RowMoveClickListener downListener = new RowMoveClickListener(this, holder, 1);
                    fileRowViewHolder.downButton.setOnClickListener(downListener);
                }
                return;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        int layoutId;
        LayoutInflater from;
        Activity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                // Mode 0 inflates with the activity, so its theme applies; the other modes use the
                // RecyclerView's context.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_organize_pages, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new OrganizePageViewHolder(inflate);
            case 1:
                from = LayoutInflater.from(recyclerView.getContext());
                layoutId = R.layout.item_merge_files;
                View inflate2 = from.inflate(layoutId, recyclerView, false);
                return new MergeFileViewHolder(this, inflate2);

            default:
                // Mode 2 picks the layout from viewType: 1 gives an ad row, anything else a file
                // row.
                if (viewType != 1) {
                    return new FileRowViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pdf_rearrange_list_item, recyclerView, false));
                }
                return new AdViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ad_unified_for_recyclerview, recyclerView, false));
        }
    }

    /**
     * Valid only in mode 0, since extra is cast to SparseBooleanArray. Every key in the array is
     * listed whatever its boolean value, so a position stored as false still counts as checked.
     * Keys come out in ascending order because the array keeps them sorted.
     */
    public final ArrayList getCheckedPositions() {
        SparseBooleanArray extraArray = (SparseBooleanArray) this.extra;
        int size = extraArray.size();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(extraArray.keyAt(i)));
        }
        return arrayList;
    }
}
