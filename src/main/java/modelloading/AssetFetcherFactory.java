package modelloading;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes the fetcher of an asset path.
 */
public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath);
}
