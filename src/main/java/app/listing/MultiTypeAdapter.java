/*
 * Drives four different RecyclerView lists from one adapter, with the constructor used fixing a
 * mode that every override switches on. Mode 0 shows path segments as a clickable breadcrumb, mode
 * 1 shows folders with native-ad rows mixed in, mode 2 shows created documents with open and menu
 * actions, and mode 3 shows apps that can receive a share. The four Object fields hold different
 * things per mode and are cast back at each use, so a field may only be read as the type its
 * mode's constructor stored.
 */
package app.listing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.AdViewHolder;
import app.ui.callbacks.DebouncedClickListener;
import app.ui.callbacks.FolderViewHolder;
import app.ui.callbacks.ItemClickCallback;

import app.share.ShareAppViewHolder;

import app.filelist.FileMenuClickListener;
import app.filelist.FileViewHolder;

import app.home.AdLoadCallback;

import app.docreader.DocumentHelper;

import app.history.SharedStateHolder;

import app.model.ModelFolder;

import app.shim.AdRequestBuilder;

import app.utils.ValueMappers;

import app.documents.CreatedDocument;

import com.pellezo.docxreader.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.ih_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import ja.e0_2;
import ja.h2_2;
import ja.j_2;
import ja.l2_2;
import ja.m2_2;
import ja.o_2;
import ja.w2_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import k1.r1_2;
import k1.s0_2;

import la.z_2;

public final class MultiTypeAdapter extends s0_2 {
    // Selects which of the combined adapters this instance acts as
    public final int viewType;
    /**
     * Holds the folder ArrayList in mode 1, the ResolveInfo list in mode 3, and an activity in
     * modes 0 and 2; mode 0 inflates its rows from that activity.
     */
    public final Object data;
    /**
     * Holds a LayoutInflater in mode 3, used to create share rows; the other modes store unrelated
     * values or nothing here.
     */
    public Object inflater;
    /**
     * Holds the path segments (String[]) in mode 0, the Context for ads, folder rows and package
     * lookups in modes 1 and 3, and a SharedStateHolder in mode 2.
     */
    public Object context;
    /**
     * Holds the row click listener in mode 0, the ItemClickCallback in mode 1 and the
     * CreatedDocument list in mode 2; it is unset in mode 3.
     */
    public Object payload;

    /**
     * Mode 3, the share-target list; the inflater is built here from the activity for later row
     * creation.
     */
    public MultiTypeAdapter(Activity activity, List list) {
        this.viewType = 3;
        this.data = list;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
        this.inflater = layoutInflaterFrom;
        this.context = activity;
    }


    /**
     * The count is the size of the array or list holding the current mode's rows. In mode 1, ad
     * rows are not added to it; they occupy positions of the folder list.
     */
    @Override // k1.s0_2
    public final int a() {
        switch (this.viewType) {
            case 0:
                return ((String[]) this.context).length;
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((List) this.payload).size();
            default:
                return ((List) this.data).size();
        }
    }

    /**
     * Only mode 1 has more than one row type, 1 for a folder and 2 for an ad; every other mode
     * reports 0. Position 0 is kept a folder because 0 % 10 is 0; positions 3, 10 and 20 give 2,
     * while 4 and 11 give 1.
     */
    @Override
    public final int c(int i) {
        switch (viewType) {
            case 1:
               // Ad slot at position 3 and at every tenth position after the first
               return (i == 0 || ((i != 3 && i % 10 != 0))) ? 1 : 2;
            default:
                return 0;
        }
    }

