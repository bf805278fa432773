/*
 * RecyclerView adapter for the storage file list, mixing file rows with native ad rows.
 * getItemViewType marks some positions as ads, and onCreateViewHolder inflates a file row or an ad
 * row for that type. onBindViewHolder then either fills a file row from the FileItem at the same
 * position or starts a fresh ad load for the ad row. Every file row shares the click and
 * long-click listeners given at construction.
 */
package app.listing;

import android.app.Activity;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderCall;
import adclient.ClientRegistry;
import adclient.FallbackAdLoader;
import adclient.MobileAdsManager;
import adclient.NoOpAdLoader;

import adlog.AdLogger;

import ads.AdLoader;
import ads.AdRequest;

import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.ih_2;
import com.techpulsestudio.documentReader.Pdfreader.R;

import app.docreader.DocumentHelper;

import app.filebrowser.FileItem;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import app.shim.AdRequestBuilder;

import app.util.ArrayHelper;

public final class StorageListAdapter extends RecyclerAdapter {
    public final Activity context;
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    /**
     * Every position indexes this list, ad positions included, so its size is the row count.
     */
    public ArrayList items = new ArrayList();

    public StorageListAdapter(FragmentActivity activity, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        this.context = activity;
        this.clickListener = onClickListener;
        this.longClickListener = onLongClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int pos) {
        // Position 0 is always a file row; after that, 3 and every multiple of 10 are ads.
        // Example: positions 3, 10 and 20 are ads, while 1, 2, 4 to 9 and 11 are files.
        if (pos == 0) {
            return 1;
        } else {
            return (pos == 3 || pos % 10 == 0) ? 2 : 1;
        }
    }

    /**
     * The int argument is the view type from getItemViewType, not a position; any type other than
     * 1 or 2 yields no holder.
     */
    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int pos) {
        Activity activity = this.context;
        if (pos == 1) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.storage_list_item, recyclerView, false);
            inflate.setOnClickListener(this.clickListener);
            inflate.setOnLongClickListener(this.longClickListener);
            return new FileItemViewHolder(inflate);
        } else if (pos != 2) {
            return null;
        } else {
            return new NativeAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_fan_native, recyclerView, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int pos) {
        if (recyclerViewHolder instanceof FileItemViewHolder) {
            FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) recyclerViewHolder;
            // The item is read at the row's own position, so a FileItem sitting at an ad position
            // is never shown as a file.
            FileItem fileItem = (FileItem) this.items.get(pos);
            int iconRes;
            // The type's ordinal passes through FileTypeOrdinalMap to a case number. Types that
            // share an icon, such as cases 7 and 8, fall through to one resource.
            switch (FileTypeOrdinalMap.switchMap[ArrayHelper.ordinal(fileItem.type)]) {
                case 3:
                    iconRes = R.drawable.ic_zip_file;
                    break;
                case 4:
                    iconRes = R.drawable.raw;
                    break;
                case 5:
                    iconRes = R.drawable.pdf;
                    break;
                case 6:
                    iconRes = R.drawable.csv;
                    break;
                case 7:
                case 8:
                    iconRes = R.drawable.docx;
                    break;
                case 9:
                case 10:
                    iconRes = R.drawable.pptx;
                    break;
                case 11:
                case 12:
                    iconRes = R.drawable.xls;
                    break;
                case 13:
                    iconRes = R.drawable.txt;
                    break;
                case 14:
                    iconRes = R.drawable.ic_mp3;
                    break;
                case 15:
                    iconRes = R.drawable.ic_mp4;
                    break;
                case 16:
                    iconRes = R.drawable.ic_jpg;
                    break;
                default:
                    iconRes = R.drawable.ai;
                    break;
            }
            // Folders show their file count joined directly to the localized items string; files
            // show a size formatted by Formatter.formatFileSize.
            fileItemViewHolder.subCountView.setText(fileItem.isDirectory ? fileItem.fileCount + this.context.getString(R.string.items) : Formatter.formatFileSize(this.context, fileItem.size));
            View view = fileItemViewHolder.itemView;
            // All rows share the same listeners, so the tag is what ties a clicked view to its
            // FileItem.
            view.setTag(fileItem);
            fileItemViewHolder.nameView.setText(fileItem.name);
            fileItemViewHolder.iconView.setImageResource(iconRes);
            view.setOnClickListener(this.clickListener);
            return;
        }
        NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) recyclerViewHolder;
        // The shimmer shows and the template stays hidden until AdListenerAdapter reverses this
        // when the ad loads.
        nativeAdViewHolder.shimmerContainer.startShimmer();
        nativeAdViewHolder.shimmerContainer.setVisibility(View.VISIBLE);
        nativeAdViewHolder.templateView.setVisibility(View.GONE);
        // Ads are initialized and a new loader is built on every bind of an ad row, so rebinding
        // the same row requests another ad.
        MobileAdsManager.getInstance().initialize(this.context, null);
        Activity activity = this.context;
        String string = activity.getString(R.string.admob_native_advance_id_home);
        android.support.v4.media.b_2 factory = ClientRegistry.instance.factory;
        gk adapterCreator = new gk();
        // getClass() throws NullPointerException here when the registry holds no factory.
        factory.getClass();
        final AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderCall(factory, activity, string, adapterCreator).execute(activity, false);
        DocumentHelper documentHelper = new DocumentHelper(this, nativeAdViewHolder.templateView, 5);
        // A failure to register either listener is only logged, and the load still goes ahead
        // without that listener.
        try {
            adLoaderBuilder.setNativeAdListener(new ih_2(1, documentHelper));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        // Mode 0 adapter, tied to this holder's shimmer and template views.
        AdListenerAdapter adListenerAdapter = new AdListenerAdapter(this, nativeAdViewHolder.shimmerContainer, nativeAdViewHolder.templateView);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListenerAdapter));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws, the loader wraps a no-op fallback so that loadAd can still be
        // called.
        try {
            adLoader = new AdLoader(activity, adLoaderBuilder.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            NoOpAdLoader noOpAdLoader = new NoOpAdLoader();
            adLoader = new AdLoader(activity, new FallbackAdLoader(noOpAdLoader));
        }
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(18);
        adLoader.loadAd(new AdRequest(adRequestBuilder));
    }
}
