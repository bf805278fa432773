package modelloading;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher of a local Uri.
 */
public interface UriFetcherFactory {
    DataFetcher createDataFetcher(Uri uri);
}