    /**
     * Fills a recycled holder for position i; the cast must match the holder class that f created
     * for the same mode and view type, or it throws.
     */
    @Override
    public final void e(r1_2 recyclerViewHolder, int i) {
        switch (viewType) {
            case 0:
                PathListViewHolder pathListViewHolder = (PathListViewHolder) recyclerViewHolder;
                String str = ((String[]) this.context)[i];
                StringBuilder sb = new StringBuilder();
                // Joins segments 0 through i, each followed by File.separator, so segments
                // {"sdcard","Docs","a"} at i = 1 give "sdcard/Docs/".
                for (int j = 0; j < i + 1; j++) {
                    sb.append(((String[]) this.context)[j]);
                    sb.append(File.separator);
                }
                // The tag carries the path up to this row, so the single shared listener can tell
                // which level was tapped from the view alone.
                pathListViewHolder.a.setTag(sb.toString());
                pathListViewHolder.pathText.setText(str);
                return;

            case 1:
                // Any holder that is not a folder holder is treated as an ad row.
                if (recyclerViewHolder instanceof FolderViewHolder) {
                    FolderViewHolder folderViewHolder = (FolderViewHolder) recyclerViewHolder;
                    ArrayList listModelFolders = (ArrayList) this.data;
                    String str2 = ((ModelFolder) listModelFolders.get(i)).title;
                    folderViewHolder.folderTitle.setText(str2);
                    // The count line is the folder's numberOfSongs followed by " Files", e.g. 12
                    // gives "12 Files".
                    String countText = ValueMappers.appendIntAndString(new StringBuilder(), ((ModelFolder) listModelFolders.get(i)).numberOfSongs, " Files");
                    folderViewHolder.folderPath.setText(countText);
                    // The listener is given the adapter and the bound position rather than the
                    // folder itself.
                    folderViewHolder.clickableCard.setOnClickListener(new DebouncedClickListener(this, i));
                } else {
                    final AdViewHolder adViewHolder = (AdViewHolder) recyclerViewHolder;
                    // The shimmer placeholder is shown and the template hidden before every
                    // request, which also resets a recycled ad row.
                    adViewHolder.shimmerView.startShimmer();
                    ShimmerFrameLayout shimmerFrameLayout = adViewHolder.shimmerView;
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    adViewHolder.templateView.setVisibility(View.GONE);
                    final TemplateView templateView = adViewHolder.templateView;
                    final ShimmerFrameLayout shimmerFrameLayout2 = adViewHolder.shimmerView;
                    h2_2 adsManager = h2_2.c();
                    Context context = (Context) this.context;
                    adsManager.d(context, null);
                    Context context2 = (Context) this.context;
                    String string = context2.getString(R.string.admob_native_advance_id_home);
                    final android.support.v4.media.b_2 clientFactory = o_2.f.b;
                    gk adapterCreator = new gk();
                    clientFactory.getClass();
                    // Every bind of an ad row builds a fresh loader for the home native ad unit id
                    // and sends a new request, so scrolling an ad back into view requests again.
                    final e0_2 adLoaderBuilder = (e0_2) new j_2(clientFactory, context2, string, adapterCreator).d(context2, false);
                    try {
                        // Registers the handler for the loaded native ad, given the template view
                        // to fill; a RemoteException is only logged and loading continues.
                        adLoaderBuilder.M0(new ih_2(1, new DocumentHelper(this, templateView, 8)));
                    } catch (RemoteException e) {
                        z_2.k("Failed to add google native ad listener", e);
                    }
                    try {
                        // The load callback gets this row's holder, shimmer and template.
                        adLoaderBuilder.m2(
                                new w2_2(new AdLoadCallback(this, adViewHolder, shimmerFrameLayout2, templateView, 1)));
                    } catch (RemoteException e2) {
                        z_2.k("Failed to set AdListener.", e2);
                    }
                    ca.d_2 adLoader;
                    // If building the loader throws, a loader over a placeholder instance is used,
                    // so the request below still has an object to run on.
                    try {
                        adLoader = new ca.d_2(context2, adLoaderBuilder.a());
                    } catch (RemoteException e3) {
                        z_2.h("Failed to build AdLoader.", e3);
                        adLoader = new ca.d_2(context2, new l2_2(new m2_2()));
                    }
                    AdRequestBuilder builder = new AdRequestBuilder(18);
                    ca.e_2 adRequest = new ca.e_2(builder);
                    adLoader.a(adRequest);
                }
                return;

            case 2:
                    FileViewHolder fileViewHolder = (FileViewHolder) recyclerViewHolder;
                    // Mode 2 rows come from payload, not data.
                    CreatedDocument createdDocument = (CreatedDocument) ((List) this.payload).get(i);
                    fileViewHolder.fileName.setText(createdDocument.name);
                    Long l = Long.valueOf(createdDocument.createdAt);
                    // The pattern gives day, short month, year and 12-hour time with its marker; a
                    // new formatter is built on every bind.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US);
                    int glideValue = com.bumptech.glide.e_2.Q;
                    // createdAt holds the creation time in ms as text, so a document with a null date throws here.
                    // Locale.US keeps English month names and the AM/PM marker whatever the device
                    // locale.
                    fileViewHolder.fileSize.setText(simpleDateFormat.format(new Date(l)));
                    // Listener mode 0 goes on the row body and mode 1 on the menu button; both
                    // carry the document and its position.
                    fileViewHolder.dataLayout.setOnClickListener(new FileMenuClickListener(this, createdDocument, i, 0));
                    fileViewHolder.optionMenu.setOnClickListener(new FileMenuClickListener(this, createdDocument, i, 1));
                    return;
            default:
                    ShareAppViewHolder shareAppViewHolder = (ShareAppViewHolder) recyclerViewHolder;
                    List<ResolveInfo> list = (List) this.data;
                    // Icon and label are resolved through the PackageManager on every bind, on the
                    // calling thread.
                    Drawable drawableLoadIcon = list.get(i).loadIcon(((Context) this.context).getPackageManager());
                    shareAppViewHolder.icon.setImageDrawable(drawableLoadIcon);
                    CharSequence text = list.get(i).loadLabel(((Context) this.context).getPackageManager());
                    shareAppViewHolder.label.setText(text);
        }
    }

