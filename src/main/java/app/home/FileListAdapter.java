/*
 * Lists files in one of two modes, chosen by the constructor. Mode 0 shows the static items list
 * with name, path, size, date, a favorite star and option handlers. Mode 1 shows the list kept in
 * data as selectable rows with a check mark, a tint, and click and long-click handlers. In both
 * modes c marks some positions as view type 2; f inflates those as native-ad rows, and e starts a
 * fresh native ad request for them behind a shimmer placeholder. Each constructor sets mode and
 * then requests an interstitial; deleteRecursive is a standalone file helper.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.docxreader.ui.activities.pdfcreator.SelectPdfFilesListActivity;
import com.pellezo.docxreader.widgets.nativetemplates.TemplateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.ih_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.shim.AdRequestBuilder;

import app.docreader.DocumentHelper;
import app.docreader.ui.ActionClickListener;
import app.docreader.ui.ListItemClickListener;
import app.filelist.SelectableFileViewHolder;
import app.filelist.FileLongClickListener;
import app.history.SharedStateHolder;
import app.model.ModelFile;
import app.util.FileHelper;

import ca.d_2;
import ca.e_2;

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
import java.util.TimeZone;

import k1.r1_2;
import k1.s0_2;

import la.z_2;

import ma.a_2;

import ads.InterstitialLoadCallback;

public final class FileListAdapter extends s0_2 {
    /**
     * 0 for the OptionActionListener constructor and 1 for the selection-screen constructor; c, a,
     * f, e and loadInterstitialAd each switch on it.
     */
    public final int mode;
    public final String TAG;
    public final Context context;
    /**
     * Static, so every instance shares it and the latest mode-0 constructor replaces it for all of
     * them; mode 0 reads rows only from here.
     */
    public static ArrayList<ModelFile> items;
    /**
     * Holds either the OptionActionListener or the SelectPdfFilesListActivity, depending on which
     * constructor ran.
     */
    public final Object listener;
    /**
     * In mode 0 holds whatever FileHelper.loadFavorites returns; in mode 1 holds the list of
     * ModelFile rows that a and e read.
     */
    public final Object data;
    public FileListAdapter(Context ctx, ArrayList dataSet, OptionActionListener listener) {
        this.TAG="AAA==";
        this.mode = 0;
        this.context = ctx;
        items = dataSet;
        this.listener = listener;
        this.data=FileHelper.getInstance().loadFavorites(ctx);
        this.adHelper=new SharedStateHolder(ctx,8);
        // Called last so that mode is already set when loadInterstitialAd switches on it.
        loadInterstitialAd();
    }
    public Object adHelper;
    public ModelFile selectedFile;

    /**
     * Leaves items as it is; the rows for this mode come from arrayList, stored in data.
     */
    public FileListAdapter(Context context, ArrayList arrayList, SelectPdfFilesListActivity selectPdfFilesListActivity) {
        this.mode = 1;
        TAG = FileListAdapter.class.getSimpleName();
        this.context = context;
        this.data = arrayList;
        this.listener = selectPdfFilesListActivity;
        loadInterstitialAd();
    }


    // Type 2 marks a native ad slot: position 3 and every tenth position after the first
    @Override
    public final int c(int i) {
        // Both modes give the same mapping: positions 0, 1 and 2 are type 1, 3 is type 2, 10 and
        // 20 are type 2, and 13 is type 1. Position 0 stays a file row even though 0 % 10 is 0.
        switch (this.mode) {
            case 0:
                if (i == 0) {
                    return 1;
                }
                return (i == 3 || i % 10 == 0) ? 2 : 1;
            default:
                if (i == 0) {
                    return 1;
                }
                return (i == 3 || i % 10 == 0) ? 2 : 1;
        }
    }


    @Override
    public final int a() {
        // The count includes the positions that c marks as ad slots, so ad rows take the place of
        // list entries rather than being added to them.
        switch (this.mode) {
            case 0:
                return items.size();
            default:
                return ((List) this.data).size();
        }
    }

    @Override
    public final r1_2 f(RecyclerView viewGroup, int i) {
        // Stays null for any view type other than 1 or 2.
        r1_2 recyclerViewHolder = null;
        switch (this.mode) {
            case 0:
                if (i == 1) {
                    recyclerViewHolder = new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_files, viewGroup, false));
                } else if (i == 2) {
                    recyclerViewHolder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fan_native, viewGroup, false));
                }
                return recyclerViewHolder;
            default:
                if (i == 1) {
                    recyclerViewHolder = new SelectableFileViewHolder(LayoutInflater.from(context).inflate(R.layout.pdf_file_selection_list_item, viewGroup, false));
                } else if (i == 2) {
                    recyclerViewHolder = new app.filelist.AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fan_native, viewGroup, false));
                }
                return recyclerViewHolder;
        }
    }


    @Override
    public final void e(r1_2 holder, final int position) {
        switch (mode) {
            case 0:
                AdViewHolder holder1;
                if (holder instanceof FileViewHolder) {
                    final FileViewHolder holder2 = (FileViewHolder) holder;
                    // Takes the text after the last dot, so "docs/report.pdf" gives "pdf". A path
                    // with no dot makes lastIndexOf return -1, and then the whole path is used.
                    final String format = ((ModelFile) items.get(position)).path.substring(((ModelFile) items.get(position)).path.lastIndexOf(".") + 1);
                    // The shown name is the title with that extension appended, so title "report"
                    // becomes "report.pdf".
                    holder2.fileName.setText(((ModelFile) items.get(position)).title + "." + format);
                    holder2.filePath.setText(((ModelFile) items.get(position)).path);
                    String formatSize = FileHelper.formatSize(((ModelFile) items.get(position)).size);
                    // dateAdded is in seconds; casting to long before multiplying by 1000 keeps
                    // large values from overflowing int.
                    Date date = new Date(((long) ((ModelFile) items.get(position)).dateAdded) * 1000);
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy, hh:mm a");
                    // Formatted in the device time zone.
                    sdf.setTimeZone(TimeZone.getDefault());
                    holder2.fileSize.setText(formatSize + " " + sdf.format(date));
                    // The star is chosen on every bind, pinned or not, because a recycled row
                    // would otherwise keep the previous file's icon.
                    int    icon=((ModelFile) items.get(position)).pinned
                            ?R.drawable.star_filled:R.drawable.ic_baseline_star_border_24;

                    holder2.optionFavorite.setImageResource(icon);

                    // If the icon lookup or the drawable load throws, the trace is printed and the
                    // view keeps whatever drawable it already showed.
                    try {
                        holder2.fileIcon.setImageDrawable(context.getDrawable(FileHelper.getFileIcon(format)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // New listeners are built on each bind, so each one captures this row's
                    // position and holder.
                    holder2.optionFavorite.setOnClickListener(new ListItemClickListener(this, position, holder2, 1));
                    View.OnClickListener onCl = new OptionClickListener(this, position);
                    holder2.a.setOnClickListener(onCl);

                    holder2.optionMenu.setOnClickListener(new ActionClickListener(1, this, holder));
                    break;
                } else {
                    holder1 = (AdViewHolder) holder;
                    // The shimmer is started and shown and the template hidden before the request,
                    // so the row shows the placeholder until the request's callbacks act on these
                    // views.
                    holder1.shimmerView.startShimmer();
                    holder1.shimmerView.setVisibility(View.VISIBLE);
                    holder1.templateView.setVisibility(View.GONE);
                    TemplateView displayAd = holder1.templateView;
                    ShimmerFrameLayout shimmer = holder1.shimmerView;
                    h2_2.c().d(context, null);
                    String adunit = this.context.getString(R.string.admob_native_advance_id_home);
                    android.support.v4.media.b_2 builder = o_2.f.b;
                    gk popts = new gk();
                    builder.getClass();
                    // A new loader is built on every bind of an ad row, so each time an ad
                    // position is bound, including after scrolling back to it, another request is
                    // sent.
                    j_2 ladfactory = new j_2(builder, context, adunit, popts);
                    e0_2 adLoaderService = (e0_2) ladfactory.d(this.context, false);
                    try {
                        // A RemoteException here is only logged; the steps below still run.
                        adLoaderService.M0(new ih_2(1, new DocumentHelper(this, displayAd, 3)));
                    } catch (RemoteException remoteException) {
                        z_2.k("Failed to add google native ad listener", remoteException);
                    }
                    AdLoadCallback adListener = new AdLoadCallback(this, holder1, shimmer, displayAd, 0);
                    try {
                        adLoaderService.m2(new w2_2(adListener));
                    } catch (RemoteException remoteException) {
                        z_2.k("Failed to set AdListener.", remoteException);
                    }
                    d_2 adLoaderBuilder;
                    // If building fails, the catch still assigns adLoaderBuilder with a fallback,
                    // so the request below is always issued.
                    try {
                        adLoaderBuilder = new d_2(context, adLoaderService.a());
                    } catch (RemoteException remoteException) {
                        z_2.h("Failed to build AdLoader.", remoteException);
                        m2_2 fallbackAdConfig = new m2_2();
                        adLoaderBuilder = new d_2(context,
                                new l2_2(fallbackAdConfig));
                    }
                    AdRequestBuilder builder2 = new AdRequestBuilder(18);
                    e_2 adRequest = new e_2(builder2);
                    adLoaderBuilder.a(adRequest);
                    break;
                }
            default:
                if (holder instanceof SelectableFileViewHolder) {
                    SelectableFileViewHolder holder2 = (SelectableFileViewHolder) holder;
                    // Mode 1 reads from data, not from the static items list.
                    final ModelFile model = (ModelFile) ((List) this.data).get(position);
                    holder2.fileName.setText(model.displayName);
                    holder2.fileSize.setText(FileHelper.formatSize(model.size));
                    // Colour 0 is fully transparent, so an unflagged row drops any tint a recycled
                    // row carried.
                    int c = 0;
                    if (model.flagged) {
                        holder2.imageSelect.setImageResource(R.drawable.ic_baseline_check_circle_24);
                        c = Color.parseColor("#291565C0");
                    } else {
                        holder2.imageSelect.setImageResource(R.drawable.ic_baseline_radio_button_unchecked);
                    }
                    holder2.baseBackLayout.setBackgroundColor(c);
                    View.OnClickListener onCl = new ListItemClickListener(this, model, position, 2);
                    holder2.dataLayout.setOnClickListener(onCl);
                    // Both the click and long-click handlers receive the ModelFile itself rather
                    // than only the position.
                    View.OnLongClickListener onClL = new FileLongClickListener(this, model);
                    holder2.dataLayout.setOnLongClickListener(onClL);
                    break;
                } else {
                    // A holder of neither type expected in this mode is left unbound.
                    if (holder instanceof app.filelist.AdViewHolder) {
                        app.filelist.AdViewHolder holder3 = (app.filelist.AdViewHolder) holder;
                        holder3.shimmerContainer.startShimmer();
                        holder3.shimmerContainer.setVisibility(View.VISIBLE);
                        holder3.template.setVisibility(View.GONE);
                        TemplateView tpl = holder3.template;
                        ShimmerFrameLayout sho = holder3.shimmerContainer;
                        h2_2.c().d(context, null);
                        String adUnitId = this.context.getString(R.string.admob_native_advance_id_home);
                        android.support.v4.media.b_2 adBuilder = o_2.f.b;
                        gk nativeAdOptions = new gk();
                        adBuilder.getClass();
                        j_2 mAdLoaderFactory = new j_2(adBuilder, context, adUnitId, nativeAdOptions);
                        // Same sequence as mode 0, but DocumentHelper and AdLoadCallback get
                        // different integer arguments.
                        e0_2 mAdLoader = (e0_2) mAdLoaderFactory.d(this.context, false);
                        try {
                            mAdLoader.M0(new ih_2(1, new DocumentHelper(this, tpl, 11)));
                        } catch (RemoteException e) {
                            z_2.k("Failed to add google native ad listener", e);
                        }
                        AdLoadCallback adCallback = new AdLoadCallback(this, holder3, sho, tpl, 2);
                        try {
                            mAdLoader.m2(new w2_2(adCallback));
                        } catch (RemoteException e) {
                            z_2.k("Failed to set AdListener.", e);
                        }
                        d_2 builder5;
                        try {
                            builder5 = new d_2(context, mAdLoader.a());
                        } catch (RemoteException e) {
                            z_2.h("Failed to build AdLoader.", e);
                            m2_2 fallback = new m2_2();
                            builder5 = new d_2(context, new l2_2(fallback));
                        }
                        AdRequestBuilder builder6 = new AdRequestBuilder(18);
                        e_2 adRequest = new e_2(builder6);
                        builder5.a(adRequest);
                    }
                    return;
                }

        }

    }

    /**
     * Deletes depth-first: children are removed before their directory. The first child that fails
     * stops the walk and returns false, leaving the remaining entries in place. A plain file is
     * deleted directly, and the result is that of File.delete.
     */
    public static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (String file2 : file.list()) {
                if (!deleteRecursive(new File(file, file2))) {
                    return false;
                }
            }
        }
        return file.delete();
    }
    /**
     * Both branches send the same request for the home interstitial unit; they differ only in the
     * integer passed to InterstitialLoadCallback, which is 1 in mode 0 and 3 otherwise.
     */
    public final void loadInterstitialAd() {
        int i = mode;
        Context activity=this.context;
        switch (i) {
            case 0:
            {

                AdRequestBuilder requestBuilder = new AdRequestBuilder(18);
                e_2 loadAdRequest = new e_2(requestBuilder);
                String adUnitId = activity.getString(R.string.admob_interstial_id_home);
                a_2.a(activity, adUnitId, loadAdRequest, new InterstitialLoadCallback(1, this));
                return;
            }
            default: {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(18);
                e_2 loadAdRequest = new e_2(requestBuilder);
                String adUnitId = activity.getString(R.string.admob_interstial_id_home);
                a_2.a(activity, adUnitId, loadAdRequest, new InterstitialLoadCallback(3, this));
                return;
            }

        }

    }

}