    /**
     * In mode 1 the view type comes from c; in the other modes it is always 0 and not checked.
     */
    @Override
    public final r1_2 f(RecyclerView recyclerView, int i) {
        switch (viewType) {
            case 0: {
                View viewInflate = LayoutInflater.from((Activity) data)
                        .inflate(R.layout.path_list_item, recyclerView, false);
                // Every breadcrumb row shares the one listener passed to the constructor.
                viewInflate.setOnClickListener((View.OnClickListener) this.payload);
                return new PathListViewHolder(viewInflate);
            }

            case 1:
                if (i == 1) {
                    View viewInflate2 =
                            LayoutInflater.from((Context) this.context)
                                    .inflate(R.layout.item_folders, recyclerView, false);
                    return new FolderViewHolder(viewInflate2);
                }
                if (i == 2) {
                    View viewInflate3 =
                            LayoutInflater.from((Context) this.context)
                                    .inflate(R.layout.item_fan_native, recyclerView, false);
                    return new AdViewHolder(viewInflate3);
                }
                // Any other view type yields null; c produces only 1 and 2 in this mode.
                return null;
            case 2:
                    View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.edit_file_list_item, recyclerView, false);
                    return new FileViewHolder(view);
            default: {
                // Inflated with a null root, so the item layout's own layout parameters are not
                // applied against the RecyclerView.
                View viewInflate = ((LayoutInflater) this.inflater).inflate(R.layout.share_app_item, null);
                ShareAppViewHolder shareAppViewHolder = new ShareAppViewHolder(this, viewInflate);
                return shareAppViewHolder;
            }


        }
    }

    /**
     * Mode 0 starts with an empty segment array, so the list shows nothing until another array is
     * placed in context.
     */
    public MultiTypeAdapter(androidx.fragment.app.FragmentActivity activity, View.OnClickListener onClickListener) {
        this.viewType = 0;
        this.context = new String[0];
        this.data = activity;
        this.payload = onClickListener;
    }

    /**
     * Mode 1 keeps the folder list in data and the ItemClickCallback in payload; the inflater
     * field holds only the class name string.
     */
    public MultiTypeAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList list, ItemClickCallback callback) {
        this.viewType = 1;
        this.inflater = MultiTypeAdapter.class.getSimpleName();
        this.context = activity;
        this.data = list;
        this.payload = callback;
    }


    /**
     * Mode 2: the first activity goes to inflater and seeds the SharedStateHolder, the second goes
     * to data, and the document list to payload.
     */
    public MultiTypeAdapter(CreatedDocumentFileListActivity createdDocumentFileListActivity, List list, CreatedDocumentFileListActivity activity) {
        this.viewType = 2;
        this.inflater = createdDocumentFileListActivity;
        this.payload = list;
        this.data = activity;
        this.context = new SharedStateHolder(createdDocumentFileListActivity, 8);
    }
}
